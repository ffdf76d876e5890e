/*
 * Checks that a flow which fails at once, wrapped by handleErrorWithRetry, posts one error message
 * holding the exception text to the given UiMessageStateHolder. Once that message is dismissed,
 * the flow completes with no items and no exception. Collection runs in async so the test can
 * answer the message before collecting ends.
 */
package com.landetia.kanalytics.viewer.app

import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageAction
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageStateHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandleErrorWithRetryTest {
    @Test
    fun dismissingTheErrorEndsTheFlowWithoutFailing() = runBlocking {
        createManifestProviders()
        val holder = UiMessageStateHolder()
        val collected = async { flow<String> { error("boom") }.handleErrorWithRetry(holder).toList() }
        // runBlocking has a single thread, so yielding lets the async collector run until its
        // error message reaches the holder.
        while (holder.uiMessageState.uiMessages.isEmpty()) yield()

        val message = holder.uiMessageState.uiMessages.single()
        assertEquals("An error has occurred (boom)", message.message)
        holder.messageShown(message.id, UiMessageAction.Dismissed)
        assertEquals(emptyList<String>(), collected.await())
        assertEquals(emptyList<Any>(), holder.uiMessageState.uiMessages)
    }
}
