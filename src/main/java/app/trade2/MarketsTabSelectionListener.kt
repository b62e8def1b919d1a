package app.trade2

import android.widget.TextView
import app.market.MarketTab
import com.google.android.material.tabs.TabLayout

class MarketsTabSelectionListener(
    val owner: MarketsPairOrdersDelegate
) : TabLayout.d_2 {
    override fun a() {

    }

    override fun b(tab: TabLayout.f_2?) {
        // The position indexes MarketTab.values() directly, so tabs must be added in enum order,
        // as the delegate does.
        owner.onTabSelected.invoke(
            MarketTab.values()[owner.binding.marketTabs.selectedTabPosition]
        )
        (tab?.h?.getChildAt(1) as? TextView)?.typeface = owner.semiboldTypeface
    }

    override fun c(tab: TabLayout.f_2?) {
        (tab!!.h?.getChildAt(1) as? TextView)?.typeface = owner.mediumTypeface
    }
}
