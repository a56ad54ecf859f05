/*
 * Checks the auto-import settings page against the stored option, the ranges and backgrounds of
 * layered highlighting, directive attribute values and error messages, and the three-part split of
 * scripting blocks. parse asserts that each tree's text equals its input before flattening the
 * tree depth-first.
 */
package com.intellij.jsp

import com.intellij.codeInsight.CodeInsightSettings
import com.intellij.javaee.el.impl.ELHighlighter.EL_BACKGROUND
import com.intellij.jsp.javaee.web.options.JspAutoImportOptionsProvider
import com.intellij.jsp.lang.jsp.*
import com.intellij.jsp.psi.BaseJspElementType.*
import com.intellij.lang.*
import com.intellij.openapi.editor.JspHighlighterColors.*
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.impl.source.tree.PsiErrorElementImpl
import com.intellij.psi.tree.CustomParsingType
import com.intellij.psi.xml.XmlElementType.XML_ATTRIBUTE_VALUE
import org.junit.Assert.*
import org.junit.Test

class JspJobsTest {
  /**
   * With the option stored as true, reset ticks the box; one click clears it, so apply stores
   * false and the page is unmodified again.
   */
  @Test fun settings() {
    val page = JspAutoImportOptionsProvider()
    val checkBox = page.createComponent().getComponent(0) as javax.swing.JCheckBox
    CodeInsightSettings.getInstance().JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY = true
    page.reset()
    assertTrue(checkBox.isSelected && !page.isModified())
    checkBox.doClick()
    assertTrue(page.isModified())
    page.apply()
    assertFalse(CodeInsightSettings.getInstance().JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY || page.isModified())
  }

  private fun highlight(project: Project?, file: VirtualFile, text: String) =
    JspEditorHighlighter(null, project, file).apply { setText(text) }.createIterator(0).asSequence().toList()

  @Test fun highlighting() {
    SyntaxHighlighterFactory.register(NewJspLanguage, NewJspFileHighlighter.Factory())
    val text = "<%@ a %>b<%! c %><% d %><%= e %>\${f}"
    val ranges = highlight({ false }, VirtualFile(), text)
    // The directive layer splits the directive into five ranges, while each scripting block and
    // the EL stay whole and b is one template range.
    assertEquals("<%@| |a| |%>|b|<%! c %>|<% d %>|<%= e %>|\${f}", ranges.joinToString("|") { text.substring(it.start, it.end) })
    val d = JSP_ACTION_AND_DIRECTIVE_BACKGROUND
    val j = JSP_SCRIPTING_BACKGROUND
    // The last key of each range is its layer background; the template range b has none, hence
    // null.
    assertEquals(listOf(d, d, d, d, d, null, j, j, j, EL_BACKGROUND), ranges.map { it.textAttributesKeys.lastOrNull() })
    val file = VirtualFile().apply { templateDataLanguage = object : Language("XHTML") {} }
    // With a project, the template text takes the file's template data language, XHTML; with a
    // null project it gets HTML.
    assertEquals("XHTML", highlight({ false }, file, "b")[0].tokenType.toString())
    assertEquals("HTML", highlight(null, file, "b")[0].tokenType.toString())
  }

  private fun ASTNode.all(): List<ASTNode> = listOf(this) + getChildren().flatMap { it.all() }

  private fun parse(type: CustomParsingType, text: String) = type.parse(text) { it }.also { assertEquals(text, it.getText()) }.all()

  @Test fun directive() {
    val values = parse(JSP_DIRECTIVE, "<%@ a b=\"1\" c='2' %>").filter { it.getElementType() == XML_ATTRIBUTE_VALUE }
    assertEquals(listOf("\"1\"", "'2'"), values.map { it.getText() })
    // Each malformed directive maps to its error descriptions in tree order, joined with a comma
    // and a space.
    mapOf("<%@ a b \"1\" %>" to "'=' expected, Non-parseable content", "<%@ a b= %>" to "Attribute value expected",
          "<%@ a b=\"1 %>" to "Quote expected, Directive end expected", "<%@ a b='1'" to "Directive end expected",
          "<%@ a b='1' ! %>" to "Non-parseable content").forEach { (text, errors) ->
      assertEquals(errors, parse(JSP_DIRECTIVE, text).filterIsInstance<PsiErrorElementImpl>().joinToString { it.errorDescription })
    }
  }

  @Test fun scripting() {
    mapOf(JSP_SCRIPTLET to "<%| a(); |%>", JSP_EXPRESSION to "<%=| a |%>", JSP_DECLARATION to "<%!| int a; |%>").forEach { (type, parts) ->
      val children = parse(type, parts.replace("|", "")).drop(1)
      assertEquals(parts, children.joinToString("|") { it.getText() })
      // Only the part after each type name's last underscore is compared, so JAVA_CODE counts as
      // CODE.
      assertEquals("START CODE END", children.joinToString(" ") { it.getElementType().toString().substringAfterLast('_') })
    }
  }
}
