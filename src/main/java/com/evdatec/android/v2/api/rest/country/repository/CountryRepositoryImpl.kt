/*
 * Serves country data from the remote data source and builds flag image URLs from a configured
 * pattern. Each suspend method runs its remote call inside withContext on the injected IO
 * dispatcher.
 */
package com.evdatec.android.v2.api.rest.country.repository

import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSource
import com.evdatec.android.v2.api.rest.country.model.Country
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CountryRepositoryImpl @Inject constructor(
    val remoteDataSourceImpl: CountryRemoteDataSource,
    private val dispatchers: Dispatchers,
    private val config: Config
) : CountryRepository {

    override suspend fun getCountries(): List<Country> = coroutineScope {
        withContext(dispatchers.IO) {
            remoteDataSourceImpl.getCountries().data
        }
    }

    /**
     * Downloads the whole country list on every call and returns the first country whose id equals
     * the argument, or null if none matches.
     */
    override suspend fun getCountryById(id: String): Country? = coroutineScope {
        withContext(dispatchers.IO) {
            remoteDataSourceImpl.getCountries().data.find { c -> c.id == id }
        }
    }

    override suspend fun getCountry(): Country? = coroutineScope {
        withContext(dispatchers.IO) {
            remoteDataSourceImpl.getCountry().data
        }
    }

    /**
     * The country code fills the configured format pattern, so a pattern "%s.png" with code "de"
     * gives "de.png". A null code returns null.
     */
    override fun getFlagUrl(country: Country): String? {
        val countryCode = country.attributes.code
        if (countryCode != null) {
            return config.flagsUrlPattern.format(countryCode)
        } else {
            return null
        }
    }

}
