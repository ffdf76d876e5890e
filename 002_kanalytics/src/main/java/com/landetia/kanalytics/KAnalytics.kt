package com.landetia.kanalytics

/**
 * Sends each [KAnalyticsEvent] to every inserted [KTracker], passing it first through the
 * interceptors in the order they were added.
 */
public class KAnalytics {
    /**
     * Insertion order is kept, so trackers receive events in the order they were inserted. Reusing
     * a name replaces its tracker in place.
     */
    private val trackers = LinkedHashMap<KTrackerName, KTracker>()
    private val interceptors = mutableListOf<Interceptor>()

    public fun insertTracker(name: KTrackerName, tracker: KTracker) {
        trackers[name] = tracker
    }

    public fun addInterceptor(interceptor: Interceptor) {
        interceptors += interceptor
    }

    /**
     * Each tracker gets the event that the last interceptor handed on for it.
     */
    public fun send(event: KAnalyticsEvent) {
        trackers.forEach { (name, tracker) ->
            tracker.send(InterceptorChain(interceptors.toList(), 0, event, name).proceed(event))
        }
    }
}

/**
 * The chain at [index] hands the event to the interceptor at that index; past the last one,
 * proceed returns the event as it came.
 */
internal class InterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    override val event: KAnalyticsEvent,
    override val kTrackerName: KTrackerName,
) : Interceptor.Chain {
    override fun proceed(event: KAnalyticsEvent): KAnalyticsEvent =
        if (index == interceptors.size) {
            event
        } else {
            // The next chain carries the event as handed on, so each interceptor sees its
            // predecessor's changes.
            interceptors[index].intercept(InterceptorChain(interceptors, index + 1, event, kTrackerName))
        }
}
