/*
 * Holds one currency's balance entry: the underlying BalanceObject, totals in the favorite
 * currency, price and 24h change, display scales and optional extra data. Being a data class,
 * equality, hashCode and copy cover all ten properties, scales included.
 */
package app.wallet

import app.currency.model.BalanceObject
import app.currency.model.CurrencyExtra
import java.math.BigDecimal

data class CurrencyBalanceItem(
    val balanceItem: BalanceObject,
    val favoriteTotal: BigDecimal,
    val favoriteAvailable: BigDecimal,
    val favoriteReserved: BigDecimal,
    val price24hChange: BigDecimal,
    val priceScale: Int,
    val quantityScale: Int,
    val volumeScale: Int,
    val price: BigDecimal,
    val extra: CurrencyExtra?
) {
    /**
     * Shorter form for callers without scales: it sets priceScale, quantityScale and volumeScale
     * all to 0.
     */
    constructor(
        balanceItem: BalanceObject,
        favoriteTotal: BigDecimal,
        favoriteAvailable: BigDecimal,
        favoriteReserved: BigDecimal,
        price24hChange: BigDecimal,
        price: BigDecimal,
        extra: CurrencyExtra?
    ) : this(
        balanceItem,
        favoriteTotal,
        favoriteAvailable,
        favoriteReserved,
        price24hChange,
        0,
        0,
        0,
        price,
        extra
    )

    companion object {
        // Zero-valued RP entry on an ECOSYSTEM_ACCOUNT, built with the shorter constructor so its
        // scales are 0 and extra is null; @JvmField makes it a static field for Java callers.
        @JvmField
        val RP_DEFAULT = CurrencyBalanceItem(
            BalanceObject(
                "RP",
                "Reward Point",
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BalanceObject.AccountType.ECOSYSTEM_ACCOUNT
            ),
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            null
        )
    }
}
