package com.landetia.kanalytics.viewer.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.android.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (start.sh): sends the events it is given through the library, starts
 * MainActivity and prints the screen, then after each of the user's steps prints it again.
 * Arguments, one a line in the file named by -Dviewer.args: NAME|TRACKER|DESCRIPTION|KEY=VALUE...
 * for an event, and --click=TEXT, --type=TEXT or --back for a step.
 */
@RunWith(RobolectricTestRunner::class)
class ViewerStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // With no property or no file there are no events and no steps. Blank lines are dropped.
        val args = System.getProperty("viewer.args")?.let { File(it).readLines() }.orEmpty().filter(String::isNotBlank)
        val (steps, events) = args.partition { it.startsWith("--") }
        createManifestProviders()
        // Events are sent before the activity starts, so the first screen already lists them.
        sendEvents(events.map { line ->
            val fields = line.split("|")
            // Each field is split at its first "=", so values may contain "=". A field with no "="
            // gives itself as both key and value: "tags" becomes "tags" to "tags".
            val properties = fields.drop(3).associate { it.substringBefore("=") to it.substringAfter("=") }
            // A missing tracker field means "default". An empty description becomes null.
            fields.getOrElse(1) { "default" } to
                KAnalyticsEvent(fields[0], properties, fields.getOrNull(2)?.takeIf(String::isNotEmpty))
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        printScreen("start")
        steps.forEach { step ->
            val value = step.substringAfter("=")
            when {
                step.startsWith("--click=") ->
                    compose.onAllNodes(hasText(value) or hasContentDescription(value)).onFirst().performClick()
                step.startsWith("--type=") -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(value)
                step == "--back" -> activity.onBackPressedDispatcher.onBackPressed()
                else -> error("Unknown step: $step")
            }
            printScreen(step)
        }
    }

    private fun printScreen(title: String) {
        println("==== screen after $title ====")
        // some work runs off the main thread: print once the screen has stopped changing
        var lines = compose.screenLines()
        // Screens are read 200 ms apart until two in a row match, so the printed screen is the
        // settled one.
        do {
            val before = lines
            Thread.sleep(200)
            lines = compose.screenLines()
        } while (lines != before)
        lines.forEach { println("  $it") }
    }
}
