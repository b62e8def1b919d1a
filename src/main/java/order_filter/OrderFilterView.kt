/*
 * Contract for rendering the order filter screen, one ViewState at a time: loading, idle, or pair
 * rows with a selected position.
 */
package order_filter

import items.ListItem

interface OrderFilterView {
    fun render(viewState: ViewState)

    sealed class ViewState {
        data class DataState(
            val items: List<ListItem>,
            val filteredItems: List<ListItem>,
            val selectedPosition: Int
        ) : ViewState()

        object LoadingState : ViewState()
        object IdleState : ViewState()
    }
}
