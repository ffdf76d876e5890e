/*
 * Serves as the root for resource access: readBytes and getUri prepend this package's
 * composeResources directory to the caller's path and hand it to the library. The nested objects
 * only act as receivers for per-kind extension properties such as Res.font.
 */
package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The path argument is relative to this package's composeResources directory. For example,
 * "font/x.ttf" becomes
 * composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/font/x.ttf.
 */
@OptIn(InternalResourceApi::class)
object Res {
  /**
   * This function suspends while the bytes load, so it must be called from a coroutine or another
   * suspend function.
   */
  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/$path")

  @ExperimentalResourceApi
  fun getUri(path: String): String =
      getResourceUri("composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/$path")

  object drawable

  object string

  object array

  object plurals

  object font
}
