/*
 * Defines the contract between the presenter and the screen: it receives whole State snapshots to
 * render, plus messages and a title.
 */
package app.wallet2

import account.Profile
import account.ProfileEmailData
import app.wallet.WalletData
import overview.OverviewItem

interface WalletView {
    fun render(state: State)
    fun showMessage(message: String?)
    fun showTitle(title: String)

    data class State(
        val profile: Profile?,
        val walletData: WalletData?,
        val emailData: ProfileEmailData?,
        val innerState: ViewStatus
    )

    /**
     * Idle carries no items. Data holds the overview rows built by PortfolioSummaryMapper.
     */
    sealed class ViewStatus {
        object Idle : ViewStatus()
        data class Data(val items: List<OverviewItem>) : ViewStatus()
    }
}
