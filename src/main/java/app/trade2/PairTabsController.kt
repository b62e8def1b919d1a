/*
 * Fills the chart tabs from ChartTab in enum order, with the first one selected. It also supplies
 * the typefaces and position callback that PairTabSelectionListener reads on each tab event.
 */
package app.trade2

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import chartview.ChartViewFragment
import app.depth.DepthFragment
import app.markets.chart.ChartTab
import app.markets.pair2.ItemIndexClickHandler
import app.ui.binding.MarketsPairBinding
import com.evdatec.android.R

class PairTabsController(
    val binding: MarketsPairBinding,
    val onPositionChanged: ItemIndexClickHandler,
    val fragmentManager: FragmentManager
) {
    val semiboldTypeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_semibold)
    val mediumTypeface = ResourcesCompat.getFont(binding.root.context, R.font.gilroy_medium)


    val tabListener = PairTabSelectionListener(
        owner = this
    )

    init {
        with(binding.chartTabs){
            // Clearing first stops tabs from repeating. After this, a tab's position equals its
            // ChartTab ordinal, and that position is what onPositionChanged receives.
            removeAllTabs()
            ChartTab.values().forEachIndexed { index, type ->
                newTab().apply {
                    setText(type.title)
                }.also {
                    addTab(it, index == 0)
                }
            }
        }
    }

    var selectedItem: DepthFragment? = null
    var selectedOrder: ChartViewFragment? = null

}
