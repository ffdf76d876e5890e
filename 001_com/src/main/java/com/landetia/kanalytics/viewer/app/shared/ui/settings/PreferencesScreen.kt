/*
 * Draws the settings screen: a radio group for the theme mode and a switch for dynamic colours.
 * Both controls read their current values from the stored preferences as Compose state and send
 * changes to PreferencesViewModel as actions. So the controls move when the stored value changes,
 * not on the tap itself. Until the first value is read, each control shows its preference's
 * default.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.Res
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.back_icon_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_dynamic_color_summary
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_dynamic_color_title
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_mode_title
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_title
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_ui_theme_category_title
import com.landetia.kanalytics.viewer.app.shared.ui.settings.PreferencesViewModel.UiAction
import com.landetia.kanalytics.viewer.app.shared.ui.settings.ViewerAppPreferences.Theme
import org.jetbrains.compose.resources.stringResource

@Composable
fun PreferencesScreen(onBack: () -> Unit) {
    // PreferencesViewModel.Factory supplies the view model's dependencies, and the instance is
    // scoped to the current owner.
    val viewModel: PreferencesViewModel = viewModel(factory = PreferencesViewModel.Factory)
    // The screen reads through the view model's preference object, not through LocalPreferences.
    val preferences = viewModel.defaultPreferences
    // collectAsState starts from getDefaultValue(), so before the first read the theme is SYSTEM
    // and the switch is off.
    val theme by preferences.theme.collectAsState()
    val useDynamicColors by preferences.useDynamicColors.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.settings_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back_icon_content_description))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(
                stringResource(Res.string.settings_ui_theme_category_title),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary,
            )
            Text(stringResource(Res.string.settings_mode_title), Modifier.padding(top = 16.dp))
            // One row per Theme entry, in the enum's declaration order. The label is the
            // constant's name as written, such as LIGHT.
            Theme.entries.forEach { option ->
                Row(
                    Modifier.fillMaxWidth().selectable(option == theme) { viewModel.action(UiAction.SaveTheme(option)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null because the row's selectable handles the tap. A tap anywhere
                    // in the row selects that option.
                    RadioButton(selected = option == theme, onClick = null)
                    Text(option.name, Modifier.padding(start = 8.dp))
                }
            }
            // UseDynamicColors carries no value, so the view model decides the new state. The
            // new-value argument toggleable passes in is ignored here.
            Row(
                Modifier.fillMaxWidth().padding(top = 16.dp).toggleable(useDynamicColors) { viewModel.action(UiAction.UseDynamicColors) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text column takes the remaining width, which pushes the switch to the row's
                // end.
                Column(Modifier.weight(1f)) {
                    Text(stringResource(Res.string.settings_dynamic_color_title))
                    Text(stringResource(Res.string.settings_dynamic_color_summary), style = MaterialTheme.typography.bodySmall)
                }
                // Like the radio buttons, the switch has no handler of its own; the row's
                // toggleable does the work.
                Switch(checked = useDynamicColors, onCheckedChange = null)
            }
        }
    }
}
