/*
 * Draws one snackbar with Material 3's default look for the data its host passes in.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun AppSnackbar(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}
