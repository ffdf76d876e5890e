/*
 * Declares the viewer app's common string resources as Compose Multiplatform StringResource
 * values, each pointing at a byte range inside one packed strings file. Each key has three linked
 * pieces. A private init_ function builds the StringResource. A lazy property in CommonMainString0
 * calls that function once, on first read. An internal Res.string extension property returns the
 * cached property. _collectCommonMainString0Resources reads every property to fill a
 * caller-supplied map keyed by resource key, so calling it builds all thirty-one resources at
 * once; the lazy caches are the only shared state, and no call order is required.
 */
package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * InternalResourceApi is an opt-in marker from the resources library, so any caller of this
 * function must itself opt in or the compiler rejects the call.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each put reads a lazy property, so the first call here runs every init_ function and later
  // calls only reuse the cached objects. Map keys equal each StringResource's key field. put
  // replaces an earlier entry under the same key, so a map that already holds "cancel" ends up
  // with this file's instance for it.
  map.put("back_icon_content_description", CommonMainString0.back_icon_content_description)
  map.put("cancel", CommonMainString0.cancel)
  map.put("confirm", CommonMainString0.confirm)
  map.put("confirm_delete_all_events_message", CommonMainString0.confirm_delete_all_events_message)
  map.put("confirm_delete_all_events_title", CommonMainString0.confirm_delete_all_events_title)
  map.put("created_at", CommonMainString0.created_at)
  map.put("delete_all_events_content_description",
      CommonMainString0.delete_all_events_content_description)
  map.put("delete_icon_content_description", CommonMainString0.delete_icon_content_description)
  map.put("description", CommonMainString0.description)
  map.put("error_message", CommonMainString0.error_message)
  map.put("event_details_title", CommonMainString0.event_details_title)
  map.put("event_name", CommonMainString0.event_name)
  // The map key "id" names a resource like any other; the StringResource stored under it carries
  // its own id field, "string:id".
  map.put("id", CommonMainString0.id)
  map.put("loading", CommonMainString0.loading)
  map.put("loading_events", CommonMainString0.loading_events)
  map.put("name", CommonMainString0.name)
  map.put("no_events_found", CommonMainString0.no_events_found)
  map.put("properties", CommonMainString0.properties)
  map.put("retry", CommonMainString0.retry)
  map.put("search_icon_content_description", CommonMainString0.search_icon_content_description)
  map.put("search_placeholder", CommonMainString0.search_placeholder)
  map.put("settings_dynamic_color_summary", CommonMainString0.settings_dynamic_color_summary)
  map.put("settings_dynamic_color_title", CommonMainString0.settings_dynamic_color_title)
  map.put("settings_icon_content_description", CommonMainString0.settings_icon_content_description)
  map.put("settings_mode_title", CommonMainString0.settings_mode_title)
  map.put("settings_title", CommonMainString0.settings_title)
  map.put("settings_ui_theme_category_title", CommonMainString0.settings_ui_theme_category_title)
  map.put("timestamp", CommonMainString0.timestamp)
  map.put("tracker_name", CommonMainString0.tracker_name)
  // Nothing is removed from the map, so entries added by other collectors sharing it survive
  // unless their keys collide with one of these thirty-one.
  map.put("viewer_app_name", CommonMainString0.viewer_app_name)
}

/**
 * Holder of the single shared instance for each key: the object is created on first access, and
 * each property is built later still, only when it is read.
 */
internal object CommonMainString0 {
  /**
   * by lazy uses the default synchronized mode, so concurrent first reads from several threads run
   * init_back_icon_content_description once and all see the same instance. If an init_ function
   * throws, the lazy stays uninitialized and tries again on the next read.
   */
  public val back_icon_content_description: StringResource by 
      lazy { init_back_icon_content_description() }

  public val cancel: StringResource by 
      lazy { init_cancel() }

  public val confirm: StringResource by 
      lazy { init_confirm() }

  public val confirm_delete_all_events_message: StringResource by 
      lazy { init_confirm_delete_all_events_message() }

  public val confirm_delete_all_events_title: StringResource by 
      lazy { init_confirm_delete_all_events_title() }

  public val created_at: StringResource by 
      lazy { init_created_at() }

  public val delete_all_events_content_description: StringResource by 
      lazy { init_delete_all_events_content_description() }

  public val delete_icon_content_description: StringResource by 
      lazy { init_delete_icon_content_description() }

  public val description: StringResource by 
      lazy { init_description() }

  public val error_message: StringResource by 
      lazy { init_error_message() }

  public val event_details_title: StringResource by 
      lazy { init_event_details_title() }

  public val event_name: StringResource by 
      lazy { init_event_name() }

  /**
   * This property is named id but is an ordinary StringResource for the key "id"; it is unrelated
   * to the id field inside StringResource.
   */
  public val id: StringResource by 
      lazy { init_id() }

  public val loading: StringResource by 
      lazy { init_loading() }

  public val loading_events: StringResource by 
      lazy { init_loading_events() }

  public val name: StringResource by 
      lazy { init_name() }

  public val no_events_found: StringResource by 
      lazy { init_no_events_found() }

  public val properties: StringResource by 
      lazy { init_properties() }

  public val retry: StringResource by 
      lazy { init_retry() }

  public val search_icon_content_description: StringResource by 
      lazy { init_search_icon_content_description() }

  public val search_placeholder: StringResource by 
      lazy { init_search_placeholder() }

  public val settings_dynamic_color_summary: StringResource by 
      lazy { init_settings_dynamic_color_summary() }

  public val settings_dynamic_color_title: StringResource by 
      lazy { init_settings_dynamic_color_title() }

  public val settings_icon_content_description: StringResource by 
      lazy { init_settings_icon_content_description() }

  public val settings_mode_title: StringResource by 
      lazy { init_settings_mode_title() }

  public val settings_title: StringResource by 
      lazy { init_settings_title() }

  public val settings_ui_theme_category_title: StringResource by 
      lazy { init_settings_ui_theme_category_title() }

  public val timestamp: StringResource by 
      lazy { init_timestamp() }

  public val tracker_name: StringResource by 
      lazy { init_tracker_name() }

  /**
   * Last of the thirty-one lazy properties; each one has a matching put in the collector above and
   * a Res.string extension below, and adding a key means adding all three.
   */
  public val viewer_app_name: StringResource by 
      lazy { init_viewer_app_name() }
}

/**
 * Extension getter rather than stored value: every read goes through CommonMainString0, so all
 * callers of Res.string.back_icon_content_description share one cached instance instead of getting
 * a new StringResource each time.
 */
internal val Res.string.back_icon_content_description: StringResource
  get() = CommonMainString0.back_icon_content_description

/**
 * Builds the resource with id "string:" plus the key, and a single ResourceItem. That item has an
 * empty qualifier set, the packed commonMain strings file as its path, offset 10 and size 49, so
 * the text spans bytes 10 through 58 of that file. Every init_ here repeats the same path, so
 * moving the file means changing it in all thirty-one functions.
 */
private fun init_back_icon_content_description(): StringResource =
    StringResource(
  id = "string:back_icon_content_description",
  key = "back_icon_content_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      10,
      49
    ),
  )
)

internal val Res.string.cancel: StringResource
  get() = CommonMainString0.cancel

/**
 * Offset 60 and size 22 cover bytes 60 through 81. The range starts one byte past the end of
 * back_icon_content_description's range at 58, and neighbouring entries keep the same one-byte
 * spacing without overlapping.
 */
private fun init_cancel(): StringResource = StringResource(
  id = "string:cancel",
  key = "cancel",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      60,
      22
    ),
  )
)

internal val Res.string.confirm: StringResource
  get() = CommonMainString0.confirm

/**
 * confirm sits at 253, after both confirm_delete_all_events ranges at 83 and 189, so the order of
 * ranges in the file does not follow the order of the init_ functions. When editing, each offset
 * and size must stay paired with its own key rather than its position here.
 */
private fun init_confirm(): StringResource = StringResource(
  id = "string:confirm",
  key = "confirm",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      253,
      27
    ),
  )
)

internal val Res.string.confirm_delete_all_events_message: StringResource
  get() = CommonMainString0.confirm_delete_all_events_message

/**
 * 83 plus 105 gives bytes 83 through 187, ending just before the title's range begins at 189.
 */
private fun init_confirm_delete_all_events_message(): StringResource =
    StringResource(
  id = "string:confirm_delete_all_events_message",
  key = "confirm_delete_all_events_message",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      83,
      105
    ),
  )
)

internal val Res.string.confirm_delete_all_events_title: StringResource
  get() = CommonMainString0.confirm_delete_all_events_title

/**
 * 189 plus 63 ends at byte 251, and confirm's range starts at 253.
 */
private fun init_confirm_delete_all_events_title(): StringResource =
    StringResource(
  id = "string:confirm_delete_all_events_title",
  key = "confirm_delete_all_events_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      189,
      63
    ),
  )
)

internal val Res.string.created_at: StringResource
  get() = CommonMainString0.created_at

/**
 * 281 plus 34 gives bytes 281 through 314, and delete_all_events_content_description starts at
 * 316.
 */
private fun init_created_at(): StringResource = StringResource(
  id = "string:created_at",
  key = "created_at",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      281,
      34
    ),
  )
)

internal val Res.string.delete_all_events_content_description: StringResource
  get() = CommonMainString0.delete_all_events_content_description

/**
 * 316 plus 81 ends at byte 396, one byte before delete_icon_content_description at 398.
 */
private fun init_delete_all_events_content_description(): StringResource =
    StringResource(
  id = "string:delete_all_events_content_description",
  key = "delete_all_events_content_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      316,
      81
    ),
  )
)

internal val Res.string.delete_icon_content_description: StringResource
  get() = CommonMainString0.delete_icon_content_description

private fun init_delete_icon_content_description(): StringResource =
    StringResource(
  id = "string:delete_icon_content_description",
  key = "delete_icon_content_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      398,
      59
    ),
  )
)

internal val Res.string.description: StringResource
  get() = CommonMainString0.description

private fun init_description(): StringResource = StringResource(
  id = "string:description",
  key = "description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      458,
      35
    ),
  )
)

internal val Res.string.error_message: StringResource
  get() = CommonMainString0.error_message

/**
 * 494 plus 61 gives bytes 494 through 554, and event_details_title begins at 556.
 */
private fun init_error_message(): StringResource = StringResource(
  id = "string:error_message",
  key = "error_message",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      494,
      61
    ),
  )
)

internal val Res.string.event_details_title: StringResource
  get() = CommonMainString0.event_details_title

private fun init_event_details_title(): StringResource = StringResource(
  id = "string:event_details_title",
  key = "event_details_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      556,
      43
    ),
  )
)

internal val Res.string.event_name: StringResource
  get() = CommonMainString0.event_name

private fun init_event_name(): StringResource = StringResource(
  id = "string:event_name",
  key = "event_name",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      600,
      34
    ),
  )
)

/**
 * As with every key, this getter returns the object's cached property, so Res.string.id and the
 * map entry collected under "id" are the same instance.
 */
internal val Res.string.id: StringResource
  get() = CommonMainString0.id

/**
 * The smallest range in the file: 635 plus 14 ends at byte 648, and loading_events begins at 650.
 */
private fun init_id(): StringResource = StringResource(
  id = "string:id",
  key = "id",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      635,
      14
    ),
  )
)

internal val Res.string.loading: StringResource
  get() = CommonMainString0.loading

/**
 * loading is declared before loading_events, but its range (697, 31 bytes) lies after
 * loading_events (650, 46 bytes): 650 plus 46 gives an end at byte 695, and loading follows at
 * 697.
 */
private fun init_loading(): StringResource = StringResource(
  id = "string:loading",
  key = "loading",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      697,
      31
    ),
  )
)

internal val Res.string.loading_events: StringResource
  get() = CommonMainString0.loading_events

private fun init_loading_events(): StringResource = StringResource(
  id = "string:loading_events",
  key = "loading_events",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      650,
      46
    ),
  )
)

internal val Res.string.name: StringResource
  get() = CommonMainString0.name

/**
 * 729 plus 20 ends at byte 748, with no_events_found starting at 750.
 */
private fun init_name(): StringResource = StringResource(
  id = "string:name",
  key = "name",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      729,
      20
    ),
  )
)

internal val Res.string.no_events_found: StringResource
  get() = CommonMainString0.no_events_found

private fun init_no_events_found(): StringResource = StringResource(
  id = "string:no_events_found",
  key = "no_events_found",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      750,
      43
    ),
  )
)

internal val Res.string.properties: StringResource
  get() = CommonMainString0.properties

private fun init_properties(): StringResource = StringResource(
  id = "string:properties",
  key = "properties",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      794,
      34
    ),
  )
)

internal val Res.string.retry: StringResource
  get() = CommonMainString0.retry

/**
 * 829 plus 21 ends at byte 849, and search_icon_content_description starts at 851.
 */
private fun init_retry(): StringResource = StringResource(
  id = "string:retry",
  key = "retry",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      829,
      21
    ),
  )
)

internal val Res.string.search_icon_content_description: StringResource
  get() = CommonMainString0.search_icon_content_description

private fun init_search_icon_content_description(): StringResource =
    StringResource(
  id = "string:search_icon_content_description",
  key = "search_icon_content_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      851,
      55
    ),
  )
)

internal val Res.string.search_placeholder: StringResource
  get() = CommonMainString0.search_placeholder

private fun init_search_placeholder(): StringResource = StringResource(
  id = "string:search_placeholder",
  key = "search_placeholder",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      907,
      34
    ),
  )
)

internal val Res.string.settings_dynamic_color_summary: StringResource
  get() = CommonMainString0.settings_dynamic_color_summary

/**
 * Bytes 942 through 1031; settings_dynamic_color_title follows at 1033.
 */
private fun init_settings_dynamic_color_summary(): StringResource =
    StringResource(
  id = "string:settings_dynamic_color_summary",
  key = "settings_dynamic_color_summary",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      942,
      90
    ),
  )
)

internal val Res.string.settings_dynamic_color_title: StringResource
  get() = CommonMainString0.settings_dynamic_color_title

/**
 * 1033 plus 56 ends at byte 1088, one byte before settings_icon_content_description at 1090.
 */
private fun init_settings_dynamic_color_title(): StringResource =
    StringResource(
  id = "string:settings_dynamic_color_title",
  key = "settings_dynamic_color_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1033,
      56
    ),
  )
)

internal val Res.string.settings_icon_content_description: StringResource
  get() = CommonMainString0.settings_icon_content_description

private fun init_settings_icon_content_description(): StringResource =
    StringResource(
  id = "string:settings_icon_content_description",
  key = "settings_icon_content_description",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1090,
      61
    ),
  )
)

internal val Res.string.settings_mode_title: StringResource
  get() = CommonMainString0.settings_mode_title

/**
 * 1152 plus 35 ends at byte 1186, and settings_title starts at 1188.
 */
private fun init_settings_mode_title(): StringResource = StringResource(
  id = "string:settings_mode_title",
  key = "settings_mode_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1152,
      35
    ),
  )
)

internal val Res.string.settings_title: StringResource
  get() = CommonMainString0.settings_title

private fun init_settings_title(): StringResource = StringResource(
  id = "string:settings_title",
  key = "settings_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1188,
      34
    ),
  )
)

internal val Res.string.settings_ui_theme_category_title: StringResource
  get() = CommonMainString0.settings_ui_theme_category_title

/**
 * 1223 plus 48 ends at byte 1270, and timestamp starts at 1272.
 */
private fun init_settings_ui_theme_category_title(): StringResource =
    StringResource(
  id = "string:settings_ui_theme_category_title",
  key = "settings_ui_theme_category_title",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1223,
      48
    ),
  )
)

internal val Res.string.timestamp: StringResource
  get() = CommonMainString0.timestamp

private fun init_timestamp(): StringResource = StringResource(
  id = "string:timestamp",
  key = "timestamp",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1272,
      29
    ),
  )
)

internal val Res.string.tracker_name: StringResource
  get() = CommonMainString0.tracker_name

/**
 * 1302 plus 36 gives bytes 1302 through 1337, just before viewer_app_name at 1339.
 */
private fun init_tracker_name(): StringResource = StringResource(
  id = "string:tracker_name",
  key = "tracker_name",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1302,
      36
    ),
  )
)

internal val Res.string.viewer_app_name: StringResource
  get() = CommonMainString0.viewer_app_name

/**
 * Highest range in the file: 1339 plus 47 gives bytes 1339 through 1385, so the packed strings
 * file must be at least 1386 bytes long for this key to be read in full.
 */
private fun init_viewer_app_name(): StringResource = StringResource(
  id = "string:viewer_app_name",
  key = "viewer_app_name",
  items = setOf(
    ResourceItem(
      setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/values/strings.commonMain.cvr",
      1339,
      47
    ),
  )
)
