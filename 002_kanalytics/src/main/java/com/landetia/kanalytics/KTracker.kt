package com.landetia.kanalytics

/**
 * A tracker used to send the [KAnalyticsEvent] to third party integration
 */
public interface KTracker {
    /**
     * Sends the [KAnalyticsEvent] to third party integration.
     */
    public fun send(event: KAnalyticsEvent)
}
