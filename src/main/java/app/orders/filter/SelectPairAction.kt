/*
 * Handles a tap on a selector row: moves the tracker's selection to the tapped position, then
 * applies the item through the presenter only if it is a Selector.
 */
package app.orders.filter

import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem

internal class SelectPairAction(
    private val fragment: OrderFilterFragment
) : (Pair<Int, TransactionFilterRvItem>) -> Unit {

    override fun invoke(pair: Pair<Int, TransactionFilterRvItem>) {
        val (pos, option) = pair

        fragment.pairSelectionAdapter.setSelectedPosition(pos)

        when (option) {
            is TransactionFilterRvItem.Selector<*> -> fragment.viewModel.applyFilter(option)
            else -> Unit
        }
    }
}
