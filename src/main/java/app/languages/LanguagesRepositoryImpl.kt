/*
 * Fetches languages through the balance loader on the IO dispatcher and maps each returned item to
 * a Language that keeps only its id and code.
 */
package app.languages

import app.language2.Language
import balance.BalanceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import mapper.LanguageMapper

class LanguagesRepositoryImpl(
    private val api: BalanceLoader,
    private val mapper: LanguageMapper,
    dispatchers: Dispatchers,
) : LanguageRepository {

    override suspend fun getAvailableLanguages(): List<Language> = coroutineScope {
        withContext(Dispatchers.IO) {
            // If the response's data is null, the result is an empty list rather than null.
            api.fetch()
                .data
                ?.map {
                    Language(
                        id = it.id,
                        code = it.attributes.code,
                    )
                }
                .orEmpty()
        }
    }
}
