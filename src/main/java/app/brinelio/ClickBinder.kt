/*
 * Forwards clicks on the header label to the callback, set once at construction.
 */
package app.brinelio

import ui.binding.ItemHeaderBinding

class ClickBinder(
    val binding: ItemHeaderBinding,
    callback: () -> Unit
) {
    init {
        binding.label.setOnClickListener { callback() }
    }
}
