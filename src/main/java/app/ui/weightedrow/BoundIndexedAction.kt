/*
 * Binds a fixed index and item to a callback, exposing it as a no-argument function.
 */
package app.ui.weightedrow

import labels.Labeled

class BoundIndexedAction<T: Labeled>(
    private val action: (index: Int, T) -> Unit,
    private val index: Int,
    private val item: T,
) : () -> Unit {

    override fun invoke() {
        action.invoke(index, item)
    }

}
