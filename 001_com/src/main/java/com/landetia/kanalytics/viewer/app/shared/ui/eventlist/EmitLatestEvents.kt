/*
 * Turns one list-screen action into a flow of (events, query) pairs and forwards it into the
 * collector that viewState's transformLatest supplies, so a newer action cancels the forwarding of
 * an older one.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.handleErrorWithRetry
import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerViewModel.UiAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Pair<List<EventData>, String>>.emitLatestEvents(
    viewModel: EventViewerViewModel,
    action: UiAction,
) {
    val latestFlow = when (action) {
        is UiAction.LoadEvents -> {
            // Live list of all events, paired with an empty query so the screen shows no search
            // text.
            viewModel.eventRepository.getAll()
                .let { EventsWithEmptyQueryFlow(it) }
                .handleErrorWithRetry(viewModel.uiMessageStateHolder)
        }

        is UiAction.SearchEvents -> {
            viewModel.eventRepository.search(action.query)
                .let { EventsWithQueryFlow(it, action) }
                .handleErrorWithRetry(viewModel.uiMessageStateHolder)
        }

        // Deletes, clears the notification buffer, then emits one empty list; if deleteAll throws,
        // neither later step runs.
        UiAction.DeleteAllEvents -> {
            flow {
                viewModel.eventRepository.deleteAll()
                viewModel.notificationManager.clearBuffer()
                emit(emptyList<EventData>() to "")
            }.handleErrorWithRetry(viewModel.uiMessageStateHolder)
        }
    }

    emitAll(latestFlow)
}
