/*
 * Handles a click according to the snapshot's offer: NoReward opens the wallet deposit page tagged
 * with the dashboard screen, and TradeReward switches to the trade tab.
 */
package app.dashboard.reward

import analytics.AnalyticsScreen
import app.tabs.FragmentTab
import app.tabs.Tab
import wallet.deposit.WalletDepositRouter

class DepositClickAction(val state: RewardViewModel.BonusSnapshot, val viewModel: RewardViewModel) : () -> Unit {
    override fun invoke() {
        val offer = state.offer
        val appConfig = viewModel.appConfig
        // An offer of any other kind matches neither branch, so the click does nothing.
        if (offer is RewardViewModel.RewardOffer.NoReward) {
            appConfig.navigateToPage(WalletDepositRouter(AnalyticsScreen.DASHBOARD))
        } else if (offer is RewardViewModel.RewardOffer.TradeReward) {
            appConfig.switchToTab(FragmentTab(Tab.TRADE))
        }
    }

}
