/*
 * Maps the DAO's event entities to the EventData models the screens use. The list, search and
 * single-event reads are flows that re-map every emission, and delete-all is passed straight
 * through as a suspend call.
 */
package com.landetia.kanalytics.viewer.app.shared.data

import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import com.landetia.kanalytics.viewer.app.shared.data.database.entities.EventDataEntity
import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The events as the screens see them, read from and deleted through the DAO.
 */
class EventRepository(private val eventDataDao: EventDataDao) {
    fun getAll(): Flow<List<EventData>> = eventDataDao.getEvents().map { it.map(::toEventData) }

    /**
     * The query reaches the DAO unchanged; how it matches is decided there.
     */
    fun search(query: String): Flow<List<EventData>> = eventDataDao.search(query).map { it.map(::toEventData) }

    fun getEventById(id: Long): Flow<EventData> = eventDataDao.getEventById(id).map(::toEventData)

    suspend fun deleteAll() {
        eventDataDao.deleteAll()
    }

    /**
     * A field-by-field copy, so a field added to either type has to be added here as well.
     */
    private fun toEventData(entity: EventDataEntity) = EventData(
        id = entity.id,
        name = entity.name,
        trackerName = entity.trackerName,
        description = entity.description,
        createdAt = entity.createdAt,
        properties = entity.properties,
    )
}
