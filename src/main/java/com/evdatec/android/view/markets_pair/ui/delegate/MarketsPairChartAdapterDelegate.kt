/*
 * Binds the chart section of the markets-pair screen, which has a tab strip that switches between
 * a price chart and a depth view. The init block builds the tabs from MarketChartTabItem and
 * selects the first one. setData takes a Chart item, shows the container that matches its tab
 * index and moves the tab strip to that index. The first call also attaches the chart and depth
 * fragments. When the user changes tabs, the listener passes the new index to tabAction and swaps
 * the tab fonts.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import android.content.Context
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentMarketsPairBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.chartscreen.ui.ChartViewFragment
import com.evdatec.android.v2.depthscreen.DepthFragment
import com.evdatec.android.view.markets_pair.model.MarketChartTabItem
import com.evdatec.android.view.markets_pair.model.MarketsPairItem

class MarketsPairChartAdapterDelegate(
        private val binding: FragmentMarketsPairBinding,
        private val tabAction: (Int) -> Unit,
        private val fragmentManager: FragmentManager
) {
    private val context: Context get() = binding.root.context
    private var chartFragment: ChartViewFragment? = null
    private var depthFragment: DepthFragment? = null

    /**
     * Both fonts are loaded once, at construction, through the binding root's context.
     */
    private val semibold = ResourcesCompat.getFont(context, R.font.gilroy_semibold)
    private val medium = ResourcesCompat.getFont(context, R.font.gilroy_medium)

    init {
        binding.chartsTabLayout.apply {
            removeAllTabs()
            MarketChartTabItem.values().forEachIndexed { index, item ->
                addTab(newTab().setText(item.title), index == 0)
            }
        }
    }

    fun setData(data: MarketsPairItem) = with(binding) {
        // Any item other than Chart fails this cast with a ClassCastException.
        data as MarketsPairItem.Chart
        // Index 0 shows the chart, and every other index shows the depth view.
        if (data.tabIndex == 0) {
            chartContainer.isVisible = true
            depthContainer.isVisible = false
        } else {
            chartContainer.isVisible = false
            depthContainer.isVisible = true
        }

        chartsTabLayout.run {
            // The listener is taken off while the tab is selected here, so that this programmatic
            // selection does not fire tabAction again. It is added back afterwards so that user
            // taps still reach tabAction.
            removeOnTabSelectedListener(chartTabSelectorListener)
            if (selectedTabPosition != data.tabIndex) {
                selectTab(getTabAt(data.tabIndex))
            }
            addOnTabSelectedListener(chartTabSelectorListener)
        }

        val tradePair = TradePair(data.marketItem.quoteCurrency, data.marketItem.baseCurrency)
        // Each fragment is created and committed only on the first call. Later calls reuse it,
        // even if they carry a different market item.
        if (chartFragment == null) {
            chartFragment = ChartViewFragment.newInstance(tradePair, false)
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container_chart_view, chartFragment!!)
                    .commit()
        }
        if (depthFragment == null) {
            depthFragment = DepthFragment.newInstance(tradePair)
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container_depth_view, depthFragment!!)
                    .commit()
        }
    }

    // The tab's title text view sits at child index 1 of its TabView
    private val chartTabSelectorListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.view?.getChildAt(1) as? TextView)?.setTypeface(medium)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // This reports the layout's current selected position, not a value read from the tab
            // argument.
            tabAction.invoke(binding.chartsTabLayout.selectedTabPosition)
            (tab?.view?.getChildAt(1) as? TextView)?.setTypeface(semibold)
        }
    }
}
