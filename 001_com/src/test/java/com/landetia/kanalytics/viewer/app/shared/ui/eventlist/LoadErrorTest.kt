package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.assertEventually
import com.landetia.kanalytics.viewer.app.screenLines
import com.landetia.kanalytics.viewer.app.sendEvents
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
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

    private fun errorLines() = compose.screenLines().filter { it.startsWith("An error has occurred (Index") || it == "Retry" }

    @Test
    fun failedLoadShowsTheErrorAndRetryLoadsAgain() {
        startViewer()
        // a comma in a value splits the stored properties wrongly, so the row can't be read back
        sendEvents(listOf("app" to KAnalyticsEvent("tagged", mapOf("tags" to "a,b"))))
        compose.assertEventually(2) { errorLines().size }

        compose.onNodeWithText("Retry").performClick()
        compose.assertEventually(2) { errorLines().size }

        runBlocking { EventDataDao.Instance.deleteAll() }
        sendEvents(listOf("app" to KAnalyticsEvent("login")))
        compose.onNodeWithText("Retry").performClick()
        compose.assertEventually(true) { "login" in compose.screenLines() }
        assertEquals(0, errorLines().size)
    }
}
