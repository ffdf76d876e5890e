/*
 * Holds one event for the detail screen by turning the repository's flow for that id into a state
 * flow kept in viewModelScope.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.landetia.kanalytics.viewer.app.shared.data.EventRepository
import com.landetia.kanalytics.viewer.app.shared.data.database.EventDataDao
import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EventDetailsViewModel(eventId: Long, eventRepository: EventRepository) : ViewModel() {
    /**
     * Null while the event is loading.
     */
    val event: StateFlow<EventData?> = eventRepository.getEventById(eventId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * A custom factory is needed because the event id is a constructor argument. It also wires the
     * repository to the shared DAO instance.
     */
    companion object {
        fun factory(eventId: Long): ViewModelProvider.Factory = viewModelFactory {
            initializer { EventDetailsViewModel(eventId, EventRepository(EventDataDao.Instance)) }
        }
    }
}
