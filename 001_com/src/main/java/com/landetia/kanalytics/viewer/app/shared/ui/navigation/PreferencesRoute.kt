/*
 * Serializable navigation route for the preferences screen, carrying no arguments.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PreferencesRoute
