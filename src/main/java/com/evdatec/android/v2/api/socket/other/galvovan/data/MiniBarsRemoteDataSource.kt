/*
 * Fetches a pair's mini bars, optionally bounded by from and to, as a Single holding the response.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.data

import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetMiniBarsResponse
import io.reactivex.Single

interface MiniBarsRemoteDataSource {
    suspend fun getMiniBars(pair: String, from: Long?, to: Long?): Single<GetMiniBarsResponse>
}
