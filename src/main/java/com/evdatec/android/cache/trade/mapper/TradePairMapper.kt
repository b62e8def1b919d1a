/*
 * Copies the base and quote currency codes between the Room row TradePairDb and the domain
 * TradePair, field for field, with no checks or conversion.
 */
package com.evdatec.android.cache.trade.mapper

import com.evdatec.android.cache.trade.model.TradePairDb
import com.evdatec.android.domain.trade.model.TradePair
import javax.inject.Inject

internal class TradePairMapper @Inject constructor() {

    fun toDb(baseCurrency: String, quoteCurrency: String): TradePairDb {
        return TradePairDb(
            baseCurrency = baseCurrency,
            quoteCurrency = quoteCurrency,
        )
    }

    fun fromDb(data: TradePairDb): TradePair {
        return TradePair(
            baseCurrency = data.baseCurrency,
            quoteCurrency = data.quoteCurrency,
        )
    }
}
