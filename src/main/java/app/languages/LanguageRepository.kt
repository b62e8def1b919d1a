/*
 * Contract for loading the list of languages the app can offer.
 */
package app.languages

import app.language2.Language

interface LanguageRepository {

    suspend fun getAvailableLanguages(): List<Language>
}
