/*
 * View contract that renders either a list of sort items or an empty state.
 */
package sort

import sort.model.SortListItem

interface WalletSortView {

    fun render(state: SortState)

    sealed class SortState {
        data class Data(
                val data: List<SortListItem>
        ) : SortState()

        object EmptyState : SortState()
    }

}
