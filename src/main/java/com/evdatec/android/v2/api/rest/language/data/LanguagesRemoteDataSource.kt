/*
 * Declares the suspending remote fetch that yields the raw languages response.
 */
package com.evdatec.android.v2.api.rest.language.data

import com.evdatec.android.v2.api.rest.language.model.lowlevel.LanguagesResponse

interface LanguagesRemoteDataSource {

    suspend fun getAvailableLanguages(): LanguagesResponse
}
