/*
 * Writes one typed value into the outer preference's settings as a string, converted by the
 * mapping and stored under its key.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

internal class MappingPreferenceSetter<T: Any>(
    private val outer: DefaultViewerAppPreference,
    private val mapping: DefaultViewerAppPreference.MappingPreference<T>,
    private val value: T
) {
    suspend operator fun invoke() {
        outer.settings.putString(
            key = mapping.key,
            value = mapping.fromValue(value)
        )
    }
}
