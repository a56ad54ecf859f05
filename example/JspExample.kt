// The start: does the host's part.
import com.intellij.application.options.editor.AutoImportOptionsProvider
import com.intellij.codeInsight.CodeInsightSettings
import com.intellij.jsp.javaee.web.options.JspAutoImportOptionsProvider
import com.intellij.jsp.lang.jsp.*
import com.intellij.lang.ASTNode
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.impl.source.tree.PsiErrorElementImpl
import com.intellij.psi.tree.CustomParsingType
import java.io.File
import javax.swing.JCheckBox
import javax.swing.border.TitledBorder

/**
 * Either sets the JSP auto-import option on or off through its settings page, or prints one JSP
 * file's highlighting ranges and token trees.
 */
fun main(args: Array<String>) {
  // Registered before any highlighter is built, so a lookup of NewJspLanguage through
  // SyntaxHighlighterFactory gets this highlighter instead of the plain fallback.
  SyntaxHighlighterFactory.register(NewJspLanguage, NewJspFileHighlighter.Factory())
  when {
    args.size == 2 && args[0] == "settings" && args[1] in setOf("on", "off") -> {
      val page: AutoImportOptionsProvider = JspAutoImportOptionsProvider()
      val panel = page.createComponent()
      val checkBox = panel.getComponent(0) as JCheckBox
      page.reset()
      println("${(panel.border as TitledBorder).title}: ${checkBox.text}: ${checkBox.isSelected}")
      // Clicking only on a mismatch makes isModified true only when the box changed, so apply
      // writes just then.
      if (checkBox.isSelected != (args[1] == "on")) checkBox.doClick()
      if (page.isModified()) page.apply()
      println("setting: ${CodeInsightSettings.getInstance().JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY}")
    }
    args.size == 1 -> {
      val text = File(args[0]).readText()
      // The lambda serves as a Project whose isDisposed gives false.
      val highlighter = JspEditorHighlighter(null, { false }, VirtualFile())
      highlighter.setText(text)
      for (r in highlighter.createIterator(0)) println("${r.start}-${r.end} ${r.tokenType} ${r.textAttributesKeys.toList()} ${show(text.substring(r.start, r.end))}")
      val lexer = highlighter.getLexer()
      lexer.start(text)
      // A second pass over the base lexer parses each CustomParsingType token, using a table that
      // returns text unchanged.
      while (lexer.getTokenType() != null) {
        (lexer.getTokenType() as? CustomParsingType)?.let { print(it.parse(text.substring(lexer.getTokenStart(), lexer.getTokenEnd())) { it }, "") }
        lexer.advance()
      }
    }
    else -> println("usage: settings on|off | FILE.jsp")
  }
}

/**
 * Error nodes show their description, leaves their text and inner nodes just their type; each
 * level indents two more spaces.
 */
private fun print(node: ASTNode, indent: String) {
  println("$indent${node.getElementType()} ${if (node is PsiErrorElementImpl) node.errorDescription else if (node.getChildren().isEmpty()) show(node.getText()) else ""}")
  node.getChildren().forEach { print(it, "$indent  ") }
}

private fun show(text: String) = "'${text.replace("\n", "\\n")}'"
