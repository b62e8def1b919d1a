package country

import app.model.country.CountriesResponse
import app.model.country.CountryResponse

interface CountryRepository {

  /**
   * Both lookups return a nullable response, so callers must handle a missing result.
   */
  suspend fun getCountry(): CountryResponse?

  suspend fun getCountries(): CountriesResponse?
}
