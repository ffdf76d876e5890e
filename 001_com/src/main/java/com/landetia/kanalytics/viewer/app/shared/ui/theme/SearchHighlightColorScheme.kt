/*
 * Gives search highlight text one fixed color per variant, Light or Dark, so callers choose the
 * color by picking the scheme.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.ui.graphics.Color

sealed class SearchHighlightColorScheme {

    abstract val textColor: Color

    data object Light : SearchHighlightColorScheme() {
        override val textColor = searchHighlightLight
    }

    data object Dark : SearchHighlightColorScheme() {
        override val textColor = searchHighlightDark
    }
}
