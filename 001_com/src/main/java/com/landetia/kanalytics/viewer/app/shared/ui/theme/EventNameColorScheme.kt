/*
 * Maps light and dark mode to the event name text color, using two singleton objects under a
 * sealed parent.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.ui.graphics.Color

sealed class EventNameColorScheme {
    abstract val textColor: Color

    data object Light : EventNameColorScheme() {
        override val textColor: Color = eventNameLight
    }

    data object Dark : EventNameColorScheme() {
        override val textColor: Color = eventNameDark
    }
}
