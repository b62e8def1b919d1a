package wallet.deposit

import analytics.AnalyticsEventParam
import analytics.AnalyticsScreen
import analytics.AnalyticsTracker
import analytics.EventName
import androidx.fragment.app.Fragment
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment

class WalletDepositRouter(@JvmField val depositArgs: AnalyticsScreen) : ta0.b_2() {

    /**
     * Every call logs WALLET_DEPOSIT_PRESS with depositArgs as the screen, then returns a fresh
     * DepositComposeFragment.
     */
    override fun a(): Fragment {
        AnalyticsTracker.track(EventName.WALLET_DEPOSIT_PRESS, AnalyticsEventParam(screen = depositArgs))
        return DepositComposeFragment()
    }

}
