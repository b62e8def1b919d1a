package app.chart.api

import io.reactivex.Single
import n30.e_2
import sort.model.SortType

/**
 * Input is SortType; the result is typed by SortType.
 */
interface ChartApi {
    fun observeState(): e_2

    fun fetchChart(
        params: SortType
    ): Single<SortType>
}
