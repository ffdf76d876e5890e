/*
 * Adapts a flow of event lists into (list, query) pairs: each collection runs the source through
 * EventsWithQueryCollector, which attaches the search action's query to every list it forwards.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventsWithQueryFlow(
    private val source: Flow<List<EventData>>,
    private val action: EventViewerViewModel.UiAction.SearchEvents,
) : Flow<Pair<List<EventData>, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<EventData>, String>>) {
        source.collect(EventsWithQueryCollector(collector, action))
    }
}
