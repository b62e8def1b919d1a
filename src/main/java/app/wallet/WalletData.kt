/*
 * Snapshot of a wallet's data: total, available and reserved sums, chart history with its current
 * point, per-currency items with the sort type in use, and an optional ecosystem account item.
 */
package app.wallet

import app.assets.AssetsHistoryEntry
import java.math.BigDecimal
import sort.model.SortType

data class WalletData(
    val total: BigDecimal,
    val available: BigDecimal,
    val reserved: BigDecimal,
    val chartData: ChartData,
    val balance: List<CurrencyBalanceItem>,
    val sortType: SortType,
    val ecosystemAccount: CurrencyBalanceItem?
) {
    data class ChartData(
        val history: List<AssetsHistoryEntry>,
        val current: AssetsHistoryEntry
    )
}
