/*
 * Draws the event list screen: a search field, a four-column event table with search matches
 * highlighted, a settings action, and a delete-all action behind a confirmation dialog. The screen
 * holds no data. It renders the state it is given and reports search text, row taps, deletion and
 * navigation through callbacks. Messages queued in the UiMessageStateHolder go to the snackbar
 * host with a retry label. The field keeps its own text, while highlighting uses state.query.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.eventlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.Res
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.cancel
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.confirm
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.confirm_delete_all_events_message
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.confirm_delete_all_events_title
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.delete_all_events_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.delete_icon_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.event_name
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.loading_events
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.no_events_found
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.properties
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.retry
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.search_icon_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.search_placeholder
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.settings_icon_content_description
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.timestamp
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.tracker_name
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.viewer_app_name
import com.landetia.kanalytics.viewer.app.shared.data.model.EventData
import com.landetia.kanalytics.viewer.app.shared.data.toJsonString
import com.landetia.kanalytics.viewer.app.shared.ui.component.AppSnackbarHost
import com.landetia.kanalytics.viewer.app.shared.ui.component.SnackbarMessageEffect
import com.landetia.kanalytics.viewer.app.shared.ui.component.UiMessageStateHolder
import com.landetia.kanalytics.viewer.app.shared.ui.theme.LocalEventNameColorScheme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.LocalEventPropertiesColorScheme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.LocalEventsTableColorScheme
import com.landetia.kanalytics.viewer.app.shared.ui.theme.LocalSearchHighlightColorScheme
import com.landetia.kanalytics.viewer.app.shared.ui.toFormattedString
import org.jetbrains.compose.resources.stringResource

@Composable
fun AnalyticsEventsScreen(
    state: EventViewerViewModel.EventViewerUiState,
    snackbarHostState: SnackbarHostState,
    uiMessageStateHolder: UiMessageStateHolder,
    onNavigateToDetail: (eventId: Long, eventName: String) -> Unit,
    onDeleteAll: () -> Unit,
    navigateToSettings: () -> Unit,
    onSearch: (String) -> Unit,
) {
    // This is seeded from state.query only when first created. rememberSaveable keeps the typed
    // text across configuration changes, and later changes to state.query don't overwrite it.
    var query by rememberSaveable { mutableStateOf(state.query) }
    // Plain remember, so an open confirmation dialog is not restored after a configuration change.
    var confirmDeleteAll by remember { mutableStateOf(false) }
    // The retry label, host state and holder go to SnackbarMessageEffect. The outcome a message
    // gets there is what handleErrorWithRetry waits on to decide whether to collect again.
    SnackbarMessageEffect(stringResource(Res.string.retry), snackbarHostState, uiMessageStateHolder)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.viewer_app_name)) },
                actions = {
                    IconButton(onClick = navigateToSettings) {
                        Icon(Icons.Default.Settings, stringResource(Res.string.settings_icon_content_description))
                    }
                    IconButton(onClick = { confirmDeleteAll = true }) {
                        Icon(Icons.Default.Delete, stringResource(Res.string.delete_all_events_content_description))
                    }
                },
            )
        },
        snackbarHost = { AppSnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // Every keystroke updates the local text and calls onSearch at once. Nothing here
            // delays or batches the calls.
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    onSearch(it)
                },
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                placeholder = { Text(stringResource(Res.string.search_placeholder)) },
                leadingIcon = { Icon(Icons.Default.Search, stringResource(Res.string.search_icon_content_description)) },
                singleLine = true,
            )
            // Loading takes precedence: while isLoading is true, neither the table nor the empty
            // text is shown, even if events is non-empty.
            when {
                state.isLoading -> Text(stringResource(Res.string.loading_events), Modifier.padding(16.dp))
                // An empty list shows the same text whether there are no events at all or the
                // search matched none.
                state.events.isEmpty() -> Text(stringResource(Res.string.no_events_found), Modifier.padding(16.dp))
                else -> EventsTable(state.events, state.query, onNavigateToDetail)
            }
        }
    }
    if (confirmDeleteAll) {
        // Confirming closes the dialog, clears the local search text and then calls onDeleteAll.
        // Dismissing or cancelling only closes it.
        AlertDialog(
            onDismissRequest = { confirmDeleteAll = false },
            icon = { Icon(Icons.Default.Delete, stringResource(Res.string.delete_icon_content_description)) },
            title = { Text(stringResource(Res.string.confirm_delete_all_events_title)) },
            text = { Text(stringResource(Res.string.confirm_delete_all_events_message)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmDeleteAll = false
                    query = ""
                    onDeleteAll()
                }) { Text(stringResource(Res.string.confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmDeleteAll = false }) { Text(stringResource(Res.string.cancel)) }
            },
        )
    }
}

/**
 * Lays out a header row followed by one row per event, each split into four equal-weight columns
 * in the header's order.
 */
@Composable
private fun EventsTable(
    events: List<EventData>,
    query: String,
    onNavigateToDetail: (eventId: Long, eventName: String) -> Unit,
) {
    // These colours come from the composition locals that ViewerAppTheme provides, so they follow
    // the light or dark choice.
    val headerColor = LocalEventsTableColorScheme.current.textColor
    val nameColor = LocalEventNameColorScheme.current.textColor
    val propertiesColor = LocalEventPropertiesColorScheme.current.textColor
    val highlight = LocalSearchHighlightColorScheme.current.textColor
    LazyColumn(Modifier.fillMaxSize()) {
        // The header is the list's first item, so it scrolls away with the rows instead of staying
        // pinned.
        item {
            Row(Modifier.padding(8.dp)) {
                listOf(Res.string.timestamp, Res.string.event_name, Res.string.tracker_name, Res.string.properties)
                    .forEach { header ->
                        Text(stringResource(header), Modifier.weight(1f), color = headerColor, fontWeight = FontWeight.Bold)
                    }
            }
            HorizontalDivider()
        }
        // Rows are keyed by id, with 0 used when the id is null. A tap navigates only when the
        // event has an id.
        items(events, key = { it.id ?: 0L }) { event ->
            Row(
                Modifier.fillMaxWidth()
                    .clickable { event.id?.let { onNavigateToDetail(it, event.name) } }
                    .padding(8.dp),
            ) {
                Text(event.createdAt.toFormattedString(), Modifier.weight(1f))
                // Name, tracker and properties are highlighted; the timestamp is not.
                Text(highlighted(event.name, query, highlight), Modifier.weight(1f), color = nameColor)
                Text(highlighted(event.trackerName, query, highlight), Modifier.weight(1f))
                // Properties are searched in the text that toJsonString produces, so a match can
                // span keys and values.
                Text(highlighted(event.properties.toJsonString(), query, highlight), Modifier.weight(1f), color = propertiesColor)
            }
        }
    }
}

/**
 * Marks every case-insensitive occurrence of the query in the text.
 */
private fun highlighted(text: String, query: String, highlight: Color): AnnotatedString = buildAnnotatedString {
    // The full text is appended first, and styles are then laid over ranges of it.
    append(text)
    // A blank query, including one of spaces only, marks nothing. This also keeps an empty query
    // out of the loop, where a zero-length match would never advance start.
    if (query.isBlank()) return@buildAnnotatedString
    var start = text.indexOf(query, ignoreCase = true)
    while (start >= 0) {
        // The match gets the highlight background and black text, overriding the column colour for
        // that span only.
        addStyle(SpanStyle(background = highlight, color = Color.Black), start, start + query.length)
        // Searching resumes after each match, so matches never overlap. For example, "Click_click"
        // with query "CLICK" marks 0 to 5 and 6 to 11, then indexOf returns -1. "aa" in "aaa" is
        // marked once.
        start = text.indexOf(query, start + query.length, ignoreCase = true)
    }
}
