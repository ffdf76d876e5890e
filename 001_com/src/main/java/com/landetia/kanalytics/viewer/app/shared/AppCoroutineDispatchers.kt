package com.landetia.kanalytics.viewer.app.shared

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers for database work; writes go one at a time.
 */
class AppCoroutineDispatchers(
    val databaseRead: CoroutineDispatcher = Dispatchers.IO,
    val databaseWrite: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1),
)
