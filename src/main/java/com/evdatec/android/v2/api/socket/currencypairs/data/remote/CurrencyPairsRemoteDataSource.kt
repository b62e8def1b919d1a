/*
 * Remote contract for currency pairs that returns RxJava streams from suspend functions.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.remote

import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.GetCurrencyPairsAndSubscribeResponse
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.UnsubscribeCurrencyPairsResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface CurrencyPairsRemoteDataSource {

    /**
     * A Flowable lets several responses follow one call, while the unsubscribe Single gives one
     * result or an error.
     */
    suspend fun getCurrencyPairsAndSubscribe(id: String): Flowable<GetCurrencyPairsAndSubscribeResponse>

    suspend fun unsubscribeCurrencyPairs(id: String): Single<UnsubscribeCurrencyPairsResponse>

}
