/*
 * Carries one event's fields in memory; the id may be null and the description is optional.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.entities

import kotlinx.datetime.Instant

class EventDataEntity(
    val id: Long?,
    val name: String,
    val trackerName: String,
    val description: String?,
    val createdAt: Instant,
    val properties: Map<String, Any>,
)
