/*
 * Hosts PreferencesScreen inside ViewerAppTheme in a bare ComponentActivity, with the shared
 * preferences instance provided through LocalPreferences. It records the colour scheme the theme
 * picks on each composition. Starting from the light theme, it taps DARK and checks that the
 * scheme changes without a restart. It also checks that the choice is written to the
 * "viewer_app_preferences" shared preferences, read back through a separate preferences object. It
 * then taps the dynamic colours switch twice and checks that it flips and returns.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.landetia.kanalytics.viewer.app.android.ContextInitializer
import com.landetia.kanalytics.viewer.app.assertEventually
import com.landetia.kanalytics.viewer.app.createManifestProviders
import com.landetia.kanalytics.viewer.app.shared.ui.LocalPreferences
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.ViewerAppTheme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.darkScheme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.lightScheme
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.coroutines.toFlowSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun chosenThemeIsStoredAndAppliedAtOnceAndDynamicColorsToggle() {
        createManifestProviders()
        val preferences = DefaultViewerAppPreference.getInstance()
        // Sets a known starting theme, so lightScheme is the expected first value whatever was
        // stored before.
        runBlocking { preferences.theme.set(Theme.LIGHT) }
        var colorScheme: ColorScheme? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            CompositionLocalProvider(LocalPreferences provides preferences) {
                ViewerAppTheme {
                    // Assigned each time the theme's content composes, so the test reads the
                    // scheme the theme chose most recently.
                    colorScheme = MaterialTheme.colorScheme
                    PreferencesScreen(onBack = {})
                }
            }
        }
        compose.waitForIdle()
        assertEquals(lightScheme, colorScheme)

        compose.onNodeWithText("DARK").performClick()
        compose.assertEventually(darkScheme) { colorScheme }
        // Mode 0 is Context.MODE_PRIVATE. Reading through a new DefaultViewerAppPreference over
        // that file shows the choice reached storage, not only the instance in use.
        val storedSettings = ContextInitializer.applicationContext.getSharedPreferences("viewer_app_preferences", 0)
        assertEquals(Theme.DARK, runBlocking { DefaultViewerAppPreference(SharedPreferencesSettings(storedSettings).toFlowSettings()).theme.get() })

        val switch = compose.onNodeWithText("Dynamic colors")
        // The test does not set the switch's start state, so both expectations derive from it. If
        // it starts On, one tap must give Off; from any other state, one tap must give On.
        val before = switch.fetchSemanticsNode().config[SemanticsProperties.ToggleableState]
        switch.performClick()
        compose.assertEventually(if (before == ToggleableState.On) ToggleableState.Off else ToggleableState.On) {
            switch.fetchSemanticsNode().config[SemanticsProperties.ToggleableState]
        }
        // A second tap must bring back the original state.
        switch.performClick()
        compose.assertEventually(before) { switch.fetchSemanticsNode().config[SemanticsProperties.ToggleableState] }
    }
}
