/*
 * Shows the preferences screen with a back callback that pops the navigation stack only when the
 * top entry is resumed.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.landetia.kanalytics.viewer.app.shared.ui.settings.PreferencesScreen

class PreferencesDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on navController, so the same lambda survives recomposition and PreferencesScreen
        // receives a stable callback.
        val onBack = remember(navController) {
            {
                // Pop only while the current entry is resumed
                if (navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                    navController.popBackStack()
                }
            }
        }
        PreferencesScreen(onBack)
    }
}
