/*
 * Declares the suspending profile fetch, which returns an RxJava Single of the raw response.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.data

import com.evdatec.android.v2.api.socket.accounting.profile.model.lowlevel.GetProfileResponse
import io.reactivex.Single

interface AccountingProfileRemoteDataSource {

    suspend fun getProfile(): Single<GetProfileResponse>

}
