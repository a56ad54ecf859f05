/*
 * Declares the JSP element types, several of which parse their own text on demand. The directive
 * type runs a dedicated flex directive lexer over the text and builds a tree made of the start
 * token, the directive name, attributes and the end token. Each attribute holds a name, an equals
 * sign and a quoted value. Missing parts become error elements, and any tokens left unconsumed are
 * gathered under one error element, so the whole text stays in the tree. The scriptlet, expression
 * and declaration types pass their own start and end token types to a shared block parser.
 */
package com.intellij.jsp.psi;

import com.intellij.jsp.JavaeeJspBaseBundle;
import com.intellij.jsp.lang.impl.JspTemplateType;
import com.intellij.jsp.lang.jsp.NewJspLanguage;
import com.intellij.jsp.lexer._JspDirectiveLexer;
import com.intellij.jsp.psi.tree.IJspElementType;
import com.intellij.lang.ASTFactory;
import com.intellij.lang.ASTNode;
import com.intellij.lexer.FlexAdapter;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.util.NlsContexts;
import com.intellij.psi.impl.source.parsing.ParseUtilBase;
import com.intellij.psi.impl.source.tree.CompositeElement;
import com.intellij.psi.impl.source.tree.Factory;
import com.intellij.psi.impl.source.tree.TreeElement;
import com.intellij.psi.jsp.JspScriptletType;
import com.intellij.psi.tree.CustomParsingType;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.xml.XmlElementType;
import com.intellij.psi.xml.XmlTokenType;
import com.intellij.util.CharTable;
import com.intellij.xml.parsing.XmlParserBundle;

import org.jetbrains.annotations.NotNull;

public interface BaseJspElementType extends JspTokenType {
  CustomParsingType JSP_DIRECTIVE =
    new CustomParsingType("JSP_DIRECTIVE", NewJspLanguage.getInstance()) {

      @Override
      public @NotNull ASTNode parse(final @NotNull CharSequence text, final @NotNull CharTable table) {
        // Parsing starts at the first character of the text and reads one directive; whatever that
        // grammar stops on is handled below.
        final CompositeElement root = ASTFactory.composite(this);
        final Lexer lexer = new FlexAdapter(new _JspDirectiveLexer());
        lexer.start(text);
        parseDirective(lexer, root, table);
        // Leftover tokens, such as text after "/>" or a token that breaks an attribute, go into a
        // single "non parseable content" error so that no text is dropped.
        if (lexer.getTokenType()!=null) {
          final CompositeElement errorElement = addErrorElement(root, JavaeeJspBaseBundle.message("jsp.non.parseable.content"));
          while (lexer.getTokenType()!=null) {
            addAndAdvance(errorElement, lexer, table);
          }
        }
        return root;
      }

      // Expected shape: tag start, optional whitespace, name, then whitespace and attributes in
      // any mix, then the empty-element end; any unexpected token ends parsing without consuming
      // it.
      private void parseDirective(final Lexer lexer, final CompositeElement treeElement, final CharTable table) {
        if (lexer.getTokenType() != XmlTokenType.XML_START_TAG_START) return;
        addAndAdvance(treeElement, lexer, table);
        if (lexer.getTokenType() == XmlTokenType.XML_WHITE_SPACE) {
          addAndAdvance(treeElement, lexer, table);
        }
        if (lexer.getTokenType() != XmlTokenType.XML_NAME) return;
        addAndAdvance(treeElement, lexer, table);
        // Each pass consumes at least one token, because whitespace is consumed and parseAttribute
        // always consumes the name, so the loop ends.
        while (lexer.getTokenType() == XmlTokenType.XML_WHITE_SPACE || lexer.getTokenType() == XmlTokenType.XML_NAME) {
          if (lexer.getTokenType() == XmlTokenType.XML_WHITE_SPACE) {
            addAndAdvance(treeElement, lexer, table);
          }
          if (lexer.getTokenType() == XmlTokenType.XML_NAME) {
            final CompositeElement attribute = ASTFactory.composite(XmlElementType.XML_ATTRIBUTE);
            treeElement.rawAddChildrenWithoutNotifications(attribute);
            parseAttribute(lexer, attribute, table);
          }
        }
        // An explicit "end expected" error is added only when the text is exhausted; any other
        // token here is left to parse's leftover handling.
        if (lexer.getTokenType()!=XmlTokenType.XML_EMPTY_ELEMENT_END) {
          if (lexer.getTokenType()==null) {
            treeElement.rawAddChildrenWithoutNotifications(Factory.createErrorElement(JavaeeJspBaseBundle.message("jsp.directive.end.expected")));
          }
          return;
        }
        addAndAdvance(treeElement, lexer, table);
      }

      // The caller guarantees the current token is a name; on the first missing part an error is
      // added and the offending token stays unconsumed for the caller.
      private void parseAttribute(final Lexer lexer, final CompositeElement attribute, final CharTable table) {
        addAndAdvance(attribute, lexer, table);
        if (lexer.getTokenType() == XmlTokenType.XML_WHITE_SPACE) {
          addAndAdvance(attribute, lexer, table);
        }
        if (lexer.getTokenType() != XmlTokenType.XML_EQ) {
          addErrorElement(attribute, XmlParserBundle.message("xml.parsing.expected.attribute.eq.sign"));
          return;
        }
        addAndAdvance(attribute, lexer, table);
        if (lexer.getTokenType()== XmlTokenType.XML_WHITE_SPACE) {
          addAndAdvance(attribute, lexer, table);
        }
        if (lexer.getTokenType()!=XmlTokenType.XML_ATTRIBUTE_VALUE_START_DELIMITER) {
          addErrorElement(attribute, JavaeeJspBaseBundle.message("attribute.value.expected"));
          return;
        }
        // The value composite holds both delimiters and the optional value token, so an empty
        // value "" yields just the two delimiters.
        final CompositeElement attributeValue = ASTFactory.composite(XmlElementType.XML_ATTRIBUTE_VALUE);
        attribute.rawAddChildrenWithoutNotifications(attributeValue);
        addAndAdvance(attributeValue, lexer, table);
        if (lexer.getTokenType() == XmlTokenType.XML_ATTRIBUTE_VALUE_TOKEN) {
          addAndAdvance(attributeValue, lexer, table);
        }
        if (lexer.getTokenType()!=XmlTokenType.XML_ATTRIBUTE_VALUE_END_DELIMITER) {
          addErrorElement(attributeValue, JavaeeJspBaseBundle.message("quote.expected"));
          return;
        }
        addAndAdvance(attributeValue, lexer, table);
      }

      // Every caller checks that a current token exists before calling; the assert relies on this.
      private static void addAndAdvance(final CompositeElement parent, final Lexer lexer, final CharTable table) {
        final TreeElement token = ParseUtilBase.createTokenElement(lexer, table);
        assert token!=null;
        parent.rawAddChildrenWithoutNotifications(token);
        // Advancing only after adding keeps children in lexer order; raw adds skip notifications
        // because this tree is freshly built and not yet attached.
        lexer.advance();
      }

      // Returns the new error so parse can nest the leftover tokens inside it; the attribute
      // checks ignore the result.
      private static CompositeElement addErrorElement(final CompositeElement treeElement, final @NotNull @NlsContexts.DetailedDescription String message) {
        final CompositeElement errorElement = Factory.createErrorElement(message);
        treeElement.rawAddChildrenWithoutNotifications(errorElement);
        return errorElement;
      }
    };

  CustomParsingType JSP_SCRIPTLET = new JspScriptletTypeImpl();

  /**
   * A named class is used because the type must both extend CustomParsingType and implement
   * JspScriptletType.
   */
  class JspScriptletTypeImpl extends CustomParsingType implements JspScriptletType {
    public JspScriptletTypeImpl() {
      super("JSP_SCRIPTLET", NewJspLanguage.getInstance());
    }

    @Override
    public @NotNull ASTNode parse(final @NotNull CharSequence text, final @NotNull CharTable table) {
      return BaseJspUtil.parseSimpleJspBlock(this, text, table, JspTokenType.JSP_SCRIPTLET_START, JspTokenType.JSP_SCRIPTLET_END, 2);
    }
  }

  CustomParsingType JSP_EXPRESSION = new CustomParsingType("JSP_EXPRESSION", NewJspLanguage.getInstance()) {
    @Override
    public @NotNull ASTNode parse(final @NotNull CharSequence text, final @NotNull CharTable table) {
      return BaseJspUtil.parseSimpleJspBlock(this, text, table, JspTokenType.JSP_EXPRESSION_START, JspTokenType.JSP_EXPRESSION_END, 3);
    }
  };

  CustomParsingType JSP_DECLARATION = new CustomParsingType("JSP_DECLARATION_NEW", NewJspLanguage.getInstance()) {
    @Override
    public @NotNull ASTNode parse(final @NotNull CharSequence text, final @NotNull CharTable table) {
      return BaseJspUtil.parseSimpleJspBlock(this, text, table, JspTokenType.JSP_DECLARATION_START, JspTokenType.JSP_DECLARATION_END, 3);
    }
  };

  IFileElementType JSP_TEMPLATE = new JspTemplateType();
  IJspElementType JSP_DOCUMENT = new IJspElementType("JSP_DOCUMENT");
  IJspElementType JSP_ROOT_TAG = new IJspElementType("JSP_ROOT_TAG");
  IElementType JSP_XML_TEXT = new IJspElementType("JSP_XML_TEXT");
}
