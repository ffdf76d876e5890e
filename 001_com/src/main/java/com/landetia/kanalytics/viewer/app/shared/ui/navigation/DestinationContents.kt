/*
 * Backs the navigation graph's destinations. Each function builds its destination object once per
 * nav controller and invokes it with the animated scope and the back-stack entry.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * remember keyed on navController rebuilds the destination object only when the controller
 * changes.
 */
@Composable
fun AnimatedContentScope.eventDetailsContent(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    remember(navController) { EventDetailsDestination(navController) }(this, navBackStackEntry)
}

@Composable
fun AnimatedContentScope.preferencesContent(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    remember(navController) { PreferencesDestination(navController) }(this, navBackStackEntry)
}
