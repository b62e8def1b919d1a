/*
 * Declares the country lookups offered to callers: the full list, a lookup by id, a single country
 * and a flag URL.
 */
package com.evdatec.android.v2.api.rest.country.repository

import com.evdatec.android.v2.api.rest.country.model.Country

interface CountryRepository {
    suspend fun getCountries(): List<Country>
    suspend fun getCountryById(id: String): Country?
    suspend fun getCountry(): Country?
    fun getFlagUrl(country: Country): String?
}
