/*
 * Checks the interceptor chain of KAnalytics with two trackers and two interceptors. The first
 * interceptor adds a "step" property and the second reads it, so the second sees the changed
 * event. Each send runs the whole chain once per tracker, in insertion order, and every tracker
 * receives the event as changed by the chain.
 */
package com.landetia.kanalytics

import org.junit.Assert.assertEquals
import org.junit.Test

class KAnalyticsTest {
    @Test
    fun eventPassesInterceptorsInOrderToEveryTracker() {
        val seen = mutableListOf<String>()
        val received = mutableMapOf<String, MutableList<KAnalyticsEvent>>()
        val kAnalytics = KAnalytics()
        listOf("first", "second").forEach { name ->
            kAnalytics.insertTracker(KTrackerName(name), object : KTracker {
                override fun send(event: KAnalyticsEvent) {
                    received.getOrPut(name) { mutableListOf() } += event
                }
            })
        }
        kAnalytics.addInterceptor(Interceptor { chain ->
            seen += "add:${chain.event.name}"
            chain.proceed(chain.event.copy(properties = chain.event.properties + ("step" to 1)))
        })
        kAnalytics.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): KAnalyticsEvent {
                seen += "read:${chain.kTrackerName.value}:${chain.event.properties["step"]}"
                return chain.proceed(chain.event)
            }
        })

        kAnalytics.send(KAnalyticsEvent("login", mapOf("method" to "email")))

        val expected = KAnalyticsEvent("login", mapOf("method" to "email", "step" to 1))
        assertEquals(mapOf("first" to listOf(expected), "second" to listOf(expected)), received)
        // The chain runs once for "first" and then again for "second", and each time the second
        // interceptor sees step 1, as in "read:first:1".
        assertEquals(listOf("add:login", "read:first:1", "add:login", "read:second:1"), seen)
    }
}
