// Stand-in: host's HTML language.
package com.intellij.lang.html

object HTMLLanguage : com.intellij.lang.Language("HTML")
