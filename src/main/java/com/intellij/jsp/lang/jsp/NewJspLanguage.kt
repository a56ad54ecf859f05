/*
 * Defines the JSP language and the highlighters tied to it. The file highlighter lexes with
 * JspHighlightingLexer and is built by its factory. The directive highlighter adapts
 * _JspDirectiveLexer through FlexAdapter, and the integration service asks
 * SyntaxHighlighterFactory for the Java highlighter. getInstance in both objects returns the
 * object itself.
 */
package com.intellij.jsp.lang.jsp

import com.intellij.jsp.lang.lexer.JspHighlightingLexer
import com.intellij.jsp.lexer._JspDirectiveLexer
import com.intellij.lang.Language
import com.intellij.lang.java.JavaLanguage
import com.intellij.lexer.FlexAdapter
import com.intellij.openapi.fileTypes.*
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

object NewJspLanguage : Language("JSP") {
  @JvmStatic fun getInstance() = this
}

/** The base highlighter of NewJspFileType. */
class NewJspFileHighlighter : SyntaxHighlighter {
  override fun getHighlightingLexer() = JspHighlightingLexer()

  class Factory : SyntaxHighlighterFactory() {
    // Ignores project and file; each call builds a new highlighter.
    override fun getSyntaxHighlighter(project: Project?, virtualFile: VirtualFile?) = NewJspFileHighlighter()
  }
}

class JspDirectiveHighlighter : SyntaxHighlighter {
  override fun getHighlightingLexer() = FlexAdapter(_JspDirectiveLexer())
}

object JspWithOtherWorldIntegrationService {
  @JvmStatic fun getInstance() = this

  fun createJavaHighlighter(project: Project?, virtualFile: VirtualFile?) =
    SyntaxHighlighterFactory.getSyntaxHighlighter(JavaLanguage, project, virtualFile)
}
