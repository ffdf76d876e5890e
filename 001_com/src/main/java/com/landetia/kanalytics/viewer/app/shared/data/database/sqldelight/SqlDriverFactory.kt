package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.db.SqlDriver

/**
 * Builds the SqlDriver a database is opened on.
 */
interface SqlDriverFactory {
    fun createDriver(): SqlDriver
}
