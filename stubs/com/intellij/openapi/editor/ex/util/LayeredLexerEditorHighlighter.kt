// Stand-in: host's layered highlighter: a layer's tokens are lexed again by its highlighter.
package com.intellij.openapi.editor.ex.util

import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.*
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.psi.tree.IElementType

class Range(val start: Int, val end: Int, val tokenType: IElementType, val textAttributesKeys: Array<TextAttributesKey>)

/**
 * The separator is ignored and each layer token is lexed alone, while the real highlighter joins a
 * layer's tokens with it and lexes them as one text.
 */
class LayerDescriptor(val highlighter: SyntaxHighlighter, separator: String, val background: TextAttributesKey?) {
  val lexer = highlighter.getHighlightingLexer()
}

open class LayeredLexerEditorHighlighter(highlighter: SyntaxHighlighter, scheme: EditorColorsScheme?) {
  private val base = LayerDescriptor(highlighter, "", null)
  private val lexer = base.lexer
  private val layers = HashMap<IElementType, LayerDescriptor>()
  private val ranges = ArrayList<Range>()

  fun getLexer() = lexer

  fun registerLayer(tokenType: IElementType, layer: LayerDescriptor) = layers.put(tokenType, layer)

  fun setText(text: CharSequence) {
    fun add(lexer: Lexer, offset: Int, layer: LayerDescriptor) {
      val type = lexer.getTokenType()!!
      ranges += Range(offset + lexer.getTokenStart(), offset + lexer.getTokenEnd(), type,
                      layer.highlighter.getTokenHighlights(type) + listOfNotNull(layer.background))
    }
    ranges.clear()
    lexer.start(text)
    while (lexer.getTokenType() != null) {
      val layer = layers[lexer.getTokenType()]
      if (layer == null) add(lexer, 0, base)
      else layer.lexer.run {
        start(text.subSequence(lexer.getTokenStart(), lexer.getTokenEnd()))
        while (getTokenType() != null) {
          add(this, lexer.getTokenStart(), layer)
          advance()
        }
      }
      lexer.advance()
    }
  }

  fun createIterator(startOffset: Int) = ranges.dropWhile { it.end <= startOffset }.iterator()
}
