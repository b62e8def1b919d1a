/*
 * Implements the country lookups by delegating to an imported country API and returning the data
 * field of its responses. Each suspend method runs its API call on the IO dispatcher inside a
 * coroutineScope.
 */
package country.repository

import com.evdatec.android.remote.base.model.Config
import app.model.country.Country
import country.CountryRepository as CountryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CountryRepositoryImpl(
    val countryRepository: CountryApi,
    val dispatchers: Dispatchers,
    val httpErrorHandler: Config,
) : CountryRepository {

    override suspend fun getCountryById(id: String): Country? {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // Fetches the whole list and returns the first entry whose id matches, so
                // duplicate ids resolve to the earliest entry and no match gives null.
                countryRepository.getCountries().data.firstOrNull { it.id == id }
            }
        }
    }

    override fun getFlagUrl(country: Country): String? {
        // A country with no attributes code gives null.
        val flagCode = country.attributes.code ?: return null
        // Result is not used; the flag images are always served from the fixed host below.
        httpErrorHandler.flagsUrlPattern
        return "https://id.exchange.example/static/200x100/public/images/mobile/flags/$flagCode.png"
    }

    override suspend fun getCountries(): List<Country>? {
        return coroutineScope {
            withContext(dispatchers.IO) {
                countryRepository.getCountries().data
            }
        }
    }

    /**
     * Asks the API for a single country instead of searching the list.
     */
    override suspend fun getCountry(): Country? {
        return coroutineScope {
            withContext(dispatchers.IO) {
                countryRepository.getCountry().data
            }
        }
    }
}
