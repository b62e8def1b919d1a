/*
 * Suspending source of profile responses wrapped in a nullable RxJava Single.
 */
package talbelio

import app.profile5.GetProfileResponse
import io.reactivex.Single

interface AccountingProfileDataSource {
    suspend fun getProfile(): Single<GetProfileResponse>?
}
