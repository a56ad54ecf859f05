/*
 * Open base for element types whose language is NewJspLanguage.
 */
package com.intellij.jsp.psi.tree

open class IJspElementType(debugName: String) : com.intellij.psi.tree.IElementType(debugName, com.intellij.jsp.lang.jsp.NewJspLanguage)
