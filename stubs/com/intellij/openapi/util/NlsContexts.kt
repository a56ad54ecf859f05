// Stand-in: host's message annotations.
package com.intellij.openapi.util

interface NlsContexts {
  annotation class DetailedDescription
}
