/*
 * Storage contract for currency pairs in app-level form, which keeps the database row type away
 * from callers.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.local

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

interface CurrencyPairsLocalDataSource {

    fun getCurrencyPairs(): List<CurrencyPairObject>

    fun saveCurrencyPairs(data: List<CurrencyPairObject>)

    fun clearCurrencyPairs()
}
