package com.intellij.jsp.lexer;

import com.intellij.lexer.FlexLexer;
import com.intellij.psi.tree.IElementType;
import static com.intellij.psi.xml.XmlTokenType.*;

%%
%public
%class _JspDirectiveLexer
%implements FlexLexer
%function advance
%type IElementType
%char
%state DOUBLE_QUOTED, SINGLE_QUOTED

%{
  public _JspDirectiveLexer() { this(null); }
  public void reset(CharSequence buffer) { yyreset(new java.io.StringReader(buffer.toString())); }
  public int getTokenStart() { return (int)yychar; }
  public int getTokenEnd() { return getTokenStart() + yylength(); }
%}
%%
<YYINITIAL> {
  "<%@" { return XML_START_TAG_START; }
  "%>" { return XML_EMPTY_ELEMENT_END; }
  [ \t\r\n]+ { return XML_WHITE_SPACE; }
  [a-zA-Z_:][a-zA-Z0-9_:.\-]* { return XML_NAME; }
  "=" { return XML_EQ; }
  \" { yybegin(DOUBLE_QUOTED); return XML_ATTRIBUTE_VALUE_START_DELIMITER; }
  \' { yybegin(SINGLE_QUOTED); return XML_ATTRIBUTE_VALUE_START_DELIMITER; }
}
<DOUBLE_QUOTED> [^\"]+ |
<SINGLE_QUOTED> [^\']+ { return XML_ATTRIBUTE_VALUE_TOKEN; }
<DOUBLE_QUOTED> \" |
<SINGLE_QUOTED> \' { yybegin(YYINITIAL); return XML_ATTRIBUTE_VALUE_END_DELIMITER; }
[^] { return XML_BAD_CHARACTER; }
