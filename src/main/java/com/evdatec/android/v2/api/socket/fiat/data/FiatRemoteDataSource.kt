/*
 * Declares the remote fiat operations. Each of the six calls both suspends and returns an RxJava
 * Single that emits one typed response or an error, so a caller must run it in a coroutine and
 * then subscribe to get data.
 */
package com.evdatec.android.v2.api.socket.fiat.data

import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatBuyRateResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrenciesResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatCurrencyLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatDepositUrlResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatLimitsResponse
import com.evdatec.android.v2.api.socket.fiat.model.lowlevel.GetFiatRatesResponse
import io.reactivex.Single

interface FiatRemoteDataSource {

    suspend fun getFiatCurrencies(): Single<GetFiatCurrenciesResponse>

    suspend fun getFiatLimits(): Single<GetFiatLimitsResponse>

    suspend fun getFiatRates(): Single<GetFiatRatesResponse>

    /**
     * Both amounts are passed as strings, like the currency codes, so nothing at this layer parses
     * or checks them.
     */
    suspend fun getFiatDepositUrl(
        cryptoCurrency: String,
        cryptoAmount: String,
        fiatCurrency: String,
        fiatAmount: String
    ): Single<GetFiatDepositUrlResponse>

    /**
     * The response to this call carries separate limit sets for the from and to currencies.
     */
    suspend fun getFiatCurrencyLimits(
        fromCurrency: String,
        toCurrency: String
    ): Single<GetFiatCurrencyLimitsResponse>

    suspend fun getFiatBuyRates(
        fromCurrency: String,
        toCurrency: String,
        amountCurrencyFrom: String
    ): Single<GetFiatBuyRateResponse>

}
