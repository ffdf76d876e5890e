/*
 * Makes the event list fail to load by writing a row straight into the database with properties
 * the app cannot read back. It then checks that the error message and its Retry button appear, and
 * that Retry fails again while that row is there. Finally, after clearing the table and storing a
 * readable event, Retry loads the list and no error lines are left.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.assertEventually
import com.landetia.kanalytics.viewer.app.screenLines
import com.landetia.kanalytics.viewer.app.sendEvents
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.DriverFactory
import com.landetia.kanalytics.viewer.app.startViewer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadErrorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Picks out the two lines of the error state: the message, which starts with this prefix for
     * this failure, and its Retry action.
     */
    private fun errorLines() = compose.screenLines().filter { it.startsWith("An error has occurred (Index") || it == "Retry" }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsAgain() {
        startViewer()
        // stored properties with no "=" can't be read back; the next event makes the list load again
        DriverFactory.createDbDriver().use {
            // Binds the four values to the four placeholders in order; forEachIndexed passes each
            // index and string to bindString.
            it.execute(null, "INSERT INTO event_data (event_name, tracker_name, event_created_date, event_properties) VALUES (?, ?, ?, ?)", 4) {
                listOf("broken", "app", "2026-01-01T00:00:00Z", "tags").forEachIndexed(::bindString)
            }
        }
        sendEvents(listOf("app" to KAnalyticsEvent("login")))
        // Two lines: the error message plus "Retry".
        compose.assertEventually(2) { errorLines().size }

        compose.onNodeWithText("Retry").performClick()
        // The unreadable row is still stored, so the retry fails the same way.
        compose.assertEventually(2) { errorLines().size }

        // Deleting all rows removes the unreadable one, and the new event gives Retry something
        // readable to load.
        runBlocking { EventDataDao.Instance.deleteAll() }
        sendEvents(listOf("app" to KAnalyticsEvent("login")))
        compose.onNodeWithText("Retry").performClick()
        compose.assertEventually(true) { "login" in compose.screenLines() }
        assertEquals(0, errorLines().size)
    }
}
