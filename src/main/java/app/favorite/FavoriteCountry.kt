/*
 * Pairs a country with the kind of favorite it is and an optional flag URL, which is null when
 * there is none.
 */
package app.favorite

import app.model.country.Country

data class FavoriteCountry(
    val country: Country,
    val type: FavoriteType,
    val flagUrl: String?
)
