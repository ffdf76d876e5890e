package com.landetia.kanalytics.viewer.app.shared.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Appends a key-value string to the [androidx.compose.ui.text.AnnotatedString] using the SpanStyle identifier keys.
 *
 * @param key: The key identifier
 * @param value: The value identifier.
 **/
fun AnnotatedString.Builder.toStyledKeyValueString(key: String, value: String?) {
    // A null value appends nothing, not even the key, so absent fields leave no empty line.
    if (value == null) return
    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(key)
        append(": ")
    }
    // Each pair ends with a newline, so the next pair starts on its own line.
    append("${value}\n")
}
