package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CompletableDeferred

data class UiMessageState(val uiMessages: List<UiMessage> = emptyList())

/**
 * Queues the messages to show in Compose state and hands each one's outcome to whoever waits on
 * it.
 */
class UiMessageStateHolder {
    /**
     * Keyed by message id: a second message with a pending id replaces the first's entry, and the
     * first waiter never resumes.
     */
    private val outcomes = mutableMapOf<Long, CompletableDeferred<UiMessageAction>>()

    var uiMessageState by mutableStateOf(UiMessageState())
        private set

    /**
     * Queues the message and suspends until it has been shown and answered.
     */
    suspend fun showMessage(message: UiMessage): UiMessageAction {
        val outcome = CompletableDeferred<UiMessageAction>()
        synchronized(outcomes) { outcomes[message.id] = outcome }
        uiMessageState = UiMessageState(uiMessageState.uiMessages + message)
        return outcome.await()
    }

    fun messageShown(id: Long, action: UiMessageAction) {
        uiMessageState = UiMessageState(uiMessageState.uiMessages.filterNot { it.id == id })
        // An id with no waiter is ignored; completing outside the lock resumes the waiter without
        // holding it.
        synchronized(outcomes) { outcomes.remove(id) }?.complete(action)
    }
}
