// Stand-in: host's application-wide code insight settings.
package com.intellij.codeInsight

object CodeInsightSettings {
  @JvmField var JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY = false

  @JvmStatic fun getInstance() = this
}
