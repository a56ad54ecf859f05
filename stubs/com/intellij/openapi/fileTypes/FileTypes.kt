// Stand-in: host's highlighter registry; a language with none gets a plain one-token highlighter.
package com.intellij.openapi.fileTypes

import com.intellij.lang.Language
import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.tree.IElementType

interface SyntaxHighlighter {
  fun getHighlightingLexer(): Lexer
  fun getTokenHighlights(tokenType: IElementType): Array<TextAttributesKey> = arrayOf()
}

abstract class LanguageFileType(val language: Language)

abstract class SyntaxHighlighterFactory {
  abstract fun getSyntaxHighlighter(project: Project?, virtualFile: VirtualFile?): SyntaxHighlighter

  companion object {
    private val factories = HashMap<Language, SyntaxHighlighterFactory>()

    @JvmStatic fun register(language: Language, factory: SyntaxHighlighterFactory) = factories.put(language, factory)

    @JvmStatic fun getSyntaxHighlighter(fileType: LanguageFileType, project: Project?, virtualFile: VirtualFile?) =
      getSyntaxHighlighter(fileType.language, project, virtualFile)

    /**
     * Unregistered languages get one token of a new type named after the language id; the real
     * plain highlighter's token type is fixed, not per language.
     */
    @JvmStatic fun getSyntaxHighlighter(language: Language, project: Project?, virtualFile: VirtualFile?) =
      factories[language]?.getSyntaxHighlighter(project, virtualFile) ?: PlainSyntaxHighlighter(IElementType(language.id, language))
  }
}

private class PlainSyntaxHighlighter(private val type: IElementType) : SyntaxHighlighter {
  override fun getHighlightingLexer() = object : Lexer() {
    override fun advance() {
      val length = getBufferSequence().length
      setToken(if (getTokenEnd() < length) type else null, getTokenEnd(), length)
    }
  }
}
