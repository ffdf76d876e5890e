/*
 * Declares the database entry point. Callers pass a driver and an event_data adapter, and the
 * companion forwards them to the generated newInstance. The schema property exposes the generated
 * schema, which the driver factory hands to AndroidSqliteDriver.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.kanalyticsviewer.newInstance
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.kanalyticsviewer.schema

interface EventViewerDatabase : Transacter {
    val event_dataQueries: Event_dataQueries

    companion object {
        operator fun invoke(
            driver: SqlDriver,
            event_dataAdapter: Event_data.Adapter,
        ): EventViewerDatabase = EventViewerDatabase::class.newInstance(driver, event_dataAdapter)

        /**
         * The getter fetches the generated schema again on each access.
         */
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = EventViewerDatabase::class.schema
    }
}
