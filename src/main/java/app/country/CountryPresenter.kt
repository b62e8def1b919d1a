/*
 * Loads the country list and the current country once, at construction, and turns them into a
 * favorites list plus a flag URL per country. Every state change goes through setState, which
 * stores the state and renders it on the view returned by d() when that is non-null. b renders the
 * stored state, so a view passed in later still sees the latest state. filterCountries only acts
 * once a Data state exists, and it derives a new Data from that state.
 */
package app.country

import kotlinx.coroutines.flow.MutableSharedFlow

import aa0.c_2

import androidx.lifecycle.viewModelScope

import app.favorite.FavoriteCountry
import app.favorite.FavoriteType

import timber.log.Timber

import kotlinx.coroutines.launch

import app.model.country.Country

import country.repository.CountryRepository

import sa0.e_2

public class CountryPresenter(private val router: e_2,
                              private val countryRepository: CountryRepository,
                              private val countryFlow: MutableSharedFlow<Country>) : c_2<CountryView>(null) {

    private companion object {
        /**
         * These codes are matched exactly against attributes.code. Favorites keep the repository's
         * list order, not the order of this set.
         */
        val popularCountryCodes: Set<String> = setOf("ru", "de", "ua", "tr", "fr", "in", "vn")
    }

    /**
     * Starts as Initial and is replaced only through setState.
     */
    private var state: CountryView.ViewState = CountryView.ViewState.Initial

    override fun b(view: CountryView) {
        super.b(view)

        view.render(state)
    }

    /**
     * Filters the loaded countries by name, ignoring case, using [query].
     */
    public fun filterCountries(query: String) {
        val currentState = state

        // In the Initial, Loading or Error state the query is dropped and not remembered for
        // later.
        if (currentState is CountryView.ViewState.Data) {
            val countries = currentState.allCountries

            // Always filters allCountries, not the previous result, so shortening a query from
            // "ger" to "g" widens the matches again. Matching ignores case, so "GER" matches
            // "Germany".
            setState(CountryView.ViewState.Data(
                filterQuery = query,
                allCountries = countries,
                favoriteCountries = currentState.favoriteCountries,
                filteredCountries = if (query == "") countries else countries.filter { it.data.attributes.name.contains(query, true) }))
        }
    }

    private fun setState(state: CountryView.ViewState) {
        this.state = state

        val attachedView = d()

        if (attachedView != null) {
            attachedView.render(state)
        }
    }

    init {
        viewModelScope.launch {
            // Loading is set before any repository call, so the view shows progress first.
            setState(CountryView.ViewState.Loading)
            try {
                // A null list becomes empty, which yields Data with empty lists rather than Error.
                val countries = countryRepository.getCountries().orEmpty()
                // A failure to resolve the current country is logged and treated as unknown
                val currentCountry: Country? = try {
                    countryRepository.getCountry()
                } catch (e: Throwable) {
                    Timber.e(e)
                    null
                }

                // Null is mapped to EMPTY here and EMPTY back to null below, so a location
                // favorite exists only for a real country.
                val countryCode = currentCountry ?: Country.EMPTY

                val locationCountry = countryCode.takeIf { it != Country.EMPTY }
                val locationFavorite = if (locationCountry == null) null else FavoriteCountry(
                    locationCountry,
                    FavoriteType.LOCATION,
                    countryRepository.getFlagUrl(locationCountry)
                )
                // The location favorite comes first, then the popular countries, skipping the
                // current country so it is not listed twice.
                val favorites = listOfNotNull(
                    locationFavorite,
                    *countries.mapNotNull {
                        if (it.attributes.code in popularCountryCodes && it != countryCode) {
                            FavoriteCountry(
                                it,
                                FavoriteType.COUNTRY,
                                countryRepository.getFlagUrl(it)
                            )
                        } else {
                            null
                        }
                    }.toTypedArray()
                )
                val data = countries.map {
                    CountryView.CountryData(
                        data = it,
                        flagUrl = countryRepository.getFlagUrl(it)
                    )
                }

                setState(CountryView.ViewState.Data(
                    filterQuery = "",
                    allCountries = data,
                    favoriteCountries = favorites,
                    filteredCountries = data
                ))
            } catch (e: Exception) {
                Timber.e(e)
                setState(CountryView.ViewState.Error())
            }
        }
    }
}
