/*
 * Chooses a pair by name: when the current filter is a PairFilter and the name differs or is
 * unselected, pushes a selected PairFilter to filterSubject and clears the router; otherwise
 * nothing happens.
 */
package app.orders.filter

import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import order_filter.OrderFilterPresenter

internal class SelectPairByNameAction(
    private val presenter: OrderFilterPresenter
) : (String) -> Unit {

    override fun invoke(pairName: String) {
        val previousPairFilter = presenter.selectedFilter as? OrderHistoryFilter.PairFilter

        if (previousPairFilter != null && (previousPairFilter.value != pairName || !previousPairFilter.isSelected)) {
            val pairFilter = OrderHistoryFilter.PairFilter(pairName, isSelected = true)

            presenter.filterSubject.onNext(pairFilter)

            presenter.router.clear()
        }
    }
}
