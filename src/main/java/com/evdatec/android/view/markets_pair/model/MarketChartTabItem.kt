/*
 * Tabs of the chart area, each paired with the string resource for its title.
 */
package com.evdatec.android.view.markets_pair.model

import com.evdatec.android.R

enum class MarketChartTabItem(val title: Int) {
    CHART(R.string.markets_chart),
    DEPTH(R.string.markets_depth),
}
