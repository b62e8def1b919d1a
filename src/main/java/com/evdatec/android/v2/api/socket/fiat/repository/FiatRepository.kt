/*
 * Declares suspend calls for fiat data: supported currencies, limits, rates, per-pair limits, buy
 * quotes and a deposit URI.
 */
package com.evdatec.android.v2.api.socket.fiat.repository

import android.net.Uri
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatBuyRates
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencies
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatCurrencyLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatLimits
import com.evdatec.android.v2.api.socket.fiat.model.uplevel.FiatRates

interface FiatRepository {
    suspend fun getFiatCurrencies(): FiatCurrencies
    suspend fun getFiatLimits(): List<FiatLimits>
    suspend fun getFiatRates(): List<FiatRates>
    /**
     * Returns limits for one specific from/to currency pair, unlike getFiatLimits, which returns a
     * list.
     */
    suspend fun getFiatCurrencyLimits(fromCurrency: String, toCurrency: String): FiatCurrencyLimits
    /**
     * The amount is passed as a string, and the result is nullable, so callers must handle a
     * missing quote.
     */
    suspend fun getFiatBuyRates(fromCurrency: String, toCurrency: String, amountCurrencyFrom: String): FiatBuyRates?
    suspend fun getFiatDepositUrl(
        cryptoCurrency: String,
        cryptoAmount: String,
        fiatCurrency: String,
        fiatAmount: String
    ): Uri?
}
