// Stand-in: host's language and tree nodes.
package com.intellij.lang

import com.intellij.psi.impl.source.tree.*
import com.intellij.psi.tree.IElementType

abstract class Language(val id: String)

interface ASTNode {
  fun getElementType(): IElementType
  fun getText(): String
  fun getChildren(): Array<ASTNode>
}

object ASTFactory {
  @JvmStatic fun composite(type: IElementType) = CompositeElement(type)

  /**
   * Returns a plain TreeElement, whereas the host's ASTFactory.leaf returns a LeafElement.
   */
  @JvmStatic fun leaf(type: IElementType, text: CharSequence): TreeElement = object : TreeElement(type) {
    override fun getText() = text.toString()
  }
}
