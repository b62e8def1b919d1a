/*
 * Sort-row callback that reselects the given sort under the same title with its reverse flag
 * flipped.
 */
package sort2

import sort.WalletSortViewModel
import sort.model.SortType

class ReverseOrderHandler(
    private val viewModel: WalletSortViewModel
) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) {
        viewModel.onSortSelected(SortType(title = sortType.title, isReverse = !sortType.isReverse))
    }
}
