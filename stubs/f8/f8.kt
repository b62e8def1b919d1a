// Stand-in names for the minified MPAndroidChart component names of package f8 (MPAndroidChart is not
// served; they hand on to the stand-in in com.github.mikephil.charting): a_2 = AxisBase, e_2 = Legend,
// i_2 = XAxis, j_2 = YAxis, h_2 = the MarkerView of the chart_marker layout, whose refreshContent the
// callers implement as b.
package f8

import android.content.Context
import com.evdatec.android.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

typealias a_2 = com.github.mikephil.charting.components.AxisBase
typealias e_2 = com.github.mikephil.charting.components.Legend
typealias i_2 = com.github.mikephil.charting.components.XAxis
typealias j_2 = com.github.mikephil.charting.components.YAxis

open class h_2(context: Context) : MarkerView(context, R.layout.chart_marker) {
    open fun b(e: Entry?, highlight: Highlight?) = super.refreshContent(e, highlight)

    override fun refreshContent(e: Entry?, highlight: Highlight?) = b(e, highlight)
}
