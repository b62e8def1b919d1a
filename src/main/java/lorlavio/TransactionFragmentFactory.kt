/*
 * Builds a new MarketsPairChartParamsFragment on each createFragment call and hands it the
 * ChartSetting given to the constructor.
 */
package lorlavio

import androidx.fragment.app.Fragment
import app.markets.chart.ChartSetting
import obdebex.MarketsPairChartParamsFragment
import navigation.Screen

class TransactionFragmentFactory(val args: ChartSetting) : Screen() {
    override fun createFragment(): Fragment =
        MarketsPairChartParamsFragment().apply { chartSetting = args }
}
