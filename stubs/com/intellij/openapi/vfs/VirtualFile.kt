// Stand-in for the host's file, with the template data language the host has set for it.
package com.intellij.openapi.vfs

open class VirtualFile {
  var templateDataLanguage: com.intellij.lang.Language = com.intellij.lang.html.HTMLLanguage
}
