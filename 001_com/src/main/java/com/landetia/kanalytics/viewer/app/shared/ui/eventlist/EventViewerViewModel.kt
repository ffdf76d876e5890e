/*
 * Holds the event list screen's state: action() records any search query in saved state and pushes
 * the action into uiAction, and viewState turns each action into a list result through
 * emitLatestEvents. Only the search query survives process death; the list itself is reloaded from
 * the repository when collection restarts.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.landetia.kanalytics.viewer.app.android.ViewerNotificationManager
import com.landetia.kanalytics.viewer.app.shared.data.EventRepository
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageStateHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Saved-state key for the last search query; any other action stores null here, so a restart loads
 * all events.
 */
private const val SEARCH_QUERY = "search_query"

class EventViewerViewModel(
    private val savedStateHandle: SavedStateHandle,
    val eventRepository: EventRepository,
    val notificationManager: ViewerNotificationManager,
) : ViewModel() {
    sealed interface UiAction {
        data object LoadEvents : UiAction
        data class SearchEvents(val query: String) : UiAction
        data object DeleteAllEvents : UiAction
    }

    /**
     * isLoading stays true only in the initial value; every mapped result sets it false.
     */
    data class EventViewerUiState(
        val isLoading: Boolean = true,
        val events: List<EventData> = emptyList(),
        val query: String = "",
    )

    /**
     * Shared with every action flow's error handling.
     */
    val uiMessageStateHolder = UiMessageStateHolder()

    /**
     * No replay or buffer: an action emitted while viewState has no collector is dropped, though
     * its query is still kept.
     */
    internal val uiAction = MutableSharedFlow<UiAction>()

    /**
     * Each action's result replaces the one before; the kept search query, if any, is searched
     * again when collection starts.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val viewState: StateFlow<EventViewerUiState> = uiAction
        .onStart { emit(savedStateHandle.get<String>(SEARCH_QUERY)?.let { UiAction.SearchEvents(it) } ?: UiAction.LoadEvents) }
        .transformLatest { emitLatestEvents(this@EventViewerViewModel, it) }
        .map { (events, query) -> EventViewerUiState(isLoading = false, events = events, query = query) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            EventViewerUiState(query = savedStateHandle[SEARCH_QUERY] ?: ""),
        )

    fun action(action: UiAction) {
        // Written before emitting so the saved query matches the latest action even if the
        // emission is dropped.
        savedStateHandle[SEARCH_QUERY] = (action as? UiAction.SearchEvents)?.query
        viewModelScope.launch { emitUiAction(action) }
    }

    companion object {
        /**
         * Builds the view model with a handle from the creation extras, a repository over the
         * shared DAO instance and the notification manager object.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                EventViewerViewModel(
                    createSavedStateHandle(),
                    EventRepository(EventDataDao.Instance),
                    ViewerNotificationManager,
                )
            }
        }
    }
}
