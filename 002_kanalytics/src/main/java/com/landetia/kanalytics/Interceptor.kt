package com.landetia.kanalytics

/**
 * An interface for an interceptor to intercept events before they are send to
 * trackers.
 */
interface Interceptor {
    fun intercept(chain: Chain): KAnalyticsEvent

    interface Chain {
        val event: KAnalyticsEvent
        /**
         * Names the tracker this chain is delivering to.
         */
        val kTrackerName: KTrackerName

        /**
         * proceeds with the interceptor chain
         */
        fun proceed(event: KAnalyticsEvent): KAnalyticsEvent
    }

    companion object {
        /**
         * The lambda becomes intercept's body, so one block can build an Interceptor without an
         * anonymous object; crossinline forbids non-local returns from it.
         */
        inline operator fun invoke(crossinline block: (chain: Chain) -> KAnalyticsEvent): Interceptor =
            object : Interceptor {
                override fun intercept(chain: Chain) = block(chain)
            }
    }
}
