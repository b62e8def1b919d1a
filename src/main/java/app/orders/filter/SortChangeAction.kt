/*
 * Flips the sort direction of a tapped sort row, puts the flipped row into the filtered list,
 * selects it and applies it as the filter.
 */
package app.orders.filter

import app.transactionfilter.TransactionDirection
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import order_filter.OrderFilterPresenter
import order_filter.OrderFilterView

internal class SortChangeAction(
    private val presenter: OrderFilterPresenter
) : (TransactionFilterRvItem.Selector<*>) -> Unit {

    override fun invoke(selector: TransactionFilterRvItem.Selector<*>) {
        val viewState = presenter.viewState as? OrderFilterView.ViewState.DataState ?: return
        val sort = TransactionFilterRvItem.Selector(
            title = selector.title,
            value = selector.value,
            sortOrder = if (selector.sortOrder == TransactionDirection.REVERSE) {
                TransactionDirection.BASE
            } else {
                TransactionDirection.REVERSE
            }
        )
        // Rows are matched by title; if none matches, itemIndex is -1, the copied list stays as it
        // was, and -1 becomes the selected position.
        val itemIndex = viewState.filteredItems.indexOfFirst {
            it is TransactionFilterRvItem.Selector<*> && it.title == sort.title
        }
        val newFilteredItems = ArrayList(viewState.filteredItems).also { list ->
            if (itemIndex >= 0) {
                list[itemIndex] = sort
            }
        }

        // The list state is replaced first, then the flipped selector is applied; items keeps the
        // rows as they were.
        presenter.updateState(
            OrderFilterView.ViewState.DataState(itemIndex, viewState.items, newFilteredItems)
        )
        presenter.applyFilter(sort)
    }
}
