/*
 * Sort-row callback that passes the chosen sort to the view model unchanged.
 */
package sort2

import sort.WalletSortViewModel
import sort.model.SortType

class SetDataHandler(private val viewModel: WalletSortViewModel) : (SortType) -> Unit {
    override fun invoke(p1: SortType) {
        viewModel.onSortSelected(p1)
    }
}
