package com.landetia.kanalytics.viewer.app.shared.ui

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Sets the test as resource id tree wide.
 */
@Stable
fun Modifier.testTagsAsResourceId(enable: Boolean): Modifier = semantics { testTagsAsResourceId = enable }
