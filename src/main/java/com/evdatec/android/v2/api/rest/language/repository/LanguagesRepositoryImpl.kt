/*
 * Fetches the raw languages response through the remote data source and maps its data list to
 * Language objects, with both steps running on the IO dispatcher.
 */
package com.evdatec.android.v2.api.rest.language.repository

import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSource
import com.evdatec.android.v2.api.rest.language.model.mappers.LanguagesDataMapper
import com.evdatec.android.v2.api.rest.language.model.uplevel.Language
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LanguagesRepositoryImpl @Inject constructor(
    val remoteDataSource: LanguagesRemoteDataSource,
    val mapper: LanguagesDataMapper,
    val dispatchers: Dispatchers
) : LanguagesRepository {

    override suspend fun getAvailableLanguages(): List<Language> = coroutineScope {
        // Failures from the data source are not caught here and propagate to the caller through
        // coroutineScope.
        withContext(dispatchers.IO) {
            val languages = remoteDataSource.getAvailableLanguages()
            return@withContext mapper.lowToUpLanguages(languages.data)
        }
    }
}
