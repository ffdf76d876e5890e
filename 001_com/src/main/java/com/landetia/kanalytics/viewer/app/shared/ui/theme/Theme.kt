/*
 * Builds the app's Material theme from the stored preferences. ViewerAppTheme reads the theme mode
 * and the dynamic-colour flag as state and resolves dark or light. It then provides four
 * app-specific colour schemes through composition locals and applies MaterialTheme with
 * colorScheme() and a typography built from jetbrainsMonoFontFamily(). The light and dark Material
 * schemes map each listed colour role to a named colour value. Because both preferences are
 * collected as state, changing a setting recomposes everything under this theme.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import com.landetia.kanalytics.viewer.app.shared.ui.LocalPreferences
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme
import com.landetia.kanalytics.viewer.app.shared.ui.settings.collectAsState

/**
 * Lists the same roles in the same order as darkScheme below, so a role added to one should be
 * added to the other.
 */
internal val lightScheme = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    secondaryContainer = secondaryContainerLight,
    onSecondaryContainer = onSecondaryContainerLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    onTertiaryContainer = onTertiaryContainerLight,
    error = errorLight,
    onError = onErrorLight,
    errorContainer = errorContainerLight,
    onErrorContainer = onErrorContainerLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    surfaceVariant = surfaceVariantLight,
    onSurfaceVariant = onSurfaceVariantLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    scrim = scrimLight,
    inverseSurface = inverseSurfaceLight,
    inverseOnSurface = inverseOnSurfaceLight,
    inversePrimary = inversePrimaryLight,
    surfaceDim = surfaceDimLight,
    surfaceBright = surfaceBrightLight,
    surfaceContainerLowest = surfaceContainerLowestLight,
    surfaceContainerLow = surfaceContainerLowLight,
    surfaceContainer = surfaceContainerLight,
    surfaceContainerHigh = surfaceContainerHighLight,
    surfaceContainerHighest = surfaceContainerHighestLight,
)

/**
 * The dark counterpart of lightScheme, role for role.
 */
internal val darkScheme = darkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    primaryContainer = primaryContainerDark,
    onPrimaryContainer = onPrimaryContainerDark,
    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    secondaryContainer = secondaryContainerDark,
    onSecondaryContainer = onSecondaryContainerDark,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    tertiaryContainer = tertiaryContainerDark,
    onTertiaryContainer = onTertiaryContainerDark,
    error = errorDark,
    onError = onErrorDark,
    errorContainer = errorContainerDark,
    onErrorContainer = onErrorContainerDark,
    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onSurfaceDark,
    surfaceVariant = surfaceVariantDark,
    onSurfaceVariant = onSurfaceVariantDark,
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    scrim = scrimDark,
    inverseSurface = inverseSurfaceDark,
    inverseOnSurface = inverseOnSurfaceDark,
    inversePrimary = inversePrimaryDark,
    surfaceDim = surfaceDimDark,
    surfaceBright = surfaceBrightDark,
    surfaceContainerLowest = surfaceContainerLowestDark,
    surfaceContainerLow = surfaceContainerLowDark,
    surfaceContainer = surfaceContainerDark,
    surfaceContainerHigh = surfaceContainerHighDark,
    surfaceContainerHighest = surfaceContainerHighestDark,
)

/**
 * A static local recomposes the whole subtree under its provider when the value changes, which
 * suits a rarely changing light or dark choice. Reads outside ViewerAppTheme get the Light scheme.
 */
val LocalEventsTableColorScheme = staticCompositionLocalOf<EventsTableColorScheme> { EventsTableColorScheme.Light }
val LocalEventNameColorScheme = staticCompositionLocalOf<EventNameColorScheme> { EventNameColorScheme.Light }
val LocalEventPropertiesColorScheme =
    staticCompositionLocalOf<EventPropertiesColorScheme> { EventPropertiesColorScheme.Light }
val LocalSearchHighlightColorScheme =
    staticCompositionLocalOf<SearchHighlightColorScheme> { SearchHighlightColorScheme.Light }

/**
 * Applies the theme mode and dynamic colours stored in [LocalPreferences], as soon as they change.
 */
@Composable
fun ViewerAppTheme(content: @Composable () -> Unit) {
    // LocalPreferences has to be provided above this theme, as ViewerApp does.
    val preferences = LocalPreferences.current
    // Both values start at their defaults, SYSTEM and off, until storage is read. The first frames
    // may use those before the stored values arrive.
    val theme by preferences.theme.collectAsState()
    val useDynamicColors by preferences.useDynamicColors.collectAsState()
    // For example, SYSTEM on a device in dark mode gives true, while LIGHT gives false whatever
    // the device setting is.
    val useDarkColors = when (theme) {
        Theme.LIGHT -> false
        Theme.DARK -> true
        Theme.SYSTEM -> isSystemInDarkTheme()
    }
    // All four app schemes switch together on the same flag. The dynamic-colour setting does not
    // reach them; only colorScheme() below receives it.
    CompositionLocalProvider(
        LocalEventsTableColorScheme provides if (useDarkColors) EventsTableColorScheme.Dark else EventsTableColorScheme.Light,
        LocalEventNameColorScheme provides if (useDarkColors) EventNameColorScheme.Dark else EventNameColorScheme.Light,
        LocalEventPropertiesColorScheme provides
            if (useDarkColors) EventPropertiesColorScheme.Dark else EventPropertiesColorScheme.Light,
        LocalSearchHighlightColorScheme provides
            if (useDarkColors) SearchHighlightColorScheme.Dark else SearchHighlightColorScheme.Light,
    ) {
        // colorScheme() receives both flags and decides how dynamic colours combine with dark
        // mode.
        MaterialTheme(
            colorScheme = colorScheme(useDarkColors, useDynamicColors),
            typography = appTypography(jetbrainsMonoFontFamily()),
            content = content,
        )
    }
}
