/*
 * Sends two events for two trackers through the library, with the viewer's interceptor added. It
 * checks both places they appear: the list on screen, newest first, and the text lines of one
 * notification, each written as "name (tracker)".
 */
package com.landetia.kanalytics.viewer.app.android

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.screenLines
import com.landetia.kanalytics.viewer.app.sendEvents
import com.landetia.kanalytics.viewer.app.startViewer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewerInterceptorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun recordedEventsAppearNewestFirstAndInTheNotification() {
        startViewer()
        sendEvents(listOf("app" to KAnalyticsEvent("login", mapOf("method" to "email")), "billing" to KAnalyticsEvent("purchase")))

        // The lines after the "Properties" header come in groups of four per row. Taking eight
        // lines and dropping indexes 0 and 4 keeps indexes 1, 2, 3, 5, 6 and 7. These are the
        // name, tracker and properties of the first two rows.
        val rows = compose.screenLines().dropWhile { it != "Properties" }.drop(1).take(8).filterIndexed { i, _ -> i % 4 != 0 }
        assertEquals(listOf("purchase", "billing", "{}", "login", "app", "{\"method\":\"email\"}"), rows)
        val notificationManager = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(NotificationManager::class.java)
        // single() also requires that both events share one notification rather than each posting
        // its own.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals(
            listOf("purchase (billing)", "login (app)"),
            notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.map(CharSequence::toString),
        )
    }
}
