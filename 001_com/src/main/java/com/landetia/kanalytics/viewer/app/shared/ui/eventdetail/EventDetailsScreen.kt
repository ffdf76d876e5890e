/*
 * Shows every stored field of one event on a scrolling screen. The view model is built for the
 * event id and exposes the event as a state flow that starts at null. The screen therefore shows a
 * loading text until the first row arrives, then one styled block of key-value lines. The name in
 * the top bar comes from the caller, so it is visible while the event is still loading.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.Res
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.back_icon_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.created_at
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.event_details_title
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.id
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.loading
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.name
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.properties
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.tracker_name
import com.landetia.kanalytics.viewer.app.shared.data.toPrettyPrintJsonString
import com.landetia.kanalytics.viewer.app.shared.ui.toFormattedString
import com.landetia.kanalytics.viewer.app.shared.ui.toStyledKeyValueString
import org.jetbrains.compose.resources.stringResource

@Composable
fun EventDetailsScreen(eventId: Long, eventName: String, onBack: () -> Unit) {
    // viewModel() returns the instance the current owner already holds, so the factory, and with
    // it eventId, is only used the first time.
    val viewModel: EventDetailsViewModel = viewModel(factory = EventDetailsViewModel.factory(eventId))
    // Collection pauses while the screen is below the started state. With the view model's
    // WhileSubscribed(5_000), the upstream query stays alive five seconds after that.
    val event by viewModel.event.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // The fixed title sits above the event name, which uses the smaller label
                        // style.
                        Text(stringResource(Res.string.event_details_title))
                        Text(eventName, style = MaterialTheme.typography.labelMedium)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back_icon_content_description))
                    }
                },
            )
        },
    ) { padding ->
        val modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())
        // Copying the delegated state into a local lets the null check smart-cast it for the else
        // branch.
        val shown = event
        if (shown == null) {
            Text(stringResource(Res.string.loading), modifier)
        } else {
            Text(
                buildAnnotatedString {
                    // A null id is passed on as null, and toStyledKeyValueString decides how it
                    // appears.
                    toStyledKeyValueString(stringResource(Res.string.id), shown.id?.toString())
                    toStyledKeyValueString(stringResource(Res.string.name), shown.name)
                    toStyledKeyValueString(stringResource(Res.string.tracker_name), shown.trackerName)
                    toStyledKeyValueString(stringResource(Res.string.description), shown.description)
                    toStyledKeyValueString(stringResource(Res.string.created_at), shown.createdAt.toFormattedString())
                    // All six lines go into one Text, so the whole block scrolls together through
                    // the modifier's verticalScroll.
                    toStyledKeyValueString(stringResource(Res.string.properties), shown.properties.toPrettyPrintJsonString())
                },
                modifier,
            )
        }
    }
}
