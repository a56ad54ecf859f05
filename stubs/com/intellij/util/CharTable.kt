// Stand-in: host's table of token texts.
package com.intellij.util

fun interface CharTable {
  fun intern(text: CharSequence): CharSequence
}
