package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.StringResource

/**
 * Holds one lazily built StringResource per key.
 */
internal object CommonMainString0 {
  /**
   * The init functions are defined outside this object; each runs at most once, on the first read
   * of its property.
   */
  val back_icon_content_description: StringResource by 
      lazy { init_back_icon_content_description() }

  val cancel: StringResource by 
      lazy { init_cancel() }

  val confirm: StringResource by 
      lazy { init_confirm() }

  val confirm_delete_all_events_message: StringResource by 
      lazy { init_confirm_delete_all_events_message() }

  val confirm_delete_all_events_title: StringResource by 
      lazy { init_confirm_delete_all_events_title() }

  val created_at: StringResource by 
      lazy { init_created_at() }

  val delete_all_events_content_description: StringResource by 
      lazy { init_delete_all_events_content_description() }

  val delete_icon_content_description: StringResource by 
      lazy { init_delete_icon_content_description() }

  val description: StringResource by 
      lazy { init_description() }

  val error_message: StringResource by 
      lazy { init_error_message() }

  val event_details_title: StringResource by 
      lazy { init_event_details_title() }

  val event_name: StringResource by 
      lazy { init_event_name() }

  /**
   * The key "id" is kept as it stands.
   */
  val id: StringResource by 
      lazy { init_id() }

  val loading: StringResource by 
      lazy { init_loading() }

  val loading_events: StringResource by 
      lazy { init_loading_events() }

  val name: StringResource by 
      lazy { init_name() }

  val no_events_found: StringResource by 
      lazy { init_no_events_found() }

  val properties: StringResource by 
      lazy { init_properties() }

  val retry: StringResource by 
      lazy { init_retry() }

  val search_icon_content_description: StringResource by 
      lazy { init_search_icon_content_description() }

  val search_placeholder: StringResource by 
      lazy { init_search_placeholder() }

  val settings_dynamic_color_summary: StringResource by 
      lazy { init_settings_dynamic_color_summary() }

  val settings_dynamic_color_title: StringResource by 
      lazy { init_settings_dynamic_color_title() }

  val settings_icon_content_description: StringResource by 
      lazy { init_settings_icon_content_description() }

  val settings_mode_title: StringResource by 
      lazy { init_settings_mode_title() }

  val settings_title: StringResource by 
      lazy { init_settings_title() }

  val settings_ui_theme_category_title: StringResource by 
      lazy { init_settings_ui_theme_category_title() }

  val timestamp: StringResource by 
      lazy { init_timestamp() }

  val tracker_name: StringResource by 
      lazy { init_tracker_name() }

  /**
   * Touching one property builds only that entry; allStringResources reads every property here
   * through the collector, so all of them get built at that point.
   */
  val viewer_app_name: StringResource by 
      lazy { init_viewer_app_name() }

}
