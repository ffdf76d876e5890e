/*
 * Serializable route value carrying an event's numeric id and its name as navigation arguments.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailsRoute(val eventId: Long, val eventName: String)
