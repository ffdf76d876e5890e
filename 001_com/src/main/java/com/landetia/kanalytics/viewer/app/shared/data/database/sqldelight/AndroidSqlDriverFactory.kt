/*
 * Builds the Android SQLite driver for the event database from the application context, the
 * generated schema and the fixed file name in Constants.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import android.content.Context

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class AndroidSqlDriverFactory(private val applicationContext: Context) : SqlDriverFactory {

    override fun createDriver(): SqlDriver {
        return AndroidSqliteDriver(
            EventViewerDatabase.schema,
            applicationContext,
            Constants.DB_NAME,
        )
    }
}
