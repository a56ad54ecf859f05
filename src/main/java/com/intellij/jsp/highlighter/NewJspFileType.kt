/*
 * Ties a file type to NewJspLanguage through LanguageFileType's language.
 */
package com.intellij.jsp.highlighter

object NewJspFileType : com.intellij.openapi.fileTypes.LanguageFileType(com.intellij.jsp.lang.jsp.NewJspLanguage)
