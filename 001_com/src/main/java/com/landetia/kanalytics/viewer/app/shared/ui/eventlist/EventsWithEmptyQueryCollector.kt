package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.FlowCollector

// Pairs each emitted event list with an empty search query.
internal class EventsWithEmptyQueryCollector(
    private val collector: FlowCollector<Pair<List<EventData>, String>>,
) : FlowCollector<List<EventData>> {
    override suspend fun emit(value: List<EventData>) {
        // Load results carry an empty query so downstream code sees no active search.
        collector.emit(value to "")
    }
}
