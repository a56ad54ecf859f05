// Stand-in: host's template language view provider.
package com.intellij.psi.templateLanguages

fun interface TemplateLanguageFileViewProvider : com.intellij.psi.FileViewProvider {
  fun getTemplateDataLanguage(): com.intellij.lang.Language
}
