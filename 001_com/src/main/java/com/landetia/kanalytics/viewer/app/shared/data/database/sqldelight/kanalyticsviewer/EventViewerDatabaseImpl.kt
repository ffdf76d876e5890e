/*
 * Builds the event viewer database over a SqlDriver and supplies its schema. The two extension
 * members on the EventViewerDatabase class are the entry points: schema hands out the shared
 * Schema object, and newInstance wraps a driver and an Event_data adapter in the private
 * implementation. That implementation gets transactions from TransacterImpl and builds its queries
 * object from the same driver and adapter. Schema.create lays out the event_data table and its
 * indexes, then ties it to a full-text table through insert and delete triggers so that search
 * entries follow the rows.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.kanalyticsviewer

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.EventViewerDatabase
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.Event_data
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.Event_dataQueries
import kotlin.reflect.KClass

public val KClass<EventViewerDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = EventViewerDatabaseImpl.Schema

public fun KClass<EventViewerDatabase>.newInstance(driver: SqlDriver, event_dataAdapter:
    Event_data.Adapter): EventViewerDatabase = EventViewerDatabaseImpl(driver, event_dataAdapter)

private class EventViewerDatabaseImpl(driver: SqlDriver, event_dataAdapter: Event_data.Adapter) :
    TransacterImpl(driver),
    EventViewerDatabase {
  override val event_dataQueries: Event_dataQueries = Event_dataQueries(driver, event_dataAdapter)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // AUTOINCREMENT keeps the ids of deleted rows from being reused, so an old docid never
      // matches a newer event.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `event_data` (
          |  `id` INTEGER PRIMARY KEY AUTOINCREMENT,
          |  `event_name` TEXT NOT NULL,
          |  `tracker_name` TEXT NOT NULL,
          |  `event_description` TEXT DEFAULT NULL,
          |  `event_created_date` TEXT NOT NULL,
          |  `event_properties` TEXT NOT NULL
          |)""".trimMargin(), 0)
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS index_event_data_event_name ON event_data (event_name)", 0)
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS index_event_data_tracker_name ON event_data (tracker_name)", 0)
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS index_event_data_event_created_date ON event_data (event_created_date)", 0)
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS index_event_data_event_description ON event_data (event_description)", 0)
      // Each new row is copied into the full-text table with docid set to its id, so a search hit
      // with docid 7 points back to event_data row 7.
      driver.execute(null, """
          |CREATE TRIGGER event_data_index_insert_trigger
          |AFTER INSERT ON event_data
          |BEGIN
          |  INSERT INTO event_data_index (docid, event_name, tracker_name, event_properties)
          |  VALUES (new.id, new.event_name, new.tracker_name, new.event_properties);
          |END""".trimMargin(), 0)
      // Removing the entry that has the old id keeps deleted events out of search results.
      driver.execute(null, """
          |CREATE TRIGGER event_data_delete_trigger
          |AFTER DELETE ON event_data
          |BEGIN
          |  DELETE FROM event_data_index WHERE docid = old.id;
          |END""".trimMargin(), 0)
      driver.execute(null, """PRAGMA user_version = 3""", 0)
      // Only name, tracker and properties are searchable; the description and creation date stay
      // out of the full-text table.
      driver.execute(null, """
          |CREATE VIRTUAL TABLE event_data_index USING fts4(
          |  event_name,
          |  tracker_name,
          |  event_properties
          |)""".trimMargin(), 0)
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
