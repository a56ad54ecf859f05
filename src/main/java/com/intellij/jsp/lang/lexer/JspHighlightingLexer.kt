/*
 * Each advance matches one regular expression from the previous token's end and turns the match
 * into a token type and range.
 */
package com.intellij.jsp.lang.lexer

import com.intellij.javaee.el.ELElementType
import com.intellij.jsp.psi.BaseJspElementType
import com.intellij.jsp.psi.JspTokenType
import com.intellij.lexer.Lexer
import com.intellij.psi.FileViewProvider

/**
 * Template text stops before <%, ${ or #{, and lazy matching ends a block at its first closer, so
 * "a<%=b%>c" gives "a", "<%=b%>" and "c".
 */
private val TOKEN = Regex("<%([@!=]?).*?(?:%>|\\z)|([$#])\\{.*?(?:}|\\z)|.+?(?=<%|[$#]\\{|\\z)", RegexOption.DOT_MATCHES_ALL)

/** Template data, and a token a directive, scripting element or EL; one left open runs to the end. */
class JspHighlightingLexer : Lexer() {
  private var file: FileViewProvider? = null

  fun setFile(file: FileViewProvider) {
    this.file = file
  }

  override fun advance() {
    val match = TOKEN.find(getBufferSequence(), getTokenEnd()) ?: return setToken(null, getTokenEnd(), getTokenEnd())
    setToken(when (match.groups[1]?.value) {
      // A plain <% captures an empty marker and so falls to the scriptlet branch.
      null -> if (match.groups[2] == null) JspTokenType.JSP_TEMPLATE_DATA else ELElementType.EL_HOLDER
      "@" -> BaseJspElementType.JSP_DIRECTIVE
      "!" -> BaseJspElementType.JSP_DECLARATION
      "=" -> BaseJspElementType.JSP_EXPRESSION
      else -> BaseJspElementType.JSP_SCRIPTLET
    }, match.range.first, match.range.last + 1)
  }
}
