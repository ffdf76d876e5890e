/*
 * Connects the event list view model to AnalyticsEventsScreen. It gets the view model, collects
 * its state and turns user input into view model actions. Navigation callbacks pass straight
 * through from the caller.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerViewModel.UiAction.DeleteAllEvents
import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerViewModel.UiAction.LoadEvents
import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerViewModel.UiAction.SearchEvents

@Composable
fun EventViewerScreen(
    navigateToSettings: () -> Unit,
    onNavigateToDetail: (eventId: Long, eventName: String) -> Unit,
) {
    val viewModel: EventViewerViewModel = viewModel(factory = EventViewerViewModel.factory)
    // Collection pauses while the lifecycle is below STARTED, so the list is not updated in the
    // background.
    val state: EventViewerViewModel.EventViewerUiState by
        viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so the same snackbar host survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    val uiMessageStateHolder = viewModel.uiMessageStateHolder
    // Keyed on the view model so the lambda keeps its identity and does not trigger needless
    // recomposition of the screen.
    val onDeleteAll = remember(viewModel) { { viewModel.action(DeleteAllEvents) } }
    val onSearch =
        remember(viewModel) {
            { query: String ->
                if (query.isNotBlank()) {
                    viewModel.action(SearchEvents(query))
                } else {
                    viewModel.action(LoadEvents)
                }
            }
        }
    AnalyticsEventsScreen(
        state = state,
        snackbarHostState = snackbarHostState,
        uiMessageStateHolder = uiMessageStateHolder,
        onNavigateToDetail = onNavigateToDetail,
        onDeleteAll = onDeleteAll,
        navigateToSettings = navigateToSettings,
        onSearch = onSearch,
    )
}
