/*
 * Turns Gson-level language entries into the app's Language model, keeping only each entry's id
 * and its attributes code.
 */
package com.evdatec.android.v2.api.rest.language.model.mappers

import com.evdatec.android.v2.api.rest.language.model.lowlevel.ReceivedLanguage
import com.evdatec.android.v2.api.rest.language.model.uplevel.Language
import javax.inject.Inject

class LanguagesDataMapper @Inject constructor() {

    /**
     * A null list yields an empty list, and otherwise order is kept, so two entries give two
     * Languages.
     */
    fun lowToUpLanguages(receivedLanguages: List<ReceivedLanguage>?): List<Language> {
        return receivedLanguages?.map { lowToUpLanguage(it) } ?: listOf()
    }

    fun lowToUpLanguage(receivedLanguage: ReceivedLanguage): Language {
        return Language(
            id = receivedLanguage.id,
            code = receivedLanguage.attributes.code
        )
    }
}
