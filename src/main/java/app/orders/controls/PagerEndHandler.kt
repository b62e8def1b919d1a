/*
 * Calls onLoadMore only when the scroll listener reports NEXT; all other directions are ignored.
 */
package app.orders.controls

import ui.util.Direction

class PagerEndHandler(private val onLoadMore: () -> Unit): (Direction) -> Unit {
    override fun invoke(direction: Direction) {
        if (direction == Direction.NEXT) {
            onLoadMore()
        }
    }
}
