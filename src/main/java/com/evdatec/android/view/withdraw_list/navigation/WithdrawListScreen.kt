/*
 * Describes a navigation screen that, when asked for its fragment, may first log a wallet-withdraw
 * press analytics event tagged with the given screen type, then builds the withdraw list fragment
 * from the passed params.
 */
package com.evdatec.android.view.withdraw_list.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.presentation.withdraw_list.WithdrawListView
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment
import com.ixvazo.analytics.AnalyticScreenType
import com.ixvazo.analytics.AnalyticsEventName
import com.ixvazo.analytics.AnalyticsEventParam
import com.ixvazo.analytics.AnalyticsProvider
import ru.terrakok.cicerone.android.support.SupportAppScreen

class WithdrawListScreen(
    private val event: AnalyticScreenType? = null,
    private val params: WithdrawListView.Params
) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        // The event is logged only when a screen type was supplied, and again on each getFragment
        // call; with the default null nothing is logged.
        event?.let {
            AnalyticsProvider.logEvent(
                AnalyticsEventName.WALLET_WITH_DRAW_PRESS,
                AnalyticsEventParam(screen = it)
            )
        }

        return WithdrawListFragment.newInstance(params)
    }
}
