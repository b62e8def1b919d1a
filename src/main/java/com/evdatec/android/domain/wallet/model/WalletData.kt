/*
 * Snapshot of a wallet: summed total, available and reserved amounts, per-currency items in a sort
 * order, chart history with a current point, and an optional ecosystem-account item.
 */
package com.evdatec.android.domain.wallet.model

import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import com.evdatec.android.view.sort.model.SortType
import java.math.BigDecimal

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
        val history: List<AssetsHistoryObject>,
        val current: AssetsHistoryObject
    )
}
