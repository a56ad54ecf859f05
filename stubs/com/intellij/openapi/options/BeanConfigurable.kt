// Stand-in: host's bean-bound settings form: a titled Swing panel of check boxes.
package com.intellij.openapi.options

import javax.swing.*
import kotlin.reflect.KMutableProperty0

open class BeanConfigurable<T>(private val instance: T, private val title: String) {
  private val checkBoxes = LinkedHashMap<JCheckBox, KMutableProperty0<Boolean>>()

  fun getInstance() = instance

  protected fun checkBox(title: String, property: KMutableProperty0<Boolean>) {
    checkBoxes[JCheckBox(title)] = property
  }

  /**
   * JPanel's default FlowLayout puts the check boxes side by side, whereas the host's
   * BeanConfigurable stacks them vertically.
   */
  fun createComponent(): JComponent = JPanel().apply {
    border = BorderFactory.createTitledBorder(title)
    checkBoxes.keys.forEach { add(it) }
  }

  fun isModified() = checkBoxes.any { (checkBox, property) -> checkBox.isSelected != property.get() }
  fun apply() = checkBoxes.forEach { (checkBox, property) -> property.set(checkBox.isSelected) }
  fun reset() = checkBoxes.forEach { (checkBox, property) -> checkBox.isSelected = property.get() }
}
