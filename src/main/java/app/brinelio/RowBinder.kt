/*
 * Forwards clicks on the order panel container to the callback, set once at construction.
 */
package app.brinelio

import ui.binding.OrderPanelBinding

class RowBinder(
    val binding: OrderPanelBinding,
    val callback: () -> Unit
) {

    init {
        binding.container.setOnClickListener { callback() }
    }
}
