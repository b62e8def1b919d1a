/*
 * A navigation screen that records a deposit-press analytics event tagged with the given
 * AnalyticsScreen each time it creates the deposit list fragment. The event is tracked before the
 * fragment is constructed.
 */
package app.wallet.deposit

import androidx.fragment.app.Fragment
import analytics.AnalyticsEventParam
import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.EventName
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import navigation.Screen

class DepositFragmentFactory(val depositInfo: AnalyticsScreen) : Screen() {

    override fun createFragment(): Fragment {
        AnalyticsTracker.track(EventName.WALLET_DEPOSIT_PRESS, AnalyticsEventParam(screen = depositInfo))
        return DepositListFragment()
    }
}
