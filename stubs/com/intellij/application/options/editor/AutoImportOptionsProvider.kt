// Stand-in: host's Auto Import page section.
package com.intellij.application.options.editor

interface AutoImportOptionsProvider {
  fun createComponent(): javax.swing.JComponent
  fun isModified(): Boolean
  fun apply()
  fun reset()
}
