/*
 * Token types, all IJspElementTypes in NewJspLanguage: start and end markers of the three
 * scripting blocks, the Java code between them and template data; the highlighting lexer tags text
 * outside blocks as JSP_TEMPLATE_DATA.
 */
package com.intellij.jsp.psi;

import com.intellij.jsp.psi.tree.IJspElementType;
import com.intellij.psi.tree.IElementType;

public interface JspTokenType {
  IElementType JSP_SCRIPTLET_START = new IJspElementType("JSP_SCRIPTLET_START");
  IElementType JSP_SCRIPTLET_END = new IJspElementType("JSP_SCRIPTLET_END");
  IElementType JSP_EXPRESSION_START = new IJspElementType("JSP_EXPRESSION_START");
  IElementType JSP_EXPRESSION_END = new IJspElementType("JSP_EXPRESSION_END");
  IElementType JSP_DECLARATION_START = new IJspElementType("JSP_DECLARATION_START");
  IElementType JSP_DECLARATION_END = new IJspElementType("JSP_DECLARATION_END");
  IElementType JAVA_CODE = new IJspElementType("JAVA_CODE");
  IElementType JSP_TEMPLATE_DATA = new IJspElementType("JSP_TEMPLATE_DATA");
}
