package com.landetia.kanalytics.viewer.app.android

import com.landetia.kanalytics.Interceptor
import com.landetia.kanalytics.KAnalyticsEvent
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import com.landetia.kanalytics.viewer.app.shared.data.database.entities.EventDataEntity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock

/**
 * The interceptor a host app adds to its KAnalytics: it records every event in the viewer's
 * database and notification, and hands it on unchanged.
 */
class ViewerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): KAnalyticsEvent {
        val event = chain.event
        // Blocks the calling thread until the row is stored; if the insert throws, the event is
        // neither shown nor passed on.
        runBlocking {
            // A null id lets SQLite assign one; createdAt is the interception time.
            EventDataDao.Instance.insert(
                EventDataEntity(
                    id = null,
                    name = event.name,
                    trackerName = chain.kTrackerName.value,
                    description = event.description,
                    createdAt = Clock.System.now(),
                    properties = event.properties,
                ),
            )
        }
        ViewerNotificationManager.add("${event.name} (${chain.kTrackerName.value})")
        return chain.proceed(event)
    }
}
