// Stand-in: host's colour scheme and keys.
package com.intellij.openapi.editor.colors

interface EditorColorsScheme

class TextAttributesKey private constructor(private val name: String) {
  override fun toString() = name

  companion object {
    /**
     * Makes a new key on each call; real keys are cached by name.
     */
    @JvmStatic fun createTextAttributesKey(name: String) = TextAttributesKey(name)
  }
}
