/*
 * Holds the last filter view state, replays it to each view as it attaches, and turns a custom
 * period choice into a new PeriodFilter. That filter is always shown, but it is published through
 * the result holder only when its dates form a valid range.
 */
package app.filter

import events.ResultHolder
import presenter.BasePresenter
import app.filters.FilterOption
import app.transactionfilter.TransactionFilter
import app.transactionfilter.TransactionPeriod

class FilterViewModel(
    private val events: ResultHolder<TransactionFilter>
) : BasePresenter<FilterView>(null) {

    private var state: FilterView.ViewState = FilterView.ViewState.Empty

    override fun attachView(view: FilterView) {
        super.attachView(view)
        view.setState(state)
    }

    fun applyFilter(option: FilterOption.CustomPeriod) {
        // Does nothing while the state is still Empty, because the current filter is needed below.
        val state = (state as? FilterView.ViewState.Data) ?: return
        val filter = state.filter

        // extend the end date to the last millisecond of that day
        val to = option.to?.plus(86399999)
        val from = option.from
        // Both ends must be present and strictly ordered; with from = 1000 and to = null, the view
        // still updates but no event is sent.
        val isValid = from != null && to != null && from < to

        when (filter) {
            is TransactionFilter.PeriodFilter -> {
                val newFilter = TransactionFilter.PeriodFilter(
                    value = option.value,
                    from = from,
                    to = to
                )

                val newState = FilterView.ViewState.Data(
                    filter = newFilter,
                    data = buildPeriodFilters(from, to)
                )
                this.state = newState
                view()?.setState(newState)

                if (isValid)
                    events.onNext(newFilter)
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Lists one selector per period except PERIOD, in enum order, then a single custom-period
         * entry last that carries the given dates.
         */
        fun buildPeriodFilters(from: Long?, to: Long?): List<FilterOption> = buildList(capacity = 2) {
            addAll(TransactionPeriod.values().toList().filter { it != TransactionPeriod.PERIOD }
                .map { FilterOption.Selector(it.title, it) }.toTypedArray())
            add(FilterOption.CustomPeriod(TransactionPeriod.PERIOD.title, TransactionPeriod.PERIOD, from, to))
        }
    }
}
