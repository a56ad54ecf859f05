// Stand-in for the host's layered editor highlighter: the base highlighter's lexer lexes the text,
// and a token of a registered layer is lexed again by the layer's highlighter, with its background.
package com.intellij.openapi.editor.ex.util

import com.intellij.lexer.Lexer
import com.intellij.openapi.editor.colors.*
import com.intellij.openapi.editor.highlighter.HighlighterIterator
import com.intellij.openapi.fileTypes.SyntaxHighlighter
import com.intellij.psi.tree.IElementType

class LayerDescriptor(val highlighter: SyntaxHighlighter, separator: String, val background: TextAttributesKey?)

open class LayeredLexerEditorHighlighter(private val highlighter: SyntaxHighlighter, scheme: EditorColorsScheme?) {
  private val lexer = highlighter.getHighlightingLexer()
  private val layers = HashMap<IElementType, LayerDescriptor>()
  private val ranges = ArrayList<Range>()

  private class Range(val start: Int, val end: Int, val type: IElementType, val keys: Array<TextAttributesKey>)

  fun getLexer() = lexer

  fun registerLayer(tokenType: IElementType, layer: LayerDescriptor) {
    layers[tokenType] = layer
  }

  fun setText(text: CharSequence) {
    fun add(lexer: Lexer, offset: Int, highlighter: SyntaxHighlighter, background: TextAttributesKey?) {
      val type = lexer.getTokenType()!!
      ranges += Range(offset + lexer.getTokenStart(), offset + lexer.getTokenEnd(), type,
                      highlighter.getTokenHighlights(type) + listOfNotNull(background))
    }
    ranges.clear()
    lexer.start(text)
    while (lexer.getTokenType() != null) {
      val layer = layers[lexer.getTokenType()]
      if (layer == null) add(lexer, 0, highlighter, null)
      else layer.highlighter.getHighlightingLexer().run {
        start(text.subSequence(lexer.getTokenStart(), lexer.getTokenEnd()))
        while (getTokenType() != null) {
          add(this, lexer.getTokenStart(), layer.highlighter, layer.background)
          advance()
        }
      }
      lexer.advance()
    }
  }

  fun createIterator(startOffset: Int): HighlighterIterator = object : HighlighterIterator {
    private var index = ranges.count { it.end <= startOffset }
    override val start get() = ranges[index].start
    override val end get() = ranges[index].end
    override val tokenType get() = ranges[index].type
    override val textAttributesKeys get() = ranges[index].keys
    override fun advance() { index++ }
    override fun atEnd() = index >= ranges.size
  }
}
