/*
 * Reports the selected MarketTab to the owner and restyles tab labels. A tab's second child is
 * taken as its label and is left alone if it is not a TextView.
 */
package app.trade2

import android.widget.TextView
import app.market.MarketTab
import com.google.android.material.tabs.TabLayout

class MarketsTabSelectionListener(
    val owner: MarketsPairOrdersDelegate
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // MarketTab is indexed by selectedTabPosition, so tabs must be in enum order; a position
        // of -1 would throw.
        owner.onTabSelected.invoke(
            MarketTab.values()[owner.binding.marketTabs.selectedTabPosition]
        )
        (tab?.view?.getChildAt(1) as? TextView)?.typeface = owner.semiboldTypeface
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab!!.view?.getChildAt(1) as? TextView)?.typeface = owner.mediumTypeface
    }
}
