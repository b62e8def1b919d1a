/*
 * Cicerone screen that, each time it builds a new DepositListFragment, logs a wallet deposit press
 * event tagged with the screen type passed in.
 */
package com.evdatec.android.view.deposit_list.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import ru.terrakok.cicerone.android.support.SupportAppScreen

class DepositListScreen(val event: AnalyticScreenType) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        // The event is logged when the router asks for the fragment, not when this screen object
        // is created.
        AnalyticsProvider.logEvent(
            AnalyticsEventName.WALLET_DEPOSIT_PRESS,
            AnalyticsEventParam(screen = event)
        )
        return DepositListFragment.newInstance()
    }
}
