/*
 * Sets up the app's navigation host with three typed routes, starting at a route class the caller
 * supplies. The event list screen can open preferences or an event's details. Both of those moves
 * use the shared options below, which trim the back stack to the start destination. The details
 * and preferences screens get the controller and their back-stack entry.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerScreen
import kotlin.reflect.KClass

@Composable
fun AppNavGraph(navController: NavHostController, startDestination: KClass<*>) {
    NavHost(navController = navController, startDestination = startDestination) {
        composable<EventViewerRoute> {
            // The first callback opens preferences. The second opens the details route for the
            // chosen event's id and name.
            EventViewerScreen(
                { navController.navigate(PreferencesRoute, navController.buildNavOptions()) },
                { eventId, eventName ->
                    navController.navigate(
                        EventDetailsRoute(eventId, eventName),
                        navController.buildNavOptions(),
                    )
                },
            )
        }

        composable<EventDetailsRoute> {
            eventDetailsContent(navController, it)
        }

        composable<PreferencesRoute> {
            preferencesContent(navController, it)
        }
    }
}

// Pops up to the graph's start destination, saving its state and restoring state on navigation.
fun NavController.buildNavOptions() =
    navOptions {
        // If the start destination has no route string, the block exits early. The navigation then
        // runs with neither popUpTo nor restoreState set.
        val route = graph.findStartDestination().route ?: return@navOptions
        popUpTo(route) {
            saveState = true
        }
        restoreState = true
    }
