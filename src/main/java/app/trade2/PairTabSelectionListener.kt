package app.trade2

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PairTabSelectionListener(
    val owner: PairTabsController
) : TabLayout.d_2 {
    override fun a() {

    }

    override fun b(tab: TabLayout.f_2?) {
        // Reports the selected position first, then sets the semibold font on the tab's second
        // child if it is a TextView.
        owner.onPositionChanged.invoke(owner.binding.chartTabs.selectedTabPosition)
        (tab?.h?.getChildAt(1) as? TextView)?.typeface = owner.semiboldTypeface
    }

    override fun c(tab: TabLayout.f_2?) {
        (tab!!.h?.getChildAt(1) as? TextView)?.typeface = owner.mediumTypeface
    }
}
