/*
 * Contract for storing chart parameters: setValue persists one value, and observeValue streams the
 * stored value.
 */
package com.evdatec.android.domain.markets_pair_chart_type.repository

import com.evdatec.android.view.markets_pair.model.ChartParameters

import io.reactivex.Completable
import io.reactivex.Observable

interface MarketsPairChartTypePreferencesRepository {
    fun setValue(value: ChartParameters): Completable
    fun observeValue(): Observable<ChartParameters>
}
