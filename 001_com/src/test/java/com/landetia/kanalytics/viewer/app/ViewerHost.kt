package com.landetia.kanalytics.viewer.app

import android.content.ContentProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.startup.InitializationProvider
import com.landetia.kanalytics.KAnalytics
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.KTracker
import com.landetia.kanalytics.KTrackerName
import com.landetia.kanalytics.viewer.app.android.MainActivity
import com.landetia.kanalytics.viewer.app.android.ViewerInterceptor
import com.landetia.kanalytics.viewer.app.android.ViewerNotificationManager
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

/**
 * Android's part, which Robolectric leaves out: creates the manifest's providers before the app's
 * code runs.
 */
fun createManifestProviders() {
    // Each call creates the provider and runs its onCreate. Both must exist before any app code
    // reads what they set up.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.landetia.kanalytics.viewer.app.androidx-startup")
    // The class is loaded by name, so the compiler cannot check the cast to
    // Class<ContentProvider>.
    @Suppress("UNCHECKED_CAST")
    Robolectric.setupContentProvider(
        Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>,
        "com.landetia.kanalytics.viewer.app.resources.AndroidContextProvider",
    )
}

/**
 * The host app's part: sends each event through the library, to a tracker of the given name, with
 * the viewer's interceptor added.
 */
fun sendEvents(events: List<Pair<String, KAnalyticsEvent>>) {
    // One KAnalytics per tracker name, so each event reaches only the tracker it names. Events for
    // the same name share one instance.
    val byTracker = mutableMapOf<String, KAnalytics>()
    events.forEach { (trackerName, event) ->
        byTracker.getOrPut(trackerName) {
            KAnalytics().apply {
                insertTracker(KTrackerName(trackerName), object : KTracker {
                    // The tracker drops what it gets. The viewer sees events only through the
                    // interceptor added below.
                    override fun send(event: KAnalyticsEvent) = Unit
                })
                addInterceptor(ViewerInterceptor())
            }
        }.send(event)
    }
}

/**
 * Every text, content description and selection state on screen, one line each, in tree order.
 */
fun ComposeTestRule.screenLines(): List<String> {
    // Lets pending recompositions finish before the tree is read.
    waitForIdle()
    fun lines(node: SemanticsNode): List<String> =
        listOfNotNull(
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.Selected)?.let { if (it) "(selected)" else "( )" },
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { "(switch $it)" },
        ).filter(String::isNotEmpty) + node.children.flatMap(::lines)
    // Every root is read, so dialogs show up as well. The unmerged tree keeps each text on its own
    // line.
    return onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap(::lines)
}

/**
 * Starts the viewer as Android would, on an empty database and notification.
 */
fun startViewer(): ActivityController<MainActivity> {
    createManifestProviders()
    // The database and notification buffer outlive a single test, so each start clears them first.
    runBlocking { EventDataDao.Instance.deleteAll() }
    ViewerNotificationManager.clearBuffer()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

/**
 * Asserts what [actual] gives once the work that runs off the main thread has settled, waiting up
 * to five seconds for it.
 */
fun <T> ComposeTestRule.assertEventually(expected: T, actual: () -> T) {
    // A timeout is swallowed so that assertEquals reports the failure with both values, instead of
    // a bare timeout.
    runCatching {
        waitUntil(5_000) {
            // Waiting for idle on each check lets recomposition catch up with every new value.
            waitForIdle()
            actual() == expected
        }
    }
    assertEquals(expected, actual())
}
