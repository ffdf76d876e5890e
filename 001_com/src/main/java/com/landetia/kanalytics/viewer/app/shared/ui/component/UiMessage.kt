package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.material3.SnackbarDuration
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
