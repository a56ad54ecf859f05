// Stand-in: host's PSI manager; a file's view provider gives its template data language.
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider

interface FileViewProvider

class PsiManager {
  fun findViewProvider(file: VirtualFile): FileViewProvider = TemplateLanguageFileViewProvider { file.templateDataLanguage }

  companion object {
    @JvmStatic fun getInstance(project: Project) = PsiManager()
  }
}
