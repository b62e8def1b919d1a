/*
 * Loads all countries and the current country when the presenter is constructed. It builds a
 * favourites list and a list of all countries with flags, and publishes each step as a
 * CountryView.State. attachView replays the latest state to a view attached late. setFilterQuery
 * reuses the loaded lists. onCountrySelected emits on countryBus and then leaves the screen.
 */
package com.evdatec.android.presentation.country

import androidx.lifecycle.viewModelScope

import com.evdatec.android.v2.api.rest.country.model.Country
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository
import com.evdatec.android.view.country.model.FavoriteCountry
import com.evdatec.android.view.country.model.FavoriteCountryType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

import timber.log.Timber

class CountryPresenter @Inject constructor(
    private val router: Router,
    private val countryRepository: CountryRepository,
    private val countryBus: MutableSharedFlow<Country>
) : PresenterBase<CountryView>() {
    /**
     * Each assignment is pushed to the attached view, if any; otherwise it is only stored until
     * attachView replays it.
     */
    private var state: CountryView.State =
        CountryView.State.Idle
        set(value) {
            field = value
            view?.setState(value)
        }

    /**
     * Loading starts before any view can be attached, which is why attachView resends the current
     * state.
     */
    init {
        loadData()
    }

    override fun attachView(view: CountryView) {
        super.attachView(view)
        view.setState(state)
    }

    private fun loadData() {
        viewModelScope.launch {
            try {
                state = CountryView.State.Loading

                val countries = countryRepository.getCountries()

                // A failure here is logged and becomes Country.EMPTY, so it does not abort
                // loading; failures in getCountries or getFlagUrl reach the catch and yield Error.
                val country =
                    runCatching { countryRepository.getCountry() }
                        .onFailure { Timber.e(it) }
                        .getOrNull()
                        ?: Country.EMPTY

                val currentCountry = country.takeIf { it != Country.EMPTY }

                // A known current country comes first as LOCATION and is then excluded from the
                // preset-code matches, so it is listed once; the remaining matches keep the
                // repository's order.
                val favoriteCountries = listOfNotNull(
                    currentCountry?.let {
                        FavoriteCountry(
                            country = it,
                            type = FavoriteCountryType.LOCATION,
                            flagUrl = countryRepository.getFlagUrl(it)
                        )
                    }
                ) + countries
                    .filter { it.attributes.code in CountryPresenter.favoriteCountries && it != country }
                    .map { FavoriteCountry(it, flagUrl = countryRepository.getFlagUrl(it)) }

                val allCountries = countries.map {
                    CountryView.CountryData(
                        data = it,
                        flagUrl = countryRepository.getFlagUrl(it)
                    )
                }

                state = CountryView.State.Data(
                    allCountries = allCountries,
                    favoriteCountries = favoriteCountries,
                    filterQuery = "",
                    filteredCountries = allCountries
                )
            } catch (e: Exception) {
                Timber.e(e)
                state = CountryView.State.Error()
            }
        }
    }

    fun setFilterQuery(query: String) {
        // The local copy allows the smart cast to Data; queries arriving before data is loaded are
        // ignored.
        val state = state
        if (state is CountryView.State.Data) {
            this.state = CountryView.State.Data(
                allCountries = state.allCountries,
                favoriteCountries = state.favoriteCountries,
                filterQuery = query,
                filteredCountries = filteredCountries(state.allCountries, query)
            )
        }
    }

    fun onCountrySelected(country: Country) {
        countryBus.tryEmit(country)
        router.exit()
    }

    /**
     * An empty query returns the full list; otherwise the name is matched case-insensitively as a
     * substring, so "AN" matches "France".
     */
    private fun filteredCountries(allCountries: List<CountryView.CountryData>, filterQuery: String): List<CountryView.CountryData> =
        if (filterQuery == "") allCountries
        else allCountries.filter { it.data.attributes.name.contains(filterQuery, ignoreCase = true) }

    companion object {
        private val favoriteCountries = setOf("ru", "de", "ua", "tr", "fr", "in", "vn")
    }
}
