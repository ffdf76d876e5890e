package com.landetia.kanalytics

/**
 * An analytics event: its name, its properties and an optional description.
 */
public data class KAnalyticsEvent(
    public val name: String,
    public val properties: Map<String, Any> = emptyMap(),
    public val description: String? = null,
)
