/*
 * Models the rows a wallet screen can show as a closed set of item kinds, from a balance summary
 * and coin lists to a KYC risk alert, where each kind carries only the data its row needs.
 */
package com.evdatec.android.presentation.wallet.model

import com.evdatec.android.domain.wallet.model.CurrencyBalanceItem
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.view.sort.model.SortType
import java.math.BigDecimal
import ru.zentano.android.core.model.Identifiable

sealed class WalletItem : Identifiable<String> {
    /**
     * The id comes from the runtime subclass name, so it identifies the kind rather than the
     * value: any two Header items share the id "Header", while a Coins item gets "Coins".
     */
    override val id: String
        get() = javaClass.simpleName

    data class Header(
        val total: BigDecimal,
        val available: BigDecimal,
        val reserved: BigDecimal,
        val fundsTotalChange: BigDecimal,
        val chartData: WalletData.ChartData,
        val canDeposit: Boolean,
        val canWithdraw: Boolean
    ) : WalletItem()

    data class Ecosystem(val coin: CurrencyBalanceItem) : WalletItem()

    data class CoinsHeader(val sortType: SortType) : WalletItem()

    data class Coins(val coins: List<CurrencyBalanceItem>) : WalletItem()

    data class KycAlert(
        val risk: Risk,
        val actionable: Boolean
    ) : WalletItem() {
        enum class Risk { HighRisk, Restricted }
    }
}
