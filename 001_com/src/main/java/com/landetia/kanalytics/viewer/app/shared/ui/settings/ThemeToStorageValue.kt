/*
 * File-private function object delegating Theme-to-string conversion to themeToStorageValue.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme

private object ThemeToStorageValue : (Theme) -> String by Theme::themeToStorageValue
