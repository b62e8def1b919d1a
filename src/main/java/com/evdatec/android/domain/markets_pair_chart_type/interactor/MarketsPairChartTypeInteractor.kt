/*
 * Application-scoped pass-through that lets callers observe and save chart parameters. Each call
 * goes unchanged to the injected preferences repository, so all storage, emission and threading
 * behaviour comes from that repository.
 */
package com.evdatec.android.domain.markets_pair_chart_type.interactor

import com.evdatec.android.domain.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepository
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.markets_pair.model.ChartParameters

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

@ApplicationScope
class MarketsPairChartTypeInteractor @Inject constructor(
        private val repository: MarketsPairChartTypePreferencesRepository
) {

    /**
     * Emits whatever the repository's stream emits, including any repeats.
     */
    fun observeValue(): Observable<ChartParameters> = repository.observeValue()

    fun save(value: ChartParameters): Completable = repository.setValue(value)
}
