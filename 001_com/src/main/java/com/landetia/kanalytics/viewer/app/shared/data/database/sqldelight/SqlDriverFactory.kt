/*
 * Builds the EventViewerDatabase from a platform driver, with adapters for the instant and map
 * columns.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.db.SqlDriver

import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.adapters.instantAdapter
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.adapters.mapAdapter

interface SqlDriverFactory {
    fun createDriver(): SqlDriver
}

/**
 * The adapters are passed in the order that Event_data.Adapter declares its date and properties
 * adapters.
 */
fun createDatabase(): EventViewerDatabase = EventViewerDatabase(
    DriverFactory.createDbDriver(),
    Event_data.Adapter(
        instantAdapter,
        mapAdapter,
    ),
)
