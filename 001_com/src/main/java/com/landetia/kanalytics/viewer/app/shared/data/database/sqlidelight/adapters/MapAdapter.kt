package com.landetia.kanalytics.viewer.app.shared.data.database.sqlidelight.adapters

import app.cash.sqldelight.ColumnAdapter

internal val mapAdapter = object : ColumnAdapter<Map<String, @UnsafeVariance Any>, String> {

  override fun decode(databaseValue: String): Map<String, @UnsafeVariance Any> {
    // An empty map is encoded as an empty string
    if (databaseValue.isEmpty()) return emptyMap()
    val splitData = databaseValue.split(",")
    // Each entry is split on "=" and the entries on ","; values come back as strings whatever type
    // they were encoded from.
    return splitData.associate {
      val keyValueSplit = it.split("=")
      val key = keyValueSplit[0]
      // An entry with no "=" throws here, and later duplicate keys overwrite earlier ones.
      val value = keyValueSplit[1]
      key to value
    }
  }

  // Each value is written with toString, so a key or value holding "," or "=" will not split back
  // the same way on decode.
  override fun encode(value: Map<String, Any>): String =
    value.entries.map {
          // TODO: Handler types of values that may come in
          "${it.key}=${it.value}"
        }
        .joinToString(",")
}
