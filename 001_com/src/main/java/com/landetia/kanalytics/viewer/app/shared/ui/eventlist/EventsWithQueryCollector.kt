package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.FlowCollector

// Pairs each emitted event list with the query of the search action.
internal class EventsWithQueryCollector(
    private val collector: FlowCollector<Pair<List<EventData>, String>>,
    private val action: EventViewerViewModel.UiAction.SearchEvents,
) : FlowCollector<List<EventData>> {
    override suspend fun emit(value: List<EventData>) {
        collector.emit(value to action.query)
    }
}
