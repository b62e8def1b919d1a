/*
 * Builds the option rows for one transaction filter (status, type or period) and publishes a
 * changed filter on the shared PublishSubject. onData must come first, because it moves the state
 * to Data, and onSelect and onSelectPeriod do nothing while the state is still Idle. Each state
 * assignment is pushed to the attached view, and attachView replays the current state so a newly
 * attached view catches up. Choosing the value that is already active emits nothing.
 */
package com.evdatec.android.presentation.transaction_filter

import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.domain.transaction.model.TransactionFilterPeriodValue
import com.evdatec.android.domain.transaction.model.TransactionFilterStatusValue
import com.evdatec.android.domain.transaction.model.TransactionFilterTypeValue
import com.evdatec.android.view.base.extension.minusDay
import com.evdatec.android.view.base.extension.minusMonth
import com.evdatec.android.view.base.extension.minusYear
import com.evdatec.android.view.base.extension.resetTime
import com.evdatec.android.view.base.extension.today
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import io.reactivex.subjects.PublishSubject
import java.util.Date
import javax.inject.Inject
import ru.zentano.android.presentation.base.PresenterBase

class TransactionFilterPresenter @Inject constructor(
        private val filterBus: PublishSubject<TransactionFilter>
) : PresenterBase<TransactionFilterView>() {

    /**
     * The setter forwards every new state to the view if one is attached, and only this class can
     * assign it.
     */
    private var state: TransactionFilterView.State = TransactionFilterView.State.Idle
        private set(value) {
            field = value
            view?.setState(value)
        }

    override fun attachView(view: TransactionFilterView) {
        super.attachView(view)
        view.setState(state)
    }

    fun onData(filter: TransactionFilter) {
        val data = when {
            filter is TransactionFilter.Status -> {
                TransactionFilterStatusValue.values().map { TransactionFilterRvItem.Selector(it.title, it) }
            }
            filter is TransactionFilter.Type -> {
                TransactionFilterTypeValue.values().map { TransactionFilterRvItem.Selector(it.title, it) }
            }
            filter is TransactionFilter.Period -> {
                // Only the custom PERIOD value carries its stored range into the rows; a preset
                // period shows the custom row with no dates.
                val dates = if (filter.value == TransactionFilterPeriodValue.PERIOD) {
                    filter.from to filter.to
                } else {
                    null to null
                }
                createPeriodList(dates.first, dates.second)
            }
            else -> emptyList()
        }
        state = TransactionFilterView.State.Data(filter, data)
    }

    fun onSelect(item: TransactionFilterRvItem.Selector<*>) {
        (state as? TransactionFilterView.State.Data)?.let {
            val filter = it.filter
            val newFilter = when {
                filter is TransactionFilter.Status -> {
                    // Picking the current value gives null, so nothing is emitted.
                    if (filter.value != item.value) {
                        // The safe cast yields null when the item's value is of a different enum
                        // type.
                        filter.copy(item.value as? TransactionFilterStatusValue)
                    } else {
                        null
                    }
                }
                filter is TransactionFilter.Type -> {
                    if (filter.value != item.value) {
                        filter.copy(item.value as? TransactionFilterTypeValue)
                    } else {
                        null
                    }
                }
                filter is TransactionFilter.Period -> {
                    if (filter.value != item.value) {
                        // The range is computed at selection time. onSelect leaves state
                        // unchanged; only the emitted filter carries the new value.
                        val dates = getDatesForSelector(item.value as? TransactionFilterPeriodValue)
                        filter.copy(item.value as? TransactionFilterPeriodValue, dates.first, dates.second)
                    } else {
                        null
                    }
                }
                else -> null
            }
            newFilter?.let(filterBus::onNext)
        }
    }

    fun onSelectPeriod(item: TransactionFilterRvItem.CustomPeriod) {
        (state as? TransactionFilterView.State.Data)?.let { data ->
            val filter = data.filter
            val periodFrom = item.from
            // extend the end date to the last millisecond of that day
            val periodTo = item.to?.let {
                // 86400000 ms is one day, so a day starting at 0 ends at 86399999.
                it + 86400000 - 1
            }
            // A missing end, or a start not before the end, is still stored in state so the view
            // shows the picked dates, but it is not emitted.
            val isPeriodCorrect =
                periodFrom != null && periodTo != null && periodFrom < periodTo

            // Only a Period filter accepts a custom range; for any other filter newFilter is null
            // and both state and bus stay untouched.
            val newFilter = (filter as? TransactionFilter.Period)?.copy(item.value, periodFrom, periodTo)
            newFilter?.let {
                state = data.copy(filter = newFilter, data = createPeriodList(periodFrom, periodTo))

                if (isPeriodCorrect) {
                    filterBus.onNext(newFilter)
                }
            }
        }
    }

    /**
     * The start is passed through resetTime and the end is the current moment. Any value without
     * its own branch, null included, falls back to the minusYear start.
     */
    private fun getDatesForSelector(value: TransactionFilterPeriodValue?): Pair<Long, Long> {
        val current = Date()
        val from = when (value) {
            TransactionFilterPeriodValue.TODAY -> current
            TransactionFilterPeriodValue.LAST_WEEK -> Date(today().minusDay(-7))
            TransactionFilterPeriodValue.LAST_MONTH -> Date(today().minusMonth())
            else -> Date(today().minusYear())
        }
        return from.resetTime() to current.time
    }

    /**
     * Rows are every period value except PERIOD as selectors, in enum order, followed by one
     * CustomPeriod row holding the given from and to (null when absent).
     */
    private fun createPeriodList(from: Long? = null, to: Long? = null): List<TransactionFilterRvItem> =
            TransactionFilterPeriodValue.values()
                    .filter { it != TransactionFilterPeriodValue.PERIOD }
                    .map { TransactionFilterRvItem.Selector(it.title, it) }
                    .toTypedArray()
                    .let {
                        listOf(
                                *it,
                                TransactionFilterRvItem.CustomPeriod(
                                        TransactionFilterPeriodValue.PERIOD.title,
                                        TransactionFilterPeriodValue.PERIOD, from, to
                                )
                        )
                    }
}
