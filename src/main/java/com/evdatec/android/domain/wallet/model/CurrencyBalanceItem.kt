/*
 * Pairs a raw balance record with display figures worked out elsewhere: totals in the favorite
 * currency, 24-hour price change, price and the scales. Each of those fields defaults to zero or
 * null, so an item can be built from the balance record alone, as the reward-point placeholder
 * below is.
 */
package com.evdatec.android.domain.wallet.model

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.BalanceObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import java.math.BigDecimal

data class CurrencyBalanceItem(
    val balanceItem: BalanceObject,
    val favoriteTotal: BigDecimal = BigDecimal.ZERO,
    val favoriteAvailable: BigDecimal = BigDecimal.ZERO,
    val favoriteReserved: BigDecimal = BigDecimal.ZERO,
    val price24hChange: BigDecimal = BigDecimal.ZERO,
    val priceScale: Int = 0,
    val quantityScale: Int = 0,
    val volumeScale: Int = 0,
    val price: BigDecimal = BigDecimal.ZERO,
    val extra: CurrencyExtra? = null
) {
    companion object {
        /**
         * Built once, on first access of the companion object: an all-zero RP balance on the
         * ecosystem account, with every other field left at its default.
         */
        val emptyRewardPointsItem = run {
            val balanceObject = BalanceObject(
                code = "RP",
                name = "Reward Point",
                total = BigDecimal.ZERO,
                available = BigDecimal.ZERO,
                reserved = BigDecimal.ZERO,
                account = BalanceObject.Account.ECOSYSTEM_ACCOUNT
            )

            CurrencyBalanceItem(
                balanceItem = balanceObject
            )
        }
    }
}
