// Stand-in for the host's section of the Auto Import settings page.
package com.intellij.application.options.editor

interface AutoImportOptionsProvider {
  fun createComponent(): javax.swing.JComponent
  fun isModified(): Boolean
  fun apply()
  fun reset()
}
