// Stand-in: host's file, with its template data language.
package com.intellij.openapi.vfs

class VirtualFile {
  var templateDataLanguage: com.intellij.lang.Language = com.intellij.lang.html.HTMLLanguage
}
