/*
 * Navigation target for the chart parameter list; when opened, it builds the fragment from the
 * stored ChartParamType through newInstance.
 */
package com.evdatec.android.view.markets_pair_chart_params.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.markets_pair.model.ChartParamType
import com.evdatec.android.view.markets_pair_chart_params.ui.fragment.MarketsPairChartParamsFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class MarketsPairChartParamsScreen(private val data: ChartParamType) : SupportAppScreen() {
    override fun getFragment(): Fragment =
        MarketsPairChartParamsFragment.newInstance(data)
}
