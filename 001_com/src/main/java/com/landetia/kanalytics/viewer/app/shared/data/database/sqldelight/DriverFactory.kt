/*
 * Wraps AndroidSqlDriverFactory with the application context held by ContextInitializer, so
 * callers get a driver without passing a context.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.db.SqlDriver

import com.landetia.kanalytics.viewer.app.android.ContextInitializer

object DriverFactory {
    fun createDbDriver(): SqlDriver {
        return AndroidSqlDriverFactory(ContextInitializer.applicationContext).createDriver()
    }
}
