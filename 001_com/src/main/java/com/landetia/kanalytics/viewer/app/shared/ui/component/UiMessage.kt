package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.landetia.kanalytics.viewer.app.randomUuidHash

/**
 * A message, to display to the user.
 *
 * The [id] should be unique for each message.
 *
 * The [action] can be used to perform some logic after a message event has occurred. For example
 * to manually dismiss a message.
 */
data class UiMessage(
    val message: String,
    val duration: SnackbarDuration? = null,
    val id: Long = randomUuidHash(),
    val action: UiMessageAction? = null,
)

@Composable
fun SnackbarMessageEffect(
    actionLabel: String? = null,
    snackbarHostState: SnackbarHostState,
    uiMessageStateHolder: UiMessageStateHolder,
) {
    // Only the oldest queued message is shown at a time.
    val message = uiMessageStateHolder.uiMessageState.uiMessages.firstOrNull()
    if (message != null) {
        // Keyed on the message, so the effect restarts only when the head of the queue changes;
        // once messageShown drops it, the next message starts a fresh snackbar.
        LaunchedEffect(key1 = message) {
            val snackbarResult = message.duration?.let { duration ->
                snackbarHostState.showSnackbar(
                    message = message.message,
                    actionLabel = actionLabel,
                    duration = duration,
                )
            } ?: snackbarHostState.showSnackbar(
                message = message.message,
                actionLabel = actionLabel,
            )
            val action = when (snackbarResult) {
                SnackbarResult.ActionPerformed -> UiMessageAction.ActionPerformed
                SnackbarResult.Dismissed -> UiMessageAction.Dismissed
            }
            // Reports the outcome for this id; until it runs, the same message stays first and is
            // not shown again.
            uiMessageStateHolder.messageShown(
                id = message.id,
                action = action,
            )
        }
    }
}
