/*
 * Hosts the navigation content inside a full-size Surface painted with the theme background
 * colour, through a frame layer that only invokes it.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppSurface(appNavHost: @Composable () -> Unit) {
    AppBackground(
        modifier = Modifier.fillMaxSize(),
    ) {
        AppFrame(appNavHost)
    }
}

@Composable
private fun AppFrame(appNavHost: @Composable () -> Unit) {
    appNavHost()
}

@Composable
private fun AppBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The Surface colour also sets the default content colour for nested composables.
    Surface(modifier = modifier, color = MaterialTheme.colorScheme.background) {
        content()
    }
}
