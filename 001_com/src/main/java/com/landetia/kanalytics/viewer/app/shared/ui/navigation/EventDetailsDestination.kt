/*
 * Renders the event details screen for a back stack entry. It decodes the typed EventDetailsRoute
 * to get the event id and name, and passes the screen a back callback that pops the navigation
 * stack.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.landetia.kanalytics.viewer.app.shared.ui.eventdetail.EventDetailsScreen

class EventDetailsDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val route = navBackStackEntry.toRoute<EventDetailsRoute>()
        // remember without a key keeps the values decoded on the first composition, so later
        // recompositions reuse them instead of the freshly decoded route.
        val eventId = remember { route.eventId }
        val eventName = remember { route.eventName }
        // Keyed on navController, so the screen gets the same lambda across recompositions until
        // the controller changes.
        val onBack = remember(navController) {
            {
                // Pop only while the current entry is resumed
                if (navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                    navController.popBackStack()
                }
            }
        }

        EventDetailsScreen(eventId, eventName, onBack)
    }
}
