/*
 * Returns the Material 3 ColorScheme for the requested mode. On a new enough SDK with dynamic
 * colors requested, it builds the scheme from the current Context, and otherwise it returns the
 * static darkScheme or lightScheme.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Dynamic colors need Android 12 (API 31); older devices use the static schemes.
@Composable
internal fun colorScheme(
    useDarkColors: Boolean,
    useDynamicColors: Boolean,
): ColorScheme = when {
    // Both checks must pass, so on older SDKs useDynamicColors has no effect and the choice falls
    // through to useDarkColors.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && useDynamicColors -> if (useDarkColors)
        dynamicDarkColorScheme(LocalContext.current) else
        dynamicLightColorScheme(LocalContext.current)

    useDarkColors -> darkScheme
    else -> lightScheme
}
