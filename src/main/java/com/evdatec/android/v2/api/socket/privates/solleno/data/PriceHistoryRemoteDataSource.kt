/*
 * Suspending contract that yields an RxJava Single of a raw price history reply; currency and both
 * time bounds are optional.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.data

import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetPriceHistoryResponse
import io.reactivex.Single

interface PriceHistoryRemoteDataSource {

    suspend fun getPriceHistory(
        currency: String? = null,
        from: Long? = null,
        to: Long? = null
    ): Single<GetPriceHistoryResponse>
}
