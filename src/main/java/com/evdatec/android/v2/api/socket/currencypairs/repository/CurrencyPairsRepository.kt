/*
 * Declares one suspend call that yields a SharedFlow of Result-wrapped, nullable currency-pair
 * lists for any number of collectors.
 */
package com.evdatec.android.v2.api.socket.currencypairs.repository

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import kotlinx.coroutines.flow.SharedFlow

interface CurrencyPairsRepository {

    suspend fun getCurrencyPairsAndSubscribe(): SharedFlow<Result<List<CurrencyPairObject>?>>

}
