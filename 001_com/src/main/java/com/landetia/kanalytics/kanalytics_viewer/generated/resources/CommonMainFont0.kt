/*
 * Holds the two font resources, each built by its init function on first access and reused for
 * every later read.
 */
package com.landetia.kanalytics.kanalytics_viewer.generated.resources

import org.jetbrains.compose.resources.FontResource

internal object CommonMainFont0 {
  val JetBrainsMono_Italic_VariableFont_wght: FontResource by 
      lazy { init_JetBrainsMono_Italic_VariableFont_wght() }

  val JetBrainsMono_VariableFont_wght: FontResource by 
      lazy { init_JetBrainsMono_VariableFont_wght() }

}
