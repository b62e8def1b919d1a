package app.chart.remote

import l30.g_2
import o30.b_2
import sort.model.SortType

/**
 * Remote side of the chart; ChartEffects reaches it through DataWrapper's data.
 */
interface ChartRemote {
    fun getSource(): b_2
    fun loadChart(params: SortType): g_2<*>
}
