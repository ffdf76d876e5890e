/*
 * Emits an action into the view model's shared flow, suspending until its collectors take it.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import com.landetia.kanalytics.viewer.app.shared.ui.eventlist.EventViewerViewModel.UiAction

internal suspend fun EventViewerViewModel.emitUiAction(action: UiAction) {
    uiAction.emit(action)
}
