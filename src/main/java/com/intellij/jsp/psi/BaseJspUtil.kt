/*
 * Builds a composite of up to three interned leaves (start marker, Java code, end marker) and
 * skips any part that is empty.
 */
package com.intellij.jsp.psi

import com.intellij.lang.*
import com.intellij.psi.tree.IElementType
import com.intellij.util.CharTable

object BaseJspUtil {
  @JvmStatic fun parseSimpleJspBlock(type: IElementType, text: CharSequence, table: CharTable,
                                     startType: IElementType, endType: IElementType, startLength: Int): ASTNode {
    val root = ASTFactory.composite(type)
    // "<% a %>" with startLength 2 gives "<%", " a " and "%>"; with no closing "%>", everything
    // after the start is code.
    val codeEnd = if (text.length >= startLength + 2 && text.endsWith("%>")) text.length - 2 else text.length
    fun add(tokenType: IElementType, start: Int, end: Int) {
      if (start < end) root.rawAddChildrenWithoutNotifications(ASTFactory.leaf(tokenType, table.intern(text.subSequence(start, end))))
    }
    add(startType, 0, startLength)
    add(JspTokenType.JAVA_CODE, startLength, codeEnd)
    add(endType, codeEnd, text.length)
    return root
  }
}
