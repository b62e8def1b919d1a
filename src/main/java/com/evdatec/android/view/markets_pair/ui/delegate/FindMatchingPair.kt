/*
 * Maps each emitted list of pairs to its first pair whose base and quote currencies match the
 * market item.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal fun Flow<List<CurrencyPairObject>>.findMatchingPair(item: MarketItem) =
    mapNotNull { pairs ->
        pairs.firstOrNull { pair ->
            pair.baseCurrency == item.baseCurrency &&
                    pair.quoteCurrency == item.quoteCurrency
        }
    }
