/*
 * Holds one favorites-list entry: a country, how it is displayed, and an optional flag URL.
 */
package com.evdatec.android.view.country.model

import com.evdatec.android.v2.api.rest.country.model.Country

data class FavoriteCountry(
    val country: Country,
    val type: FavoriteCountryType = FavoriteCountryType.COUNTRY,
    val flagUrl: String?
)
