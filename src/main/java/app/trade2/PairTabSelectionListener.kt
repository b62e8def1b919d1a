/*
 * Passes the chart tabs' selected position to the owner's onPositionChanged, then sets the
 * selected label semibold and the unselected one medium. A label is the tab view's second child
 * and is skipped if it is not a TextView.
 */
package app.trade2

import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class PairTabSelectionListener(
    val owner: PairTabsController
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        owner.onPositionChanged.invoke(owner.binding.chartTabs.selectedTabPosition)
        (tab?.view?.getChildAt(1) as? TextView)?.typeface = owner.semiboldTypeface
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab!!.view?.getChildAt(1) as? TextView)?.typeface = owner.mediumTypeface
    }
}
