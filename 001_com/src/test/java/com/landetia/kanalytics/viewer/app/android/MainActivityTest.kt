/*
 * Starts the viewer the way Android would, through startViewer, and checks that the first screen
 * shows the app title and the empty-list text.
 */
package com.landetia.kanalytics.viewer.app.android

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.landetia.kanalytics.viewer.app.startViewer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsOnTheEmptyEventList() {
        // startViewer deletes all stored events first, so the empty list does not depend on what
        // earlier tests recorded.
        startViewer()
        compose.onNodeWithText("KAnalytics Viewer").assertIsDisplayed()
        compose.onNodeWithText("No events found").assertIsDisplayed()
    }
}
