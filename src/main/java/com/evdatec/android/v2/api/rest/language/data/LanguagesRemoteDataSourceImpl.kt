/*
 * Fetches the language list through LanguageService on the IO dispatcher and returns its body,
 * turning any failure into LanguagesServiceError.
 */
package com.evdatec.android.v2.api.rest.language.data

import com.evdatec.android.v2.api.rest.language.model.lowlevel.LanguagesResponse
import com.evdatec.android.v2.api.rest.language.service.LanguageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LanguagesRemoteDataSourceImpl @Inject constructor(private val service: LanguageService, private val dispatcher: Dispatchers) : LanguagesRemoteDataSource {

    override suspend fun getAvailableLanguages(): LanguagesResponse = coroutineScope {
        withContext(dispatcher.IO) {
            val response = service.getLanguages()
            // A non-successful status throws before the body is read, so callers never receive an
            // error payload.
            if (!response.isSuccessful) {
                throw LanguagesServiceError()
            }
            // A successful status with a null body, such as a 204, throws the same error.
            return@withContext response.body() ?: throw LanguagesServiceError()
        }
    }

    class LanguagesServiceError : Exception()
}
