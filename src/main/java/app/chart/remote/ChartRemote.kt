/*
 * Remote contract pairing an untyped source stream with a chart load request keyed by a sort type.
 */
package app.chart.remote

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Observable
import sort.model.SortType

interface ChartRemote {
    fun getSource(): Observable<Any>
    fun loadChart(params: SortType): CompletableFromSingle<*>
}
