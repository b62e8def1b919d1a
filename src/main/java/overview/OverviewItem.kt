package overview

import app.wallet.CurrencyBalanceItem
import app.wallet.WalletData
import auth.callbacks.Describable
import sort.model.SortType
import java.math.BigDecimal

/**
 * Item type for overview screen
 */
sealed class OverviewItem : Describable<String> {
    /**
     * Uses the subtype's simple name, so field values are ignored: every Coins item describes as
     * "Coins", whatever its list.
     */
    override fun describe() = this::class.java.simpleName

    /**
     * KYC alert for the wallet's [risk] level.
     */
    data class KycAlert(
        /**
         * Wallet's risk level.
         */
        val risk: RiskLevel,
        val actionable: Boolean,
    ) : OverviewItem() {
        /**
         * Only these two levels exist, so a when expression over RiskLevel must handle both.
         */
        enum class RiskLevel {
            HighRisk,
            Restricted
        }
    }

    /**
     * Overview's wallet header.
     */
    data class Header(
        val total: BigDecimal,
        val available: BigDecimal,
        val reserved: BigDecimal,
        val fundsTotalChange: BigDecimal,
        val chartData: WalletData.ChartData,
        val canDeposit: Boolean,
        val canWithdraw: Boolean,
    ) : OverviewItem()

    /**
     * Header of the wallet's coins with its [sortType].
     */
    data class CoinsHeader(
        val sortType: SortType
    ) : OverviewItem()

    /**
     * Wallet's coins.
     */
    data class Coins(
        val coins: List<CurrencyBalanceItem>,
    ) : OverviewItem()

    /**
     * Ecosystem for balance [coin].
     */
    data class Ecosystem(
        val coin: CurrencyBalanceItem
    ) : OverviewItem()
}
