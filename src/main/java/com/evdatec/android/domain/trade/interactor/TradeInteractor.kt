/*
 * Injectable pass-through that forwards trade-pair reads and writes to TradeRepository unchanged,
 * adding no mapping, caching or threading of its own.
 */
package com.evdatec.android.domain.trade.interactor

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.domain.trade.repository.TradeRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TradeInteractor @Inject constructor(
    private val tradeRepository: TradeRepository
) {

    fun getTradePair(): Single<TradePair> =
        tradeRepository.getTradePair()

    /**
     * Arguments go base first, as in the repository, whereas the TradePair constructor takes the
     * quote currency first.
     */
    fun saveTradePair(baseCurrency: String, quoteCurrency: String): Completable =
        tradeRepository.saveTradePair(baseCurrency, quoteCurrency)
}
