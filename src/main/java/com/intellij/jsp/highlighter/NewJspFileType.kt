package com.intellij.jsp.highlighter

import com.intellij.jsp.lang.jsp.NewJspLanguage
import com.intellij.jsp.lang.lexer.JspHighlightingLexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.fileTypes.LanguageFileType
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.tree.IElementType

object NewJspFileType : LanguageFileType(NewJspLanguage)

/** Splits the page only: JspEditorHighlighter's layers highlight each part. */
class NewJspFileHighlighter : SyntaxHighlighter {
  override fun getHighlightingLexer() = JspHighlightingLexer()
  override fun getTokenHighlights(tokenType: IElementType) = arrayOf<TextAttributesKey>()

  class Factory : SyntaxHighlighterFactory() {
    override fun getSyntaxHighlighter(project: Project?, virtualFile: VirtualFile?) = NewJspFileHighlighter()
  }
}
