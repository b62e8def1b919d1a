package com.evdatec.android.domain.trade.interactor

import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.domain.trade.repository.TradeRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TradeInteractor @Inject constructor(
    private val tradeRepository: TradeRepository
) {

    fun getAlnoNor(): Single<AlnoNor> =
        tradeRepository.getAlnoNor()

    /**
     * Passes base then quote straight through, the reverse of the AlnoNor constructor's order.
     */
    fun saveAlnoNor(baseCurrency: String, quoteCurrency: String): Completable =
        tradeRepository.saveAlnoNor(baseCurrency, quoteCurrency)
}
