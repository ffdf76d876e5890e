/*
 * Describes and registers the two font resources. The collector copies both cached objects from
 * CommonMainFont0 into a name-keyed map, and the Res.font extensions return those same objects.
 * The init functions build each FontResource once, from an id and a single file path.
 */
package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Each key equals the property name, so a lookup in allFontResources returns the same instance
  // as the Res.font access.
  map.put("JetBrainsMono_Italic_VariableFont_wght",
      CommonMainFont0.JetBrainsMono_Italic_VariableFont_wght)
  map.put("JetBrainsMono_VariableFont_wght", CommonMainFont0.JetBrainsMono_VariableFont_wght)
}

val Res.font.JetBrainsMono_Italic_VariableFont_wght: FontResource
  get() = CommonMainFont0.JetBrainsMono_Italic_VariableFont_wght

internal fun init_JetBrainsMono_Italic_VariableFont_wght(): FontResource = FontResource(
      "font:JetBrainsMono_Italic_VariableFont_wght",
    setOf(
      ResourceItem(setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/font/JetBrainsMono-Italic-VariableFont_wght.ttf",
      -1, -1),
    )
)

val Res.font.JetBrainsMono_VariableFont_wght: FontResource
  get() = CommonMainFont0.JetBrainsMono_VariableFont_wght

internal fun init_JetBrainsMono_VariableFont_wght(): FontResource = FontResource(
      "font:JetBrainsMono_VariableFont_wght",
    setOf(
      ResourceItem(setOf(),
      "composeResources/com.landetia.kanalytics.kanalytics_viewer.generated.resources/font/JetBrainsMono-VariableFont_wght.ttf",
      -1, -1),
    )
)
