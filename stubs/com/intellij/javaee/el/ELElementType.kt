// Stand-in: EL plug-in's element types.
package com.intellij.javaee.el

import com.intellij.javaee.el.impl.ELLanguage
import com.intellij.psi.tree.IElementType

object ELElementType {
  @JvmField val EL_HOLDER = IElementType("EL_HOLDER", ELLanguage)
}
