/*
 * Declares two app settings: a three-way theme choice and a dynamic-colors flag.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

interface ViewerAppPreferences {
    enum class Theme {
        LIGHT,
        DARK,
        SYSTEM
    }

    val theme: Preference<Theme>
    val useDynamicColors: Preference<Boolean>
}
