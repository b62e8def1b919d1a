/*
 * Fetches country data through CountryService on the IO dispatcher and returns the parsed body
 * only when the HTTP call succeeds and a body is present. A failed status or a missing body both
 * become the nested CountryNetworkError, so callers get either a response object or that
 * exception.
 */
package com.evdatec.android.v2.api.rest.country.data

import com.evdatec.android.v2.api.rest.country.model.CountriesResponse
import com.evdatec.android.v2.api.rest.country.model.CountryResponse
import com.evdatec.android.v2.api.rest.country.service.CountryService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CountryRemoteDataSourceImpl @Inject constructor(
    private val countryService: CountryService,
    private val dispatchers: Dispatchers
) : CountryRemoteDataSource {

    override suspend fun getCountries(): CountriesResponse {
        return coroutineScope {
            withContext(dispatchers.IO) {
                val response = countryService.getCountries()
                if (response.isSuccessful) {
                    // A successful status with a null body, such as an empty reply, still throws
                    // rather than returning null.
                    response.body() ?: throw CountryNetworkError()
                } else {
                    val message = response.message()
                    throw CountryNetworkError()
                }
            }
        }
    }

    override suspend fun getCountry(): CountryResponse{
        return coroutineScope {
            withContext(dispatchers.IO) {
                val response = countryService.getCountry()
                if (response.isSuccessful) {
                    response.body() ?: throw CountryNetworkError()
                } else {
                    val message = response.message()
                    throw CountryNetworkError()
                }
            }
        }
    }

    /**
     * Holds no message or cause, so the HTTP status does not reach callers.
     */
    class CountryNetworkError : Exception()

}
