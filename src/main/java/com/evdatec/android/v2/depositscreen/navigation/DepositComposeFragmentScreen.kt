/*
 * Cicerone screen that opens the deposit fragment and logs an analytics event tagged with the
 * screen the user came from.
 */
package com.evdatec.android.v2.depositscreen.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.depositscreen.ui.DepositComposeFragment
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import ru.terrakok.cicerone.android.support.SupportAppScreen

class DepositComposeFragmentScreen(val event: AnalyticScreenType): SupportAppScreen() {

    override fun getFragment(): Fragment {
        // Logging sits inside getFragment, so the event fires every time navigation asks for a
        // fresh fragment.
        AnalyticsProvider.logEvent(
            AnalyticsEventName.WALLET_DEPOSIT_PRESS,
            AnalyticsEventParam(screen = event)
        )
        return DepositComposeFragment.newInstance()
    }
}
