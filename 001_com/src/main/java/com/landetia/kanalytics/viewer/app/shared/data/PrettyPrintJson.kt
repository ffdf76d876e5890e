/*
 * Turns a map of plain Kotlin values (nested maps, lists, booleans, numbers, strings, enums,
 * nulls) into a JsonElement tree through the two recursive toJsonElement helpers, then encodes
 * that tree as text. Any failure is printed and yields an empty string.
 */
package com.landetia.kanalytics.viewer.app.shared.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

public fun Map<String, Any>.toPrettyPrintJsonString(): String {
  // A fresh pretty-printing Json instance is built on every call.
  val json = Json { prettyPrint = true }
  return toJsonString(json)
}

public fun Map<String, Any>.toJsonString(json: Json = Json.Default): String {
  return try {
    // Unsupported values or non-String nested keys throw during conversion and land in the catch
    // below.
    json.encodeToString(JsonElement.serializer(), this.toJsonElement())
  } catch (ignore: Exception) {
    ignore.printStackTrace()
    ""
  }
}

private fun Collection<*>.toJsonElement(): JsonElement {
  return JsonArray(
    mapNotNull {
      when (it) {
        null -> JsonNull
        is Map<*, *> -> it.toJsonElement()
        is List<*> -> it.toJsonElement()
        is Boolean -> JsonPrimitive(it)
        is Number -> JsonPrimitive(it)
        is String -> JsonPrimitive(it)
        is Enum<*> -> JsonPrimitive(it.toString())
        else -> error("Can't serialize unknown collection type: $it")
      }
    },
  )
}

private fun Map<*, *>.toJsonElement(): JsonElement {
  return JsonObject(
    buildMap {
      this@toJsonElement.forEach { entry ->
        val key = entry.key as String
        when (val value = entry.value) {
          null -> put(key, JsonNull)
          is Map<*, *> -> put(key, value.toJsonElement())
          is List<*> -> put(key, value.toJsonElement())
          is Boolean -> put(key, JsonPrimitive(value))
          is Number -> put(key, JsonPrimitive(value))
          is String -> put(key, JsonPrimitive(value))
          is Enum<*> -> put(key, JsonPrimitive(value.toString()))
          else -> error("Can't serialize unknown type: $value")
        }
      }
    },
  )
}
