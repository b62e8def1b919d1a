/*
 * Declares Retrofit suspend endpoints for a country list and a single country, returning raw
 * Response objects so callers must check success themselves.
 */
package com.evdatec.android.v2.api.rest.country.service

import com.evdatec.android.v2.api.rest.country.model.CountriesResponse
import com.evdatec.android.v2.api.rest.country.model.CountryResponse
import retrofit2.Response
import retrofit2.http.GET

interface CountryService {

    @GET("countries")
    suspend fun getCountries(): Response<CountriesResponse>

    @GET("country")
    suspend fun getCountry(): Response<CountryResponse>
}
