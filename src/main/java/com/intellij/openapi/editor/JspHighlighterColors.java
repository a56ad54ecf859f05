/*
 * Two text attribute keys, made by name, for the backgrounds of scripting elements and of actions
 * and directives.
 */
package com.intellij.openapi.editor;

import static com.intellij.openapi.editor.colors.TextAttributesKey.createTextAttributesKey;

import com.intellij.openapi.editor.colors.TextAttributesKey;

public interface JspHighlighterColors {
  TextAttributesKey JSP_SCRIPTING_BACKGROUND = createTextAttributesKey("JSP_SCRIPTING_BACKGROUND");
  TextAttributesKey JSP_ACTION_AND_DIRECTIVE_BACKGROUND = createTextAttributesKey("JSP_ACTION_AND_DIRECTIVE_BACKGROUND");
}
