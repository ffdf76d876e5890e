/*
 * Reads and writes event records in the app's SQLDelight event database. Read queries are turned
 * into Flows that re-run and emit a fresh list whenever the observed data changes. Write calls
 * switch to the write dispatcher and suspend until they finish. A lazily created shared instance
 * ties the DAO to one database and one set of dispatchers.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database

import app.cash.sqldelight.coroutines.asFlow
import com.landetia.kanalytics.viewer.app.shared.AppCoroutineDispatchers
import com.landetia.kanalytics.viewer.app.shared.data.database.entities.EventDataEntity
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.EventViewerDatabase
import com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.createDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

class EventDataDao(
    private val database: EventViewerDatabase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) {
    /**
     * Turns one result row's column values into an EventDataEntity. It is shared by every read
     * query so all of them map rows the same way.
     */
    private val eventQueriesMapper =
        { id: Long,
            name: String,
            trackerName: String,
            description: String?,
            createdAt: Instant,
            properties: Map<String, Any>,
            ->
            EventDataEntity(
                id = id,
                name = name,
                trackerName = trackerName,
                description = description,
                createdAt = createdAt,
                properties = properties,
            )
        }

    /**
     * asFlow emits the query again each time the data it watches changes, and the map step runs it
     * to get the current full list.
     */
    internal fun getEvents(): Flow<List<EventDataEntity>> = database.event_dataQueries.getAllEventData(
        mapper = eventQueriesMapper,
    ).asFlow()
        .map { it.executeAsList() }

    /**
     * The entity's id is not passed to the insert, so the id it holds is ignored here.
     */
    internal suspend fun insert(eventData: EventDataEntity) =
        withContext(appCoroutineDispatchers.databaseWrite) {
            database.event_dataQueries.insertEventData(
                event_name = eventData.name,
                event_description = eventData.description,
                tracker_name = eventData.trackerName,
                event_created_date = eventData.createdAt,
                event_properties = eventData.properties,
            )
        }

    internal suspend fun deleteAll() =
        withContext(appCoroutineDispatchers.databaseWrite) {
            database.event_dataQueries.deleteAllEventData()
        }

    internal suspend fun deleteAllOlderThan(date: Instant) =
        withContext(appCoroutineDispatchers.databaseWrite) {
            database.event_dataQueries.deleteAllEventDataOlderThan(date)
        }

    /**
     * Like getEvents, but the matching rule lives in the SQL searchEvents query, and execution is
     * moved onto the read dispatcher.
     */
    internal fun search(query: String): Flow<List<EventDataEntity>> = database.event_dataQueries.searchEvents(
        query = query,
        mapper = eventQueriesMapper,
    ).asFlow()
        .map { it.executeAsList() }
        .flowOn(appCoroutineDispatchers.databaseRead)

    /**
     * executeAsOne expects exactly one row, so collecting fails if the id matches no row.
     */
    internal fun getEventById(id: Long): Flow<EventDataEntity> = database.event_dataQueries.getEventDataById(
        id = id,
        mapper = eventQueriesMapper,
    ).asFlow()
        .map { it.executeAsOne() }
        .flowOn(appCoroutineDispatchers.databaseRead)

    companion object {
        // Built on first access, then reused, so every caller shares one database connection.
        val Instance: EventDataDao by lazy {
            EventDataDao(
                database = createDatabase(),
                appCoroutineDispatchers = AppCoroutineDispatchers(),
            )
        }
    }
}
