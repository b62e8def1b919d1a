/*
 * Defines the screen contract: render receives whole-state snapshots, namely Initial, Loading,
 * Data or Error, and each snapshot replaces the previous one.
 */
package app.country

import app.favorite.FavoriteCountry
import app.model.country.Country

public interface CountryView {

    public fun render(model: ViewState)

    public data class CountryData(
        public val data: Country,
        public val flagUrl: String?
    )

    public sealed class ViewState {
        public object Initial : ViewState()

        public object Loading : ViewState()

        // filterQuery records which text produced filteredCountries. In the presenter, an empty
        // query makes filteredCountries equal allCountries.
        public data class Data(
            public val allCountries: List<CountryData>,
            public val favoriteCountries: List<FavoriteCountry>,
            public val filterQuery: String,
            public val filteredCountries: List<CountryData>
        ) : ViewState()

        public data class Error(public val changing: Boolean = false) : ViewState()
    }
}
