// Stand-in: host's parsing helpers.
package com.intellij.psi.impl.source.parsing

import com.intellij.lang.ASTFactory
import com.intellij.lexer.Lexer
import com.intellij.util.CharTable

object ParseUtilBase {
  /**
   * Always builds a leaf; the real helper makes lazy elements for lazy-parseable types.
   */
  @JvmStatic fun createTokenElement(lexer: Lexer, table: CharTable) = lexer.getTokenType()?.let {
    ASTFactory.leaf(it, table.intern(lexer.getBufferSequence().subSequence(lexer.getTokenStart(), lexer.getTokenEnd())))
  }
}
