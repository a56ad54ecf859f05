package com.intellij.openapi.editor;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

import com.intellij.openapi.editor.colors.TextAttributesKey;

public interface JspHighlighterColors {
  TextAttributesKey JSP_SCRIPTING_BACKGROUND = createTextAttributesKey("JSP_SCRIPTING_BACKGROUND");
  TextAttributesKey JSP_ACTION_AND_DIRECTIVE_BACKGROUND = createTextAttributesKey("JSP_ACTION_AND_DIRECTIVE_BACKGROUND");
  TextAttributesKey JSP_DIRECTIVE_NAME = createTextAttributesKey("JSP_DIRECTIVE_NAME");
  TextAttributesKey JSP_ATTRIBUTE_VALUE = createTextAttributesKey("JSP_ATTRIBUTE_VALUE");
}
