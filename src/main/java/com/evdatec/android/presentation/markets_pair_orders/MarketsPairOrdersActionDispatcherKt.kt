/*
 * Builds a CurrencyPairObject from a MarketItem. It copies the base and quote currencies, the
 * price and both scales. Every other field gets a fixed value: -1 first, zeros for the remaining
 * BigDecimal and Int fields, and UNKNOWN_TYPE state.
 */
@file:JvmName("MarketsPairOrdersActionDispatcherKt")

package com.evdatec.android.presentation.markets_pair_orders

import com.evdatec.android.domain.markets.model.MarketItem
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import java.math.BigDecimal

fun marketItemToCurrencyPair(marketItem: MarketItem) =
    CurrencyPairObject(
        -1,
        marketItem.baseCurrency,
        "",
        marketItem.quoteCurrency,
        "",
        marketItem.price,
        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
        BigDecimal.ZERO,
        marketItem.priceScale,
        0,
        marketItem.volumeScale,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        CurrencyPairObject.State.UNKNOWN_TYPE,
    )
