// Stand-in for the host's application-wide code insight settings.
package com.intellij.codeInsight

class CodeInsightSettings {
  @JvmField var JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY = false

  companion object {
    private val INSTANCE = CodeInsightSettings()

    @JvmStatic fun getInstance() = INSTANCE
  }
}
