package com.landetia.kanalytics.viewer.app.shared.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The stored value as Compose state, the default until the first one is read.
 */
@Composable
fun <T : Any> Preference<T>.collectAsState(): State<T> =
    remember(this) { getFlow() }.collectAsStateWithLifecycle(getDefaultValue())
