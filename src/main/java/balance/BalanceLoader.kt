/*
 * Suspending source of a LanguagesResponse, which may be null.
 */
package balance

import com.evdatec.android.v2.api.rest.language.model.lowlevel.LanguagesResponse

internal interface BalanceLoader {
    suspend fun fetch(): LanguagesResponse?
}
