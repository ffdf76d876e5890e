/*
 * Picks the events table text color through two fixed variants, Light and Dark, each returning one
 * theme color value.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.ui.graphics.Color

sealed class EventsTableColorScheme {

    abstract val textColor: Color

    data object Light : EventsTableColorScheme() {
        override val textColor = eventHeaderLight
    }

    data object Dark : EventsTableColorScheme() {
        override val textColor = eventHeaderDark
    }
}
