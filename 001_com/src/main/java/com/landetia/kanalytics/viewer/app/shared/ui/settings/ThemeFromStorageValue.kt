/*
 * File-private function object delegating string-to-Theme conversion to getThemeForStorageValue.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme

private object ThemeFromStorageValue : (String) -> Theme by ::getThemeForStorageValue
