/*
 * Wraps the Material3 SnackbarHost with app-wide placement and, unless a caller passes its own,
 * renders each SnackbarData with AppSnackbar.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AppSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { AppSnackbar(it) },
) {
    // Modifier order matters: padding first keeps the snackbar clear of system bars, then it is
    // start-aligned within incoming constraints and capped at 550dp wide.
    SnackbarHost(
        hostState = hostState,
        modifier = modifier
            .systemBarsPadding()
            .wrapContentWidth(Alignment.Start, unbounded = false)
            .widthIn(max = 550.dp),
        snackbar = snackbar,
    )
}
