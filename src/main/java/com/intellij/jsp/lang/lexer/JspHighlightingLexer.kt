package com.intellij.jsp.lang.lexer

import com.intellij.javaee.el.ELElementType
import com.intellij.jsp.psi.BaseJspElementType
import com.intellij.jsp.psi.JspTokenType
import com.intellij.lexer.Lexer
import com.intellij.psi.FileViewProvider

private val TOKEN = Regex("<%([@!=]?).*?(?:%>|\\z)|([$#])\\{.*?(?:}|\\z)|.+?(?=<%|[$#]\\{|\\z)", RegexOption.DOT_MATCHES_ALL)

/**
 * Splits a JSP page into template data and one token a directive, scripting element or EL
 * expression, delimiters included; an element left open runs to the end of the text.
 */
class JspHighlightingLexer : Lexer() {
  private var file: FileViewProvider? = null

  fun setFile(file: FileViewProvider) {
    this.file = file
  }

  override fun advance() {
    val match = TOKEN.find(getBufferSequence(), getTokenEnd()) ?: return setToken(null, getTokenEnd(), getTokenEnd())
    val type = when {
      match.groups[2] != null -> ELElementType.EL_HOLDER
      match.groups[1] == null -> JspTokenType.JSP_TEMPLATE_DATA
      else -> when (match.groupValues[1]) {
        "@" -> BaseJspElementType.JSP_DIRECTIVE
        "!" -> BaseJspElementType.JSP_DECLARATION
        "=" -> BaseJspElementType.JSP_EXPRESSION
        else -> BaseJspElementType.JSP_SCRIPTLET
      }
    }
    setToken(type, match.range.first, match.range.last + 1)
  }
}
