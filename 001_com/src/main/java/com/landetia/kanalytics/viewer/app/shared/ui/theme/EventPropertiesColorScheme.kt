/*
 * Maps light and dark mode to the event properties text color, using two singleton objects under a
 * sealed parent.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.ui.graphics.Color

sealed class EventPropertiesColorScheme {
    abstract val textColor: Color

    data object Light : EventPropertiesColorScheme() {
        override val textColor: Color = eventPropertiesLight
    }

    data object Dark : EventPropertiesColorScheme() {
        override val textColor: Color = eventPropertiesDark
    }
}
