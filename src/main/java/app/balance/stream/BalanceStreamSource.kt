package app.balance.stream

import io.reactivex.subjects.PublishSubject
import app.chart.api.ChartApi
import app.chart.remote.ChartRemote
import l30.g_2
import n30.m_2
import o30.b_2
import p30.c_2
import sort.model.SortType
import sort.model.SortTypeTitle
import d30.c
import d30.k

class BalanceStreamSource(@JvmField val source: ChartApi) : ChartRemote {
    @JvmField
    val subject: PublishSubject<SortType> = PublishSubject.create()

    override fun getSource(): b_2 {
        val observable = source.observeState()
        // The default sorts by amount with the flag set to false.
        val defaultSortType = SortType(SortTypeTitle.AMOUNT, false)
        return m_2(observable, defaultSortType).k().c(subject)
    }

    // Every loaded sort type is passed on to the subject.
    override fun loadChart(sortType: SortType): g_2<*> {
        val call = source.fetchChart(sortType)
        return g_2(c_2(call, OnNextFunction(subject)))
    }
}
