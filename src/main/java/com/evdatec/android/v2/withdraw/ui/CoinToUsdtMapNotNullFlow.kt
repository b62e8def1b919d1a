/*
 * Turns a flow of Result-wrapped currency pair lists into a plain list flow; each collect goes
 * upstream through CoinToUsdtMapNotNullCollector, which drops failures.
 */
package com.evdatec.android.v2.withdraw.ui

import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoinToUsdtMapNotNullFlow(
    private val flow: Flow<Result<List<CurrencyPairObject>>>
) : Flow<List<CurrencyPairObject>> {

    override suspend fun collect(collector: FlowCollector<List<CurrencyPairObject>>) {
        flow.collect(CoinToUsdtMapNotNullCollector(collector))
    }

}
