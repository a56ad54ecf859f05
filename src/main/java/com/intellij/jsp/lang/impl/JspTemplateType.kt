/*
 * A file element type named JSP_TEMPLATE in NewJspLanguage.
 */
package com.intellij.jsp.lang.impl

class JspTemplateType : com.intellij.psi.tree.IFileElementType("JSP_TEMPLATE", com.intellij.jsp.lang.jsp.NewJspLanguage)
