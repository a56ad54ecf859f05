// Stand-in: EL plug-in's language and background.
package com.intellij.javaee.el.impl

import com.intellij.openapi.editor.colors.TextAttributesKey

object ELLanguage : com.intellij.lang.Language("EL")

object ELHighlighter {
  @JvmField val EL_BACKGROUND = TextAttributesKey.createTextAttributesKey("EL_BACKGROUND")
}
