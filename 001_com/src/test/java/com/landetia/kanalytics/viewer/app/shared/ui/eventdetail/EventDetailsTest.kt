/*
 * Opens an event from the list and checks its detail text, which sits in one semantic line: ID,
 * name, tracker, description, creation time and pretty-printed JSON properties. It then checks
 * that going back shows the list again. A second test stores property values containing commas, an
 * equals sign and a backslash, and checks that they come back whole.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventdetail

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.assertEventually
import com.landetia.kanalytics.viewer.app.screenLines
import com.landetia.kanalytics.viewer.app.sendEvents
import com.landetia.kanalytics.viewer.app.startViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappedEventShowsEveryFieldAndBackReturnsToTheList() {
        startViewer()
        sendEvents(listOf("app" to KAnalyticsEvent("login", mapOf("method" to "email", "plan" to "free"), "User logged in")))

        compose.onNodeWithText("login").performClick()
        // Waits until exactly one line starts with "ID:", meaning the detail text has loaded off
        // the main thread.
        compose.assertEventually(1) { compose.screenLines().count { it.startsWith("ID:") } }
        val details = compose.screenLines().single { it.startsWith("ID:") }
        // The creation time differs on every run, so it is captured by its format and spliced into
        // the expected text. If the format does not match, created is null and the expected string
        // holds "null", so the assert fails.
        val created = Regex("""Created at: \d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3}\n""").find(details)?.value
        // The ID is assigned by the database, so the actual "ID: 42" is rewritten to the literal
        // text "ID: \d+" to match the expected string.
        assertEquals(
            "ID: \\d+\nName: login\nTracker name: app\nDescription: User logged in\n$created" +
                "Properties: {\n    \"method\": \"email\",\n    \"plan\": \"free\"\n}\n",
            details.replaceFirst(Regex("^ID: \\d+"), "ID: \\\\d+"),
        )

        compose.onNodeWithContentDescription("Go back").performClick()
        assertTrue("No events found" !in compose.screenLines() && "login" in compose.screenLines())
        assertTrue(compose.screenLines().none { it.startsWith("ID:") })
    }

    @Test
    fun propertiesWithCommasEqualsSignsAndBackslashesReadBackWhole() {
        startViewer()
        sendEvents(listOf("app" to KAnalyticsEvent("tagged", mapOf("tags" to "a,b", "filter" to "x=y\\"))))

        compose.onNodeWithText("tagged").performClick()
        compose.assertEventually(true) {
            // The Kotlin "\\\\" is two backslashes on screen: the JSON escape of the single stored
            // backslash, so "x=y\" shows as "x=y\\".
            compose.screenLines().any { "Properties: {\n    \"tags\": \"a,b\",\n    \"filter\": \"x=y\\\\\"\n}" in it }
        }
    }
}
