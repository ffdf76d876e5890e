/*
 * Holds one event's fields; id and description may be null, and properties form a map.
 */
package com.landetia.kanalytics.viewer.app.shared.data.model

import kotlinx.datetime.Instant

class EventData(
  val id: Long?,
  val name: String,
  val trackerName: String,
  val description: String?,
  val createdAt: Instant,
  val properties: Map<String, Any>,
)
