/*
 * Declares one suspending Retrofit GET for languages, returning the raw Response so callers check
 * the status themselves.
 */
package com.evdatec.android.v2.api.rest.language.service

import com.evdatec.android.v2.api.rest.language.model.lowlevel.LanguagesResponse
import retrofit2.Response
import retrofit2.http.GET

interface LanguageService {

    @GET("languages")
    suspend fun getLanguages(): Response<LanguagesResponse>
}
