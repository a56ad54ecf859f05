/*
 * Adds a JSP section to the auto-import settings, with one checkbox bound to a CodeInsightSettings
 * flag for adding unambiguous imports on the fly.
 */
package com.intellij.jsp.javaee.web.options

import com.intellij.application.options.editor.AutoImportOptionsProvider
import com.intellij.codeInsight.CodeInsightSettings
import com.intellij.jsp.JavaeeJspBundle
import com.intellij.openapi.options.BeanConfigurable

internal class JspAutoImportOptionsProvider : BeanConfigurable<CodeInsightSettings>(
  CodeInsightSettings.getInstance(), JavaeeJspBundle.message("border.title.jsp")),
                                              AutoImportOptionsProvider {
  init {
    // The property reference binds the checkbox to that flag, so it shows the current value and
    // writes changes back.
    checkBox(JavaeeJspBundle.message("checkbox.add.unambiguous.imports.on.fly"),
             getInstance()::JSP_ADD_UNAMBIGIOUS_IMPORTS_ON_THE_FLY)
  }
}
