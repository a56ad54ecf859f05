// Stand-in: host's project.
package com.intellij.openapi.project

fun interface Project {
  fun isDisposed(): Boolean
}
