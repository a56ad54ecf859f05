// Stand-in for the host's view of a file in a template language.
package com.intellij.psi.templateLanguages

fun interface TemplateLanguageFileViewProvider : com.intellij.psi.FileViewProvider {
  fun getTemplateDataLanguage(): com.intellij.lang.Language
}
