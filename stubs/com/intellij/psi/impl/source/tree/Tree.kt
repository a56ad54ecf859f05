// Stand-in: host's tree elements.
package com.intellij.psi.impl.source.tree

import com.intellij.lang.ASTNode
import com.intellij.psi.tree.IElementType

abstract class TreeElement(private val type: IElementType) : ASTNode {
  override fun getElementType() = type
  override fun getChildren() = arrayOf<ASTNode>()
}

open class CompositeElement(type: IElementType) : TreeElement(type) {
  private val children = mutableListOf<ASTNode>()

  fun rawAddChildrenWithoutNotifications(child: TreeElement) {
    children += child
  }

  override fun getChildren() = children.toTypedArray()
  override fun getText() = children.joinToString("") { it.getText() }
}

/**
 * Error elements get a private type here, unlike the host's shared TokenType.ERROR_ELEMENT, so
 * comparisons with that constant never match.
 */
private val ERROR_ELEMENT = IElementType("ERROR_ELEMENT", null)

class PsiErrorElementImpl(val errorDescription: String) : CompositeElement(ERROR_ELEMENT)

object Factory {
  @JvmStatic fun createErrorElement(description: String): CompositeElement = PsiErrorElementImpl(description)
}
