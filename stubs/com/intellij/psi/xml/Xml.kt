// Stand-in for the host's XML token and element types.
package com.intellij.psi.xml

import com.intellij.psi.tree.IElementType

object XmlTokenType {
  @JvmField val XML_START_TAG_START = IElementType("XML_START_TAG_START", null)
  @JvmField val XML_EMPTY_ELEMENT_END = IElementType("XML_EMPTY_ELEMENT_END", null)
  @JvmField val XML_WHITE_SPACE = IElementType("XML_WHITE_SPACE", null)
  @JvmField val XML_NAME = IElementType("XML_NAME", null)
  @JvmField val XML_EQ = IElementType("XML_EQ", null)
  @JvmField val XML_ATTRIBUTE_VALUE_START_DELIMITER = IElementType("XML_ATTRIBUTE_VALUE_START_DELIMITER", null)
  @JvmField val XML_ATTRIBUTE_VALUE_TOKEN = IElementType("XML_ATTRIBUTE_VALUE_TOKEN", null)
  @JvmField val XML_ATTRIBUTE_VALUE_END_DELIMITER = IElementType("XML_ATTRIBUTE_VALUE_END_DELIMITER", null)
  @JvmField val XML_BAD_CHARACTER = IElementType("XML_BAD_CHARACTER", null)
}

object XmlElementType {
  @JvmField val XML_ATTRIBUTE = IElementType("XML_ATTRIBUTE", null)
  @JvmField val XML_ATTRIBUTE_VALUE = IElementType("XML_ATTRIBUTE_VALUE", null)
}
