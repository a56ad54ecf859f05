// Stand-in for the host's walk over an editor's highlighted ranges.
package com.intellij.openapi.editor.highlighter

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.psi.tree.IElementType

interface HighlighterIterator {
  val start: Int
  val end: Int
  val tokenType: IElementType
  val textAttributesKeys: Array<TextAttributesKey>
  fun advance()
  fun atEnd(): Boolean
}
