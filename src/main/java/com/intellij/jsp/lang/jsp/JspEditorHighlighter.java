/*
 * Builds the editor highlighter for JSP files by stacking sub-highlighters on top of the base JSP
 * highlighter taken from the factory for the JSP file type. Token ranges of each registered type
 * are handed to that layer's highlighter: Java for declarations, scriptlets and expressions, EL
 * for EL holders, a directive highlighter for directives, and the template language's highlighter
 * for template data. The template language comes from the file's view provider and falls back to
 * HTML. The constructor registers all layers once, so the set of layers is fixed for the
 * highlighter's lifetime.
 */
package com.intellij.jsp.lang.jsp;

import com.intellij.javaee.el.ELElementType;
import com.intellij.javaee.el.impl.ELHighlighter;
import com.intellij.javaee.el.impl.ELLanguage;
import com.intellij.jsp.highlighter.NewJspFileType;
import com.intellij.jsp.lang.lexer.JspHighlightingLexer;
import com.intellij.jsp.psi.BaseJspElementType;
import com.intellij.jsp.psi.JspTokenType;
import com.intellij.lang.Language;
import com.intellij.lang.html.HTMLLanguage;
import com.intellij.openapi.editor.JspHighlighterColors;
import com.intellij.openapi.editor.colors.EditorColorsScheme;
import com.intellij.openapi.editor.ex.util.LayerDescriptor;
import com.intellij.openapi.editor.ex.util.LayeredLexerEditorHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiManager;
import com.intellij.psi.templateLanguages.TemplateLanguageFileViewProvider;

import org.jetbrains.annotations.Nullable;

public final class JspEditorHighlighter extends LayeredLexerEditorHighlighter {
  public JspEditorHighlighter(final EditorColorsScheme scheme, final Project project, final VirtualFile virtualFile){
    super(SyntaxHighlighterFactory.getSyntaxHighlighter(NewJspFileType.INSTANCE, project, virtualFile), scheme);
    // Java fragment highlighter
    final SyntaxHighlighter javaHighlighter = JspWithOtherWorldIntegrationService.getInstance().createJavaHighlighter(project, virtualFile);
    // The "\n" argument is the layer's token separator, and the background key tints every
    // scripting fragment; one descriptor is shared by all three scripting token types, so they
    // share colours and background.
    final LayerDescriptor scriptingLayer = new LayerDescriptor(javaHighlighter, "\n", JspHighlighterColors.JSP_SCRIPTING_BACKGROUND);
    registerLayer(BaseJspElementType.JSP_DECLARATION, scriptingLayer);
    registerLayer(BaseJspElementType.JSP_SCRIPTLET, scriptingLayer);
    registerLayer(BaseJspElementType.JSP_EXPRESSION, scriptingLayer);
    // EL fragment highlighter
    final SyntaxHighlighter elHighlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(ELLanguage.INSTANCE, project, virtualFile);
    // EL fragments get their own background key, kept apart from the scripting layer so the two
    // can be coloured differently.
    final LayerDescriptor elLayer = new LayerDescriptor(elHighlighter, "\n", ELHighlighter.EL_BACKGROUND);
    registerLayer(ELElementType.EL_HOLDER, elLayer);
    final SyntaxHighlighter directiveHighlighter = new JspDirectiveHighlighter();
    final LayerDescriptor directiveLayer = new LayerDescriptor(directiveHighlighter, "\n", JspHighlighterColors.JSP_ACTION_AND_DIRECTIVE_BACKGROUND);
    registerLayer(BaseJspElementType.JSP_DIRECTIVE, directiveLayer);
    // This call also passes the view provider to the lexer created by super, so it can only run
    // after the base highlighter exists.
    final Language language = getCurrentTemplateLanguage(project, virtualFile);
    final SyntaxHighlighter templatesLangHighlighter = SyntaxHighlighterFactory.getSyntaxHighlighter(language, project, virtualFile);
    // The template layer uses an empty separator and a null background, so template text keeps the
    // editor's normal background.
    final LayerDescriptor templateLayer = new LayerDescriptor(templatesLangHighlighter, "", null);
    registerLayer(JspTokenType.JSP_TEMPLATE_DATA, templateLayer);
  }

  /**
   * Returns the view provider's template data language when the project is live and the file is
   * known; otherwise, for example for a null project or a disposed one, it returns HTML.
   */
  private Language getCurrentTemplateLanguage(final @Nullable Project project, final @Nullable VirtualFile virtualFile) {
    if (project!=null && !project.isDisposed() && virtualFile != null) {
      final PsiManager manager = PsiManager.getInstance(project);
      final FileViewProvider viewProvider = manager.findViewProvider(virtualFile);
      if (viewProvider instanceof TemplateLanguageFileViewProvider) {
        ((JspHighlightingLexer)getLexer()).setFile(viewProvider);
        return ((TemplateLanguageFileViewProvider)viewProvider).getTemplateDataLanguage();
      }
    }
    return HTMLLanguage.INSTANCE;
  }
}
