/*
 * Row model for the event_data table, where the creation time and the properties are kept as text
 * columns.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.ColumnAdapter

import kotlinx.datetime.Instant

data class Event_data(
    val id: Long,
    val event_name: String,
    val tracker_name: String,
    val event_description: String?,
    val event_created_date: Instant,
    val event_properties: Map<String, Any>,
) {
    /**
     * Converts the Instant and the properties map to and from their String column values.
     */
    class Adapter(
        val event_created_dateAdapter: ColumnAdapter<Instant, String>,
        val event_propertiesAdapter: ColumnAdapter<Map<String, Any>, String>,
    )
}
