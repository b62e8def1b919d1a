/*
 * Builds the fiat currency list screen state by storing the loaded currency names with the current
 * search query. The visible list is recomputed through one case-insensitive substring filter
 * whenever the data or the query changes.
 */
package com.evdatec.android.presentation.fiat_coins_list.mapper

import com.evdatec.android.presentation.fiat_coins_list.FiatCoinsListView

import javax.inject.Inject

class FiatStateMapper @Inject constructor() {
    /**
     * Keeps the query of an earlier Data state, or uses an empty one, and treats a null list as
     * empty, so reloading during a search keeps the filter applied.
     */
    fun mapDataToState(
        state: FiatCoinsListView.State,
        fiatCurrencies: List<String>?
    ): FiatCoinsListView.State =
        state.copy(
            innerState = FiatCoinsListView.DataState.Data(
                query = (state.innerState as? FiatCoinsListView.DataState.Data)?.query ?: "",
                data = fiatCurrencies ?: emptyList(),
                filteredData = filterData(
                    query = (state.innerState as? FiatCoinsListView.DataState.Data)?.query ?: "",
                    data = (fiatCurrencies ?: emptyList())
                )
            )
        )

    fun mergeStateWithSearchQuery(
        state: FiatCoinsListView.State,
        query: String
    ): FiatCoinsListView.State {
        // A query that arrives before any Data state exists is dropped, and the state comes back
        // unchanged.
        val dataState = state.innerState as? FiatCoinsListView.DataState.Data
            ?: return state
        return state.copy(
            innerState = dataState.copy(
                query = query,
                filteredData = filterData(query, dataState.data)
            )
        )
    }

    private fun filterData(query: String, data: List<String>) =
        if (query.isEmpty()) {
            data
        } else {
            data.filter { it.contains(query, ignoreCase = true) }
        }
}
