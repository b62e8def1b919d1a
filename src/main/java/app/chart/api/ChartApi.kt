package app.chart.api

import d30.o_2
import n30.e_2
import sort.model.SortType

/**
 * Input is SortType; the result is typed by SortType.
 */
interface ChartApi {
    fun observeState(): e_2

    fun fetchChart(
        params: SortType
    ): o_2<SortType>
}
