/*
 * Builds the platform font family from two bundled variable-weight font resources. The upright
 * font is the default face, and the italic font is registered with FontStyle.Italic so that italic
 * text selects it.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle

import com.landetia.kanalytics.kanalytics_viewer.generated.resources.JetBrainsMono_Italic_VariableFont_wght
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.JetBrainsMono_VariableFont_wght
import com.landetia.kanalytics.kanalytics_viewer.generated.resources.Res

import org.jetbrains.compose.resources.Font

/**
 * Must run during composition, because the resources Font loader it calls is itself composable.
 */
@Composable
fun jetbrainsMonoFontFamily(): FontFamily =
    FontFamily(
        Font(Res.font.JetBrainsMono_VariableFont_wght),
        Font(Res.font.JetBrainsMono_Italic_VariableFont_wght, style = FontStyle.Italic),
    )
