/*
 * Builds name-keyed lookup tables of each resource kind and exposes them as extension properties
 * on Res. Each table sits behind a private lazy delegate, so its map is built on first read and
 * the same map is returned afterwards. Strings and fonts are filled by collector functions that
 * add entries to the passed map; the drawable, string-array and plural maps get no entries and
 * stay empty.
 */
package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> =
  lazy {
    val map = mutableMapOf<String, DrawableResource>()
    map
}

@OptIn(InternalResourceApi::class)
private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> =
  lazy {
    val map = mutableMapOf<String, StringResource>()
      // Adds the common-main string entries keyed by name; callers later see this map only through
      // the read-only Map type.
      _collectCommonMainString0Resources(map)
    map
}

private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> =
  lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    map
}

private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> =
  lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    map
}

@OptIn(InternalResourceApi::class)
private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> =
  lazy {
    val map = mutableMapOf<String, FontResource>()
      _collectCommonMainFont0Resources(map)
    map
}

/**
 * Reading any of these properties triggers its delegate; Kotlin's default synchronized lazy builds
 * each map once even under concurrent first reads.
 */
@ExperimentalResourceApi
val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesDelegate.value
@ExperimentalResourceApi
val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesDelegate.value
@ExperimentalResourceApi
val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesDelegate.value
@ExperimentalResourceApi
val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesDelegate.value
@ExperimentalResourceApi
val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesDelegate.value
