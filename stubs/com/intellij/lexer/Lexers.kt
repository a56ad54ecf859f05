// Stand-in: host's lexer and JFlex adapter.
package com.intellij.lexer

import com.intellij.psi.tree.IElementType

abstract class Lexer {
  private var buffer: CharSequence = ""
  private var tokenType: IElementType? = null
  private var tokenStart = 0
  private var tokenEnd = 0

  open fun start(buffer: CharSequence) {
    this.buffer = buffer
    tokenEnd = 0
    advance()
  }

  fun getBufferSequence() = buffer
  fun getTokenType() = tokenType
  fun getTokenStart() = tokenStart
  fun getTokenEnd() = tokenEnd

  abstract fun advance()

  protected fun setToken(type: IElementType?, start: Int, end: Int) {
    tokenType = type
    tokenStart = start
    tokenEnd = end
  }
}

interface FlexLexer {
  fun reset(buffer: CharSequence)
  @Throws(java.io.IOException::class) fun advance(): IElementType?
  fun getTokenStart(): Int
  fun getTokenEnd(): Int
}

open class FlexAdapter(private val flex: FlexLexer) : Lexer() {
  override fun start(buffer: CharSequence) {
    flex.reset(buffer)
    super.start(buffer)
  }

  /**
   * An exception from the JFlex lexer propagates here, whereas the real FlexAdapter catches it.
   */
  override fun advance() = setToken(flex.advance(), flex.getTokenStart(), flex.getTokenEnd())
}
