/*
 * Declares suspending lookups for a single country and the country list.
 */
package country

import app.model.country.CountriesResponse
import app.model.country.CountryResponse

interface CountryRepository {
    suspend fun getCountry(): CountryResponse
    suspend fun getCountries(): CountriesResponse
}
