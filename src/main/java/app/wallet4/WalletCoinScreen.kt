/*
 * Screen for one wallet coin: each createFragment call tracks WALLET_COIN_OPENED with the coin's
 * code, then returns a CoinFragment carrying the coin and its possibly null coinId.
 */
package app.wallet4

import analytics.AnalyticsEventParam
import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import coin.CoinListItem
import coin.ui.CoinFragment
import navigation.Screen

class WalletCoinScreen(val coin: CoinListItem.CoinBalanceObject, val coinId: Long?) : Screen() {

    override fun createFragment(): Fragment {

        AnalyticsTracker.track(EventName.WALLET_COIN_OPENED, AnalyticsEventParam(coinCode = coin.code))

        return CoinFragment().apply {
            data = coin
            pendingCoinId = coinId
        }
    }
}
