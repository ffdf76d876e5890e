package com.landetia.kanalytics.viewer.app.shared.data.database.sqldelight.adapters

import app.cash.sqldelight.ColumnAdapter

internal val mapAdapter = object : ColumnAdapter<Map<String, @UnsafeVariance Any>, String> {

  private val unescapedComma = Regex("""(?<!\\),""")

  private val unescapedEquals = Regex("""(?<!\\)=""")

  override fun decode(databaseValue: String): Map<String, @UnsafeVariance Any> {
    // An empty map is encoded as an empty string
    if (databaseValue.isEmpty()) return emptyMap()
    val splitData = databaseValue.split(unescapedComma)
    // Each entry is split on an unescaped "=" and the entries on an unescaped ","; values come back
    // as strings whatever type they were encoded from.
    return splitData.associate {
      val keyValueSplit = it.split(unescapedEquals).map(::unescape)
      val key = keyValueSplit[0]
      // An entry with no "=" throws here, and later duplicate keys overwrite earlier ones.
      val value = keyValueSplit[1]
      key to value
    }
  }

  // Each value is written with toString. A "\" in a key or value is written as "\b" and a "," or
  // "=" gets a "\" before it, so no "\" stands before a separator and each entry splits back whole.
  override fun encode(value: Map<String, Any>): String =
    value.entries.map {
          // TODO: Handle types of values that may come in
          "${escape(it.key)}=${escape(it.value.toString())}"
        }
        .joinToString(",")

  private fun escape(text: String) = text.replace("\\", "\\b").replace(",", "\\,").replace("=", "\\=")

  private fun unescape(text: String) = text.replace("\\,", ",").replace("\\=", "=").replace("\\b", "\\")
}
