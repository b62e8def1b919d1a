/*
 * Immutable holder pairing a coin's total, available and reserved amounts with its 24-hour price
 * change, an optional price history that defaults to null, and its balance item.
 */
package com.evdatec.android.domain.coin.model

import com.evdatec.android.domain.wallet.model.CurrencyBalanceItem
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import java.math.BigDecimal

data class CoinData(
    val total: BigDecimal,
    val available: BigDecimal,
    val reserved: BigDecimal,
    val price24hChange: BigDecimal,
    val chartData: List<PriceHistoryObject>? = null,
    val balance: CurrencyBalanceItem
)
