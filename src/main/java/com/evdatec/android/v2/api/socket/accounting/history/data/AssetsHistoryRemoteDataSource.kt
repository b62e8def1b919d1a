/*
 * Describes the remote fetch of assets history, which takes an optional currency and optional from
 * and to bounds and yields one response.
 */
package com.evdatec.android.v2.api.socket.accounting.history.data

import com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel.GetAssetsHistoryResponse

import io.reactivex.Single

interface AssetsHistoryRemoteDataSource {

    suspend fun getAssetsHistory(
        currency: String?,
        from: Long?,
        to: Long?
    ): Single<GetAssetsHistoryResponse>

}
