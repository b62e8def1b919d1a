/*
 * The screen contract: the presenter pushes a whole State through setState. In that State, type
 * picks the list and innerState is loading, data, error or idle.
 */
package com.evdatec.android.presentation.fiat_coins_list

import androidx.annotation.StringRes
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType

interface FiatCoinsListView {
    data class State(
        val type: FiatCoinsListType? = null,
        val innerState: DataState = DataState.Idle
    )

    sealed class DataState {
        object Loading : DataState()
        /**
         * Keeps the full list, the subset that matches the query, and the query itself.
         */
        data class Data(
            val query: String = "",
            val data: List<String>,
            val filteredData: List<String>
        ) : DataState()

        data class Error(
            val text: String? = null,
            @StringRes val textResId: Int? = null
        ) : DataState()

        object Idle : DataState()
    }

    fun setState(state: FiatCoinsListView.State)
}
