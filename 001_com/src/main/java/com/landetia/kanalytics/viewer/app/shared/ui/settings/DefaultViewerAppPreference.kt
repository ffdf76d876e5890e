/*
 * Stores the viewer's settings as strings in one private shared-preferences file, read and written
 * through a flow-capable settings wrapper. Each preference is a MappingPreference that converts
 * between the stored string and its typed value and falls back to a default when the key is
 * absent. One lazily built instance is shared by the app, and it needs ContextInitializer to have
 * set the context before first use.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import android.content.Context
import com.landetia.kanalytics.viewer.app.android.ContextInitializer
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.coroutines.FlowSettings
import com.russhwolf.settings.coroutines.toFlowSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Any other string falls back to SYSTEM instead of failing. For example, "Dark" with a capital D
 * gives SYSTEM.
 */
internal fun getThemeForStorageValue(value: String): Theme = when (value) {
    "light" -> Theme.LIGHT
    "dark" -> Theme.DARK
    else -> Theme.SYSTEM
}

/**
 * Must stay the inverse of getThemeForStorageValue. "system" is read back through that function's
 * else branch.
 */
internal fun Theme.themeToStorageValue(): String = when (this) {
    Theme.LIGHT -> "light"
    Theme.DARK -> "dark"
    Theme.SYSTEM -> "system"
}

/**
 * The viewer's preferences, stored as strings in the app's shared preferences.
 */
class DefaultViewerAppPreference(internal val settings: FlowSettings) : ViewerAppPreferences {

    inner class MappingPreference<T : Any>(
        val key: String,
        private val defaultValue: T,
        private val toValue: (String) -> T,
        val fromValue: (T) -> String,
    ) : Preference<T> {
        /**
         * Only a missing key gives the default; a stored string is always passed to toValue.
         */
        override suspend fun get(): T = settings.getStringOrNull(key)?.let(toValue) ?: defaultValue

        override suspend fun set(value: T) = MappingPreferenceSetter(this@DefaultViewerAppPreference, this, value)()

        /**
         * Re-emits on each stored change and emits the default whenever the key is absent or
         * removed.
         */
        override fun getFlow(): Flow<T> = settings.getStringOrNullFlow(key).map { it?.let(toValue) ?: defaultValue }

        override fun getDefaultValue(): T = defaultValue
    }

    override val theme: Preference<Theme> =
        MappingPreference("theme", Theme.SYSTEM, ::getThemeForStorageValue, Theme::themeToStorageValue)

    /**
     * String::toBoolean gives true only for "true" in any letter case, so any other stored text
     * reads as false.
     */
    override val useDynamicColors: Preference<Boolean> =
        MappingPreference("use_dynamic_colors", false, String::toBoolean, Boolean::toString)

    companion object {
        // by lazy defers opening the file until getInstance is first called, after startup has set
        // the context. The default lazy mode is synchronized, so concurrent first calls get the
        // same instance.
        private val defaultPreference by lazy {
            DefaultViewerAppPreference(
                ContextInitializer.applicationContext
                    .getSharedPreferences("viewer_app_preferences", Context.MODE_PRIVATE)
                    .let { SharedPreferencesSettings(it).toFlowSettings() },
            )
        }

        fun getInstance(): DefaultViewerAppPreference = defaultPreference
    }
}
