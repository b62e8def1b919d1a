/*
 * Defines two chart tabs, and each one holds a string resource for its title.
 */
package app.markets.chart

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class ChartTab(@StringRes val title: Int) {
    CHART(R.string.marketCoin_tabs_chart),
    DEPTH(R.string.marketCoin_tabs_depth)
}
