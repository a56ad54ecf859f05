package com.intellij.psi.jsp

/** Marks the element type of scriptlets. */
interface JspScriptletType
