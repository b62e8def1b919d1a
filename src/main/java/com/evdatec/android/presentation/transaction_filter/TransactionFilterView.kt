/*
 * Contract for the filter screen, which receives a whole State on each change: Idle before any
 * data, then Data with the active filter and its rows.
 */
package com.evdatec.android.presentation.transaction_filter

import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem

interface TransactionFilterView {

    fun setState(state: State)

    sealed class State {
        object Idle : State()
        data class Data(
                val filter: TransactionFilter,
                val data: List<TransactionFilterRvItem>
        ) : State()
    }
}
