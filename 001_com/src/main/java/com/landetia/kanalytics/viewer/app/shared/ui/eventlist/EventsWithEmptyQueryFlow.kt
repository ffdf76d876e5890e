/*
 * Adapts a flow of event lists into (list, "") pairs by collecting the source through
 * EventsWithEmptyQueryCollector, which forwards each list with an empty query.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventsWithEmptyQueryFlow(
    private val source: Flow<List<EventData>>,
) : Flow<Pair<List<EventData>, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<EventData>, String>>) {
        source.collect(EventsWithEmptyQueryCollector(collector))
    }
}
