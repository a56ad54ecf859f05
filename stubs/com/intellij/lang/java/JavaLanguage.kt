// Stand-in: Java plug-in's language.
package com.intellij.lang.java

object JavaLanguage : com.intellij.lang.Language("JAVA")
