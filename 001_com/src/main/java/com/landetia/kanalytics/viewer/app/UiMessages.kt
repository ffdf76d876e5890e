package com.landetia.kanalytics.viewer.app

import co.touchlab.kermit.Logger
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.Res
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.error_message
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessage
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageAction
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageStateHolder
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import org.jetbrains.compose.resources.getString

/**
 * Only the UUID's 32-bit hash survives, so values stay within Int range and two calls can collide.
 */
fun randomUuidHash(): Long = UUID.randomUUID().hashCode().toLong()

/**
 * On a failure, shows the error with a retry action and waits for the user: retry collects the
 * flow again, a dismissal ends it.
 */
fun <T> Flow<T>.handleErrorWithRetry(uiMessageStateHolder: UiMessageStateHolder): Flow<T> =
    retryWhen { cause, _ ->
        Logger.e(cause) { "Loading events failed" }
        val message = UiMessage(getString(Res.string.error_message, cause.message ?: cause.toString()))
        // Only a performed action retries; any other answer stops, and the empty catch then ends
        // the flow without an error.
        uiMessageStateHolder.showMessage(message) == UiMessageAction.ActionPerformed
    }.catch { }
