/*
 * Builds the app's Material 3 Typography from fifteen text styles, each with a fixed size, line
 * height and letter spacing. The three label styles also use a medium weight, and every style
 * shares the one font family the caller passes in. The result is remembered per font family, so
 * recompositions reuse the same object until the family changes. A null family leaves fontFamily
 * unset on every style, so text falls back to the family supplied by the surrounding or default
 * style.
 */
package com.landetia.kanalytics.viewer.app.shared.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Must be called during composition because it uses remember. Passing the same fontFamily again
 * returns the cached Typography, while a different one rebuilds all fifteen styles.
 */
@Composable
fun appTypography(fontFamily: FontFamily?): Typography {
    // The key makes the block rerun only when fontFamily changes. Without the key, the first
    // family seen would stay for the life of this call site; without remember, each recomposition
    // would allocate fifteen new TextStyle objects.
    return remember(fontFamily) {
        // Each argument replaces the whole default style, so properties omitted here, such as
        // fontWeight outside the labels, stay unspecified rather than taking Material's values.
        // Sizes run from 57.sp for displayLarge down to 11.sp for labelSmall, and only
        // displayLarge has negative letterSpacing, at -0.25.sp.
        Typography(
            displayLarge = TextStyle(
                fontSize = 57.sp,
                letterSpacing = (-0.25).sp,
                lineHeight = 64.sp,
                fontFamily = fontFamily
            ),
            displayMedium = TextStyle(
                fontSize = 45.sp,
                letterSpacing = 0.sp,
                lineHeight = 52.sp,
                fontFamily = fontFamily
            ),
            displaySmall = TextStyle(
                fontSize = 36.sp,
                letterSpacing = 0.sp,
                lineHeight = 44.sp,
                fontFamily = fontFamily
            ),
            headlineLarge = TextStyle(
                fontSize = 32.sp,
                letterSpacing = 0.sp,
                lineHeight = 40.sp,
                fontFamily = fontFamily
            ),
            headlineMedium = TextStyle(
                fontSize = 28.sp,
                letterSpacing = 0.sp,
                lineHeight = 36.sp,
                fontFamily = fontFamily
            ),
            headlineSmall = TextStyle(
                fontSize = 24.sp,
                letterSpacing = 0.sp,
                lineHeight = 32.sp,
                fontFamily = fontFamily
            ),
            titleLarge = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.sp,
                lineHeight = 28.sp,
                fontFamily = fontFamily
            ),
            titleMedium = TextStyle(
                fontSize = 16.sp,
                letterSpacing = 0.15.sp,
                lineHeight = 24.sp,
                fontFamily = fontFamily
            ),
            titleSmall = TextStyle(
                fontSize = 14.sp,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp,
                fontFamily = fontFamily
            ),
            labelLarge = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp,
                fontFamily = fontFamily
            ),
            labelMedium = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.5.sp,
                lineHeight = 16.sp,
                fontFamily = fontFamily
            ),
            labelSmall = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.5.sp,
                lineHeight = 16.sp,
                fontFamily = fontFamily
            ),
            bodyLarge = TextStyle(
                fontSize = 16.sp,
                letterSpacing = 0.5.sp,
                lineHeight = 24.sp,
                fontFamily = fontFamily
            ),
            bodyMedium = TextStyle(
                fontSize = 14.sp,
                letterSpacing = 0.25.sp,
                lineHeight = 20.sp,
                fontFamily = fontFamily
            ),
            bodySmall = TextStyle(
                fontSize = 12.sp,
                letterSpacing = 0.4.sp,
                lineHeight = 16.sp,
                fontFamily = fontFamily
            )
        )
    }
}
