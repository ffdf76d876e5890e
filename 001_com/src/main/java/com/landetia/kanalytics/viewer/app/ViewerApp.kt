/*
 * Builds the app's root composable. It provides the shared preference store to everything below
 * it, wraps the tree in ViewerAppTheme, which reads that store, and starts navigation at
 * EventViewerRoute.
 */
package com.landetia.kanalytics.viewer.app

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.landetia.kanalytics.viewer.app.shared.ui.LocalPreferences
import com.landetia.kanalytics.viewer.app.shared.ui.component.AppSurface
import com.landetia.kanalytics.viewer.app.shared.ui.navigation.AppNavGraph
import com.landetia.kanalytics.viewer.app.shared.ui.navigation.EventViewerRoute
import com.landetia.kanalytics.viewer.app.shared.ui.settings.DefaultViewerAppPreference
import com.landetia.kanalytics.viewer.app.shared.ui.testTagsAsResourceId
import com.landetia.kanalytics.viewer.app.shared.ui.theme.ViewerAppTheme

@Composable
fun ViewerApp() {
    // The provider has to sit outside ViewerAppTheme because the theme reads LocalPreferences.
    // getInstance() needs the application context that ContextInitializer sets.
    CompositionLocalProvider(LocalPreferences provides DefaultViewerAppPreference.getInstance()) {
        ViewerAppTheme {
            Box(Modifier.testTagsAsResourceId(true)) {
                // The nav controller is remembered here, so it survives recompositions of the
                // root.
                AppSurface { AppNavGraph(rememberNavController(), EventViewerRoute::class) }
            }
        }
    }
}
