/*
 * Immutable value holding total, available and reserved amounts, a 24h price change, nullable
 * chart points and a balance item.
 */
package app.coin.model

import app.wallet.CurrencyBalanceItem
import java.math.BigDecimal
import pricehistory.PriceHistoryObject

data class CoinData(
		val total: BigDecimal,
		val available: BigDecimal,
		val reserved: BigDecimal,
		val price24hChange: BigDecimal,
		val chartData: List<PriceHistoryObject>?,
		val balance: CurrencyBalanceItem)
