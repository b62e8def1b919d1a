/*
 * Describes a country screen that is driven through one setState call receiving one of four
 * states.
 */
package com.evdatec.android.presentation.country

import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.view.country.model.FavoriteCountry

interface CountryView {
    fun setState(state: State)

    sealed class State {
        object Idle : State()

        object Loading : State()

        // Holds the full list beside the filtered one, so a new query can refilter without
        // reloading.
        data class Data(
            val allCountries: List<CountryData>,
            val favoriteCountries: List<FavoriteCountry>,
            val filterQuery: String,
            val filteredCountries: List<CountryData>
        ) : State()

        data class Error(val changing: Boolean = false) : State()
    }

    data class CountryData(
        val data: Country,
        val flagUrl: String?
    )
}
