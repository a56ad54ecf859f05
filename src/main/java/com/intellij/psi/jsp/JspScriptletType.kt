/*
 * A marker interface with no members.
 */
package com.intellij.psi.jsp

interface JspScriptletType
