// Stand-in: host's XML types.
package com.intellij.psi.xml

import com.intellij.psi.tree.IElementType

/**
 * Gives types no language; the real XML types belong to the XML language.
 */
private fun type(name: String) = IElementType(name, null)

object XmlTokenType {
  @JvmField val XML_START_TAG_START = type("XML_START_TAG_START")
  @JvmField val XML_EMPTY_ELEMENT_END = type("XML_EMPTY_ELEMENT_END")
  @JvmField val XML_WHITE_SPACE = type("XML_WHITE_SPACE")
  @JvmField val XML_NAME = type("XML_NAME")
  @JvmField val XML_EQ = type("XML_EQ")
  @JvmField val XML_ATTRIBUTE_VALUE_START_DELIMITER = type("XML_ATTRIBUTE_VALUE_START_DELIMITER")
  @JvmField val XML_ATTRIBUTE_VALUE_TOKEN = type("XML_ATTRIBUTE_VALUE_TOKEN")
  @JvmField val XML_ATTRIBUTE_VALUE_END_DELIMITER = type("XML_ATTRIBUTE_VALUE_END_DELIMITER")
  @JvmField val XML_BAD_CHARACTER = type("XML_BAD_CHARACTER")
}

object XmlElementType {
  @JvmField val XML_ATTRIBUTE = type("XML_ATTRIBUTE")
  @JvmField val XML_ATTRIBUTE_VALUE = type("XML_ATTRIBUTE_VALUE")
}
