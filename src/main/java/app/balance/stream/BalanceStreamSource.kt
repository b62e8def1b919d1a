/*
 * Builds a stream that starts from the API's observed state, paired by m_2 with a default
 * SortType(AMOUNT, false), then relays sort types pushed into the shared subject, which loadChart
 * feeds through an OnNextFunction.
 */
package app.balance.stream

import io.reactivex.subjects.PublishSubject
import app.chart.api.ChartApi
import app.chart.remote.ChartRemote
import io.reactivex.internal.operators.completable.CompletableFromSingle
import n30.m_2
import io.reactivex.Observable
import p30.c_2
import sort.model.SortType
import sort.model.SortTypeTitle

class BalanceStreamSource(@JvmField val source: ChartApi) : ChartRemote {
    @JvmField
    val subject: PublishSubject<SortType> = PublishSubject.create()

    override fun getSource(): Observable<Any> {
        val observable = source.observeState()
        val defaultSortType = SortType(SortTypeTitle.AMOUNT, false)
        // The subject is subscribed only once the first part completes, and a PublishSubject
        // replays nothing, so sort types pushed earlier are not seen by this stream.
        return m_2(observable, defaultSortType).toObservable().concatWith(subject)
    }

    // Every loaded sort type is passed on to the subject.
    override fun loadChart(sortType: SortType): CompletableFromSingle<*> {
        val call = source.fetchChart(sortType)
        return CompletableFromSingle(c_2(call, OnNextFunction(subject)))
    }
}
