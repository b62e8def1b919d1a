/*
 * Contract for a stream of untyped chart state and a single chart fetch keyed by a sort type.
 */
package app.chart.api

import io.reactivex.Single
import io.reactivex.Observable
import sort.model.SortType

interface ChartApi {
    fun observeState(): Observable<Any>

    fun fetchChart(
        params: SortType
    ): Single<SortType>
}
