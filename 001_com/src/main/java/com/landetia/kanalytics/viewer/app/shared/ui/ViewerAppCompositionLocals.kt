/*
 * Supplies ViewerAppPreferences through composition; reading it without a provider throws
 * IllegalStateException.
 */
package com.landetia.kanalytics.viewer.app.shared.ui

import androidx.compose.runtime.staticCompositionLocalOf
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences

val LocalPreferences = staticCompositionLocalOf<ViewerAppPreferences> {
    error(message = "LocalPreferences not provided")
}
