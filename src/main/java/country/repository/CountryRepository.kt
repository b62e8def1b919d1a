/*
 * Declares lookups for one country by id, the full country list, a single country, and flag image
 * URLs.
 */
package country.repository

import app.model.country.Country

interface CountryRepository {
    suspend fun getCountryById(id: String): Country?
    fun getFlagUrl(country: Country): String?
    suspend fun getCountries(): List<Country>?
    suspend fun getCountry(): Country?
}
