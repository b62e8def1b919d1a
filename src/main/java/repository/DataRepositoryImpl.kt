package repository

import io.reactivex.subjects.PublishSubject
import app.markets.chart.ChartParameters
import app.profile.contract.ConfirmationSource
import l30.g_2
import n30.m_2
import o30.b_2
import p30.c_2
import trading.TradeSource
import d30.c
import d30.k

internal class DataRepositoryImpl constructor(
    private val api: TradeSource
) : ConfirmationSource {

    /**
     * resendConfirmation passes each fetched result to this subject's onNext, and observeState is
     * tied to the same subject.
     */
    private val subject = PublishSubject.create<ChartParameters>()

    override fun observeState(): b_2 {
        return m_2(api.getTradeStream(), ChartParameters())
            .k()
            .c(subject)
    }

    override fun resendConfirmation(params: ChartParameters): g_2<ChartParameters> {
        return g_2(c_2(api.fetchTrades(params), subject::onNext))
    }
}
