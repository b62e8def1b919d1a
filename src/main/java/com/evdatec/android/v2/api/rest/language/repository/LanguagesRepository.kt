/*
 * Abstraction the app uses to obtain the supported languages, already mapped.
 */
package com.evdatec.android.v2.api.rest.language.repository

import com.evdatec.android.v2.api.rest.language.model.uplevel.Language

interface LanguagesRepository {

    suspend fun getAvailableLanguages(): List<Language>
}
