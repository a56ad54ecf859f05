package com.intellij.jsp.lang.jsp

import com.intellij.jsp.lexer._JspDirectiveLexer
import com.intellij.lang.Language
import com.intellij.lang.java.JavaLanguage
import com.intellij.lexer.FlexAdapter
import com.intellij.openapi.editor.JspHighlighterColors
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.tree.IElementType
import com.intellij.psi.xml.XmlTokenType

object NewJspLanguage : Language("JSP") {
  @JvmStatic fun getInstance() = this
}

/** Highlights a directive's names and attribute values. */
class JspDirectiveHighlighter : SyntaxHighlighter {
  override fun getHighlightingLexer() = FlexAdapter(_JspDirectiveLexer())

  override fun getTokenHighlights(tokenType: IElementType): Array<TextAttributesKey> = when (tokenType) {
    XmlTokenType.XML_NAME -> arrayOf(JspHighlighterColors.JSP_DIRECTIVE_NAME)
    XmlTokenType.XML_ATTRIBUTE_VALUE_TOKEN -> arrayOf(JspHighlighterColors.JSP_ATTRIBUTE_VALUE)
    else -> arrayOf()
  }
}

/** Gives the Java code of scripting elements the Java language's highlighter. */
object JspWithOtherWorldIntegrationService {
  @JvmStatic fun getInstance() = this

  fun createJavaHighlighter(project: Project?, virtualFile: VirtualFile?) =
    SyntaxHighlighterFactory.getSyntaxHighlighter(JavaLanguage, project, virtualFile)
}
