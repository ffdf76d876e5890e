package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.FlowCollector

// Pairs each emitted event list with the query of the search action.
internal class EventsWithQueryCollector(
    private val collector: FlowCollector<Pair<List<EventData>, String>>,
    private val action: EventViewerViewModel.UiAction,
) : FlowCollector<List<EventData>> {
    /**
     * The action must be SearchEvents, or the cast throws ClassCastException on the first emitted
     * list.
     */
    override suspend fun emit(value: List<EventData>) {
        collector.emit(value to (action as EventViewerViewModel.UiAction.SearchEvents).query)
    }
}
