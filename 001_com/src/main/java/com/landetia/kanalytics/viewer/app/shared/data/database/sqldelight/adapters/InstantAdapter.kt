/*
 * Stores an Instant in a text column as its toString form and reads it back with Instant.parse.
 */
package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.adapters

import app.cash.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant

internal val instantAdapter = object : ColumnAdapter<Instant, String> {

  override fun decode(databaseValue: String): Instant = Instant.parse(databaseValue)

  override fun encode(value: Instant): String = value.toString()
}
