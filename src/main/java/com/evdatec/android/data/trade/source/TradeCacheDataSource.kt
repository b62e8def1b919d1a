package com.evdatec.android.data.trade.source

import com.evdatec.android.domain.trade.model.AlnoNor

import io.reactivex.Completable
import io.reactivex.Single

interface TradeCacheDataSource {
    /**
     * Takes the two currencies separately. Reads return them together as one AlnoNor.
     */
    fun saveAlnoNor(baseCurrency: String, quoteCurrency: String): Completable

    fun getAlnoNor(): Single<AlnoNor>
}
