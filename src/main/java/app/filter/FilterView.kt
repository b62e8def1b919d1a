/*
 * Screen contract for transaction filters: the view receives either Empty or the active filter
 * with its selectable options.
 */
package app.filter

import app.filters.FilterOption
import app.transactionfilter.TransactionFilter

interface FilterView {
    fun setState(state: ViewState)

    sealed class ViewState {
        object Empty : ViewState()
        data class Data(
            val filter: TransactionFilter,
            val data: List<FilterOption>
        ) :
            ViewState()
    }
}
