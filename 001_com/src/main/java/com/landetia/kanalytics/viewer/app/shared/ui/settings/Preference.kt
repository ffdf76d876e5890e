/*
 * Typed setting contract with suspend get and set, an observable flow and a default.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import kotlinx.coroutines.flow.Flow

interface Preference<T : Any> {
    suspend fun get(): T

    suspend fun set(value: T)

    fun getFlow(): Flow<T>

    fun getDefaultValue(): T
}

suspend fun Preference<Boolean>.toggle() = set(!get())
