package com.evdatec.android.domain.trade.repository

import com.evdatec.android.domain.trade.model.AlnoNor
import io.reactivex.Completable
import io.reactivex.Single

interface TradeRepository {

    fun getAlnoNor(): Single<AlnoNor>

    /**
     * Base comes before quote here, unlike the AlnoNor constructor.
     */
    fun saveAlnoNor(baseCurrency: String, quoteCurrency: String): Completable
}
