/*
 * Runs the SQL for the event_data table and its event_data_index full-text index through a
 * SqlDriver, turning each row into a caller's mapper result or an Event_data. Reads return Query
 * objects that listen on table names. Each write runs one statement and then calls notifyQueries
 * for both tables, so listeners on either table re-run. Dates and property maps cross the driver
 * only as strings, encoded and decoded by the two adapters in event_dataAdapter, and search terms
 * are rewritten into index words by SearchEventsQuery before binding.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import kotlinx.datetime.Instant

/**
 * event_dataAdapter must match the encoding of rows already stored, since every read decodes
 * columns 4 and 5 with it and every write encodes with it.
 */
class Event_dataQueries(
    driver: SqlDriver,
    private val event_dataAdapter: Event_data.Adapter,
) : TransacterImpl(driver) {
    // Splits a search term where FTS4's simple tokenizer does: at ASCII characters that are not
    // letters or digits.
    private val wordSeparators = Regex("[\\p{ASCII}&&[^A-Za-z0-9]]+")

    /**
     * The SELECT's column order fixes the cursor indexes below, from id at 0 to event_properties
     * at 5. Every column but event_description is read with !!, so a NULL in any of them throws.
     */
    public fun <T : Any> getAllEventData(mapper: (
        id: Long,
        event_name: String,
        tracker_name: String,
        event_description: String?,
        event_created_date: Instant,
        event_properties: Map<String, Any>,
    ) -> T): Query<T> = Query(-1631767477, arrayOf("event_data"), driver, "event_data.sq",
        "getAllEventData",
        "SELECT `event_data`.`id`, `event_data`.`event_name`, `event_data`.`tracker_name`, `event_data`.`event_description`, `event_data`.`event_created_date`, `event_data`.`event_properties` FROM `event_data` ORDER BY event_created_date DESC")
        { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        event_dataAdapter.event_created_dateAdapter.decode(cursor.getString(4)!!),
        event_dataAdapter.event_propertiesAdapter.decode(cursor.getString(5)!!)
      )
    }

    /**
     * Feeds the generic overload a mapper that builds Event_data, so both share one SQL string and
     * one decoding path.
     */
    public fun getAllEventData(): Query<Event_data> = getAllEventData { id, event_name,
        tracker_name, event_description, event_created_date, event_properties ->
      Event_data(
        id,
        event_name,
        tracker_name,
        event_description,
        event_created_date,
        event_properties
      )
    }

    /**
     * Delegates to GetEventDataByIdQuery and reads the same six-column cursor layout as
     * getAllEventData.
     */
    public fun <T : Any> getEventDataById(id: Long, mapper: (
        id: Long,
        event_name: String,
        tracker_name: String,
        event_description: String?,
        event_created_date: Instant,
        event_properties: Map<String, Any>,
    ) -> T): Query<T> = GetEventDataByIdQuery(id) { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        event_dataAdapter.event_created_dateAdapter.decode(cursor.getString(4)!!),
        event_dataAdapter.event_propertiesAdapter.decode(cursor.getString(5)!!)
      )
    }

    /**
     * The lambda's first parameter is named id_ because id is already this function's parameter.
     */
    public fun getEventDataById(id: Long): Query<Event_data> = getEventDataById(id) { id_,
        event_name, tracker_name, event_description, event_created_date, event_properties ->
      Event_data(
        id_,
        event_name,
        tracker_name,
        event_description,
        event_created_date,
        event_properties
      )
    }

    /**
     * Passes the raw term on unchanged. SearchEventsQuery rewrites it at bind time, so every
     * re-run rebuilds the MATCH string from the stored term.
     */
    public fun <T : Any> searchEvents(query: String, mapper: (
        id: Long,
        event_name: String,
        tracker_name: String,
        event_description: String?,
        event_created_date: Instant,
        event_properties: Map<String, Any>,
    ) -> T): Query<T> = SearchEventsQuery(query) { cursor ->
      mapper(
        cursor.getLong(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        event_dataAdapter.event_created_dateAdapter.decode(cursor.getString(4)!!),
        event_dataAdapter.event_propertiesAdapter.decode(cursor.getString(5)!!)
      )
    }

    public fun searchEvents(query: String): Query<Event_data> = searchEvents(query) { id,
        event_name, tracker_name, event_description, event_created_date, event_properties ->
      Event_data(
        id,
        event_name,
        tracker_name,
        event_description,
        event_created_date,
        event_properties
      )
    }

    /**
     * The parameter order follows the INSERT column list, with description before tracker name,
     * not the SELECT order used by the reads.
     */
    public fun insertEventData(
        event_name: String,
        event_description: String?,
        tracker_name: String,
        event_created_date: Instant,
        event_properties: Map<String, Any>,
    ) {
        // No id is bound, so the id comes from the table. OR REPLACE makes a uniqueness conflict
        // replace the old row instead of failing.
        driver.execute(-1990192195,
            """
        |INSERT OR REPLACE INTO `event_data`(
        |  `event_name`,
        |  `event_description`,
        |  `tracker_name`,
        |  `event_created_date`,
        |  `event_properties`
        |) VALUES (
        |  ?,
        |  ?,
        |  ?,
        |  ?,
        |  ?
        |)
        """.trimMargin(), 5) {
            bindString(0, event_name)
            // A null description is bound as NULL and comes back as null at cursor index 3.
            bindString(1, event_description)
            bindString(2, tracker_name)
            bindString(3,
                event_dataAdapter.event_created_dateAdapter.encode(event_created_date))
            bindString(4,
                event_dataAdapter.event_propertiesAdapter.encode(event_properties))
        }
        // event_data_index is emitted as well because SearchEventsQuery listens on it. The same
        // identifier given to execute is passed here.
        notifyQueries(-1990192195) { emit ->
            emit("event_data")
            emit("event_data_index")
        }
    }

    public fun deleteAllEventData() {
        driver.execute(750905276, """DELETE FROM `event_data`""", 0)
        notifyQueries(750905276) { emit ->
            emit("event_data")
            emit("event_data_index")
        }
    }

    public fun deleteAllEventDataOlderThan(date: Instant) {
        // The cutoff is encoded by the same adapter and compared as text, so which rows are
        // removed depends on the encoded strings sorting in the same order as the instants they
        // hold.
        driver.execute(943001721, """DELETE FROM `event_data` WHERE event_created_date < ?""",
                1) {
            bindString(0, event_dataAdapter.event_created_dateAdapter.encode(date))
        }
        notifyQueries(943001721) { emit ->
            emit("event_data")
            emit("event_data_index")
        }
    }

    /**
     * Keeps the id so that each execute re-binds it. It listens only on event_data, which every
     * write here emits.
     */
    private inner class GetEventDataByIdQuery<out T : Any>(
        public val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("event_data", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("event_data", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(313661646, """SELECT `event_data`.`id`, `event_data`.`event_name`, `event_data`.`tracker_name`, `event_data`.`event_description`, `event_data`.`event_created_date`, `event_data`.`event_properties` FROM `event_data` WHERE id = ?""",
                mapper,
                    1) {
            bindLong(0, id)
        }

        override fun toString(): String = "event_data.sq:getEventDataById"
    }

    /**
     * Keeps the raw term and listens on both tables, matching the two names that each write emits.
     */
    private inner class SearchEventsQuery<out T : Any>(
        public val query: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("event_data", "event_data_index", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("event_data", "event_data_index", listener = listener)
        }

        // Prefix match against the full-text index, joined back to the event rows.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1626734321, """
        |SELECT `event_data`.`id`, `event_data`.`event_name`, `event_data`.`tracker_name`, `event_data`.`event_description`, `event_data`.`event_created_date`, `event_data`.`event_properties`
        |FROM event_data_index
        |JOIN event_data ON (event_data_index.docid = event_data.id)
        |WHERE event_data_index MATCH ? || '*'
        |ORDER BY event_created_date DESC
        """.trimMargin(), mapper, 1) {
            // The '*' is appended in SQL. The term goes in as the words that the index holds, all
            // but the last quoted, so no MATCH syntax in it reaches the full-text parser.
            val words = query.split(wordSeparators).filter { it.isNotEmpty() }
            // For example, "foo-bar baz" splits into foo, bar and baz and binds "foo" "bar" baz.
            // The SQL then appends the star to give "foo" "bar" baz*, so only the last word is
            // matched as a prefix. Non-ASCII characters are not separators, so they stay inside
            // words.
            bindString(0, (words.dropLast(1).map { "\"$it\"" } + words.takeLast(1)).joinToString(" "))
        }

        override fun toString(): String = "event_data.sq:searchEvents"
    }
}
