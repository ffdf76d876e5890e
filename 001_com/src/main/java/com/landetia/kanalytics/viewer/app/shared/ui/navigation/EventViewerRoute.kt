/*
 * Serializable singleton route with no arguments; being a data object, it gets a readable
 * toString.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
@Suppress("MemberNameEqualsClassName")
data object EventViewerRoute
