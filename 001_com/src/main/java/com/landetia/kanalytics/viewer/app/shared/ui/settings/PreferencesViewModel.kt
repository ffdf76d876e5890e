/*
 * Turns settings-screen UI actions into preference writes, each launched as a coroutine in the
 * view model's scope. The factory builds it with the shared DefaultViewerAppPreference instance.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import co.touchlab.kermit.Logger
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme
import kotlinx.coroutines.launch

class PreferencesViewModel(
    preferences: ViewerAppPreferences,
) : ViewModel() {
    sealed interface UiAction {
        data class SaveTheme(val theme: Theme) : UiAction
        data object UseDynamicColors : UiAction
    }

    /**
     * The lazy block only returns the constructor argument, so it is evaluated once, on first
     * access.
     */
    val defaultPreferences: ViewerAppPreferences by lazy { preferences }

    /**
     * Fire-and-forget: the caller gets no result, and the launched work is cancelled when the view
     * model is cleared.
     */
    val action: (UiAction) -> Unit = { uiAction ->
        viewModelScope.launch {
            when (uiAction) {
                is UiAction.SaveTheme -> {
                    Logger.d { "Saving theme: $uiAction" }
                    defaultPreferences.theme.set(uiAction.theme)
                }
                UiAction.UseDynamicColors -> {
                    Logger.d { "Use dynamic colors" }
                    // Reads the stored flag and writes its negation, so false becomes true.
                    defaultPreferences.useDynamicColors.toggle()
                }
            }
        }
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer { PreferencesViewModel(DefaultViewerAppPreference.getInstance()) }
        }
    }
}
