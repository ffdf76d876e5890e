/*
 * Holds the SQLite file name that the Android driver opens.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

object Constants {
    const val DB_NAME = "event_viewer.db"
}
