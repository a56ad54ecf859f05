// Stand-in: host's element types.
package com.intellij.psi.tree

import com.intellij.lang.*
import com.intellij.util.CharTable

/**
 * Drops the language, which real element types keep.
 */
open class IElementType(private val debugName: String, language: Language?) {
  override fun toString() = debugName
}

open class IFileElementType(debugName: String, language: Language) : IElementType(debugName, language)

abstract class CustomParsingType(debugName: String, language: Language) : IElementType(debugName, language) {
  abstract fun parse(text: CharSequence, table: CharTable): ASTNode
}
