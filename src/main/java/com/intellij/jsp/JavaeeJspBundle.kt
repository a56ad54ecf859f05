/*
 * Each object returns a message text by key from its own resource bundle; ResourceBundle.getString
 * throws MissingResourceException for an unknown key.
 */
package com.intellij.jsp

import java.util.ResourceBundle

object JavaeeJspBundle {
  @JvmStatic fun message(key: String): String = ResourceBundle.getBundle("messages.JavaeeJspBundle").getString(key)
}

object JavaeeJspBaseBundle {
  @JvmStatic fun message(key: String): String = ResourceBundle.getBundle("messages.JavaeeJspBaseBundle").getString(key)
}
