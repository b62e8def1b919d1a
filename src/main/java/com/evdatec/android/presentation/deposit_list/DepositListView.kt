/*
 * Declares the deposit list screen contract: callers push one of four screen states through
 * setState.
 */
package com.evdatec.android.presentation.deposit_list

import com.evdatec.android.domain.deposit.model.DepositItem

interface DepositListView {
    sealed class State {

        object Idle: State()

        object Loading: State()

        data class Error(val message: String): State()

        /**
         * filteredData holds the entries of data that match query.
         */
        data class Data(
            val query: String = "",
            val data: List<DepositItem>,
            val filteredData: List<DepositItem>
        ): State()
    }

    fun setState(state: State)
}
