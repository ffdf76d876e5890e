/*
 * Drives the event list with three events from two trackers. The first test types into the search
 * field and checks that only the two names beginning with "log" remain, with just that prefix
 * painted in the light highlight colour. It then checks that the query survives saving and
 * restoring the activity's state, that a leading quote is ignored, and that a blank query shows
 * all events. The second test checks that deleting all asks first. Cancel keeps the events and the
 * notification. Confirm empties both, and later events still notify.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import android.app.NotificationManager
import android.os.Bundle
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.android.MainActivity
import com.landetia.kanalytics.viewer.app.assertEventually
import com.landetia.kanalytics.viewer.app.screenLines
import com.landetia.kanalytics.viewer.app.sendEvents
import com.landetia.kanalytics.viewer.app.shared.ui.theme.searchHighlightLight
import com.landetia.kanalytics.viewer.app.startViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val events = listOf(
        "app" to KAnalyticsEvent("login"),
        "app" to KAnalyticsEvent("logout"),
        "billing" to KAnalyticsEvent("purchase"),
    )

    /**
     * Keeps only the three known event names, in screen order, dropping headers and every other
     * line.
     */
    private fun eventNames() = compose.screenLines().filter { it in setOf("login", "logout", "purchase") }

    @Test
    fun prefixSearchShowsTheMatchesHighlightedKeepsTheQueryAfterARestartIgnoresQuotesAndBlankShowsAll() {
        val controller = startViewer()
        sendEvents(events)
        compose.onNode(hasSetTextAction()).performTextReplacement("log")

        // Newest first: logout was sent after login, so it comes first.
        compose.assertEventually(listOf("logout", "login"), ::eventNames)
        val login = compose.onNodeWithText("login", useUnmergedTree = true).fetchSemanticsNode().config[SemanticsProperties.Text].single()
        // Maps each span in the login text to its background colour and the substring it covers.
        // Exactly one span, over "log", in searchHighlightLight shows that only the matched part
        // is highlighted.
        assertEquals(listOf(searchHighlightLight to "log"), login.spanStyles.map { it.item.background to login.text.substring(it.start, it.end) })

        val saved = Bundle()
        // Pausing, saving into the Bundle and destroying, then building a new activity from that
        // Bundle, mimics Android recreating the activity. The query must come back from the saved
        // state.
        controller.pause().saveInstanceState(saved).stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        compose.assertEventually(listOf("logout", "login"), ::eventNames)
        // The query itself is still in the field, since screenLines includes editable text.
        assertTrue("log" in compose.screenLines())
        // A leading double quote does not stop "purch" from matching purchase.
        compose.onNode(hasSetTextAction()).performTextReplacement("\"purch")
        compose.assertEventually(listOf("purchase"), ::eventNames)

        // A single space counts as blank, so all three events return, newest first.
        compose.onNode(hasSetTextAction()).performTextReplacement(" ")
        compose.assertEventually(listOf("purchase", "logout", "login"), ::eventNames)
    }

    @Test
    fun deleteAllAsksFirstAndConfirmEmptiesTheListAndTheNotification() {
        startViewer()
        sendEvents(events)
        val notifications = shadowOf(
            ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java),
        )

        compose.onNodeWithContentDescription("Delete all recorded events").performClick()
        compose.onNodeWithText("Cancel").performClick()
        // Cancel closes the dialog without deleting anything: the three rows and the one
        // notification remain.
        assertEquals(3, eventNames().size)
        assertEquals(1, notifications.allNotifications.size)

        compose.onNodeWithContentDescription("Delete all recorded events").performClick()
        assertTrue("Delete all events?" in compose.screenLines())
        compose.onNodeWithText("Confirm").performClick()
        compose.assertEventually(true) { "No events found" in compose.screenLines() }
        assertFalse("Delete all events?" in compose.screenLines())
        // Confirming removes the notification as well as the rows.
        assertEquals(0, notifications.allNotifications.size)
        sendEvents(listOf("app" to KAnalyticsEvent("login")))
        // A new event after the deletion gives a notification with only one text line. This shows
        // the buffered lines were cleared too, not just the notification. "android.textLines" is
        // the key behind Notification.EXTRA_TEXT_LINES.
        assertEquals(1, notifications.allNotifications.single().extras.getCharSequenceArray("android.textLines")?.size)
    }
}
