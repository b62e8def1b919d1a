/*
 * Cicerone navigation screen that opens the chart for a trade pair, optionally in full screen.
 */
package com.evdatec.android.v2.chartscreen.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ChartViewFragmentScreen(
    val tradePair: TradePair,
    val isFullScreen: Boolean
) : SupportAppScreen() {
    /**
     * Builds a new fragment on every call, passing both values through newInstance.
     */
    override fun getFragment(): Fragment {
        return ChartViewFragment.newInstance(tradePair, isFullScreen)
    }
}
