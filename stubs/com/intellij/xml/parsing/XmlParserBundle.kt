// Stand-in: host's XML parser messages.
package com.intellij.xml.parsing

object XmlParserBundle {
  @JvmStatic fun message(key: String) = mapOf("xml.parsing.expected.attribute.eq.sign" to "'=' expected").getValue(key)
}
