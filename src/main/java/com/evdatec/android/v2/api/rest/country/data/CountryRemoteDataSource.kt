/*
 * Declares the suspending remote calls that return the country list response and a single country
 * response.
 */
package com.evdatec.android.v2.api.rest.country.data

import com.evdatec.android.v2.api.rest.country.model.CountriesResponse
import com.evdatec.android.v2.api.rest.country.model.CountryResponse

interface CountryRemoteDataSource {
    suspend fun getCountries(): CountriesResponse

    suspend fun getCountry(): CountryResponse
}
