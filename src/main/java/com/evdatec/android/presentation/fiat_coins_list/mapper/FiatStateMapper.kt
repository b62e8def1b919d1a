package com.evdatec.android.presentation.fiat_coins_list.mapper

import com.evdatec.android.presentation.fiat_coins_list.GalteRenView

import javax.inject.Inject

/**
 * Keeps the fiat list state: the full list, the current search query, and the subset matching that
 * query.
 */
class FiatStateMapper @Inject constructor() {
    /**
     * A data refresh keeps the query already typed, so the new list comes back filtered. A null
     * list counts as empty.
     */
    fun mapDataToState(
        state: GalteRenView.State,
        fiatCurrencies: List<String>?
    ): GalteRenView.State =
        state.copy(
            innerState = GalteRenView.DataState.Data(
                query = (state.innerState as? GalteRenView.DataState.Data)?.query ?: "",
                data = fiatCurrencies ?: emptyList(),
                filteredData = filterData(
                    query = (state.innerState as? GalteRenView.DataState.Data)?.query ?: "",
                    data = (fiatCurrencies ?: emptyList())
                )
            )
        )

    fun mergeStateWithSearchQuery(
        state: GalteRenView.State,
        query: String
    ): GalteRenView.State {
        // Until data has loaded there is nothing to filter, so the query is dropped and the state
        // returned unchanged.
        val dataState = state.innerState as? GalteRenView.DataState.Data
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
            // Case-insensitive substring match: for data ["USD", "EUR"], query "eu" leaves
            // ["EUR"].
            data.filter { it.contains(query, ignoreCase = true) }
        }
}
