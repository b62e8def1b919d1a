/*
 * Streams trade data by converting m_2's result to an Observable and continuing with each
 * ChartParameters that resendConfirmation pushes into subject.
 */
package repository

import io.reactivex.subjects.PublishSubject
import app.markets.chart.ChartParameters
import app.profile.contract.ConfirmationSource
import io.reactivex.internal.operators.completable.CompletableFromSingle
import n30.m_2
import io.reactivex.Observable
import p30.c_2
import trading.TradeSource

internal class DataRepositoryImpl constructor(
    private val api: TradeSource
) : ConfirmationSource {

    private val subject = PublishSubject.create<ChartParameters>()

    override fun observeState(): Observable<Any> {
        // concatWith subscribes to subject only after the first source completes, and a
        // PublishSubject does not replay, so values pushed earlier are missed.
        return m_2(api.getTradeStream(), ChartParameters())
            .toObservable()
            .concatWith(subject)
    }

    override fun resendConfirmation(params: ChartParameters): CompletableFromSingle<ChartParameters> {
        return CompletableFromSingle(c_2(api.fetchTrades(params), subject::onNext))
    }
}
