/*
 * Exposes chart parameters as a stream. The stream starts with the stored value, or a default
 * ChartParameters when nothing is stored, and then carries every value later saved through
 * setValue. Writes go to the local data source, and only after the write succeeds is the written
 * value pushed through a PublishSubject that all observers share.
 */
package com.evdatec.android.data.markets_pair_chart_type.repository

import com.evdatec.android.data.markets_pair_chart_type.source.MarketsPairChartTypePreferencesDataSource
import com.evdatec.android.domain.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepository
import com.evdatec.android.view.markets_pair.model.ChartParameters

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MarketsPairChartTypePreferencesRepositoryImpl @Inject constructor(
    private val localDataSource: MarketsPairChartTypePreferencesDataSource
) : MarketsPairChartTypePreferencesRepository {

    /**
     * A PublishSubject does not replay, so a subscriber sees values set before it subscribed only
     * through readValue.
     */
    private val subject: PublishSubject<ChartParameters> = PublishSubject.create()

    override fun observeValue(): Observable<ChartParameters> {
        // Emitted only when readValue completes empty.
        val defaultParams = ChartParameters()
        return localDataSource.readValue()
            .toSingle(defaultParams)
            .toObservable()
            .concatWith(subject)
    }

    override fun setValue(value: ChartParameters): Completable {
        return localDataSource.writeValue(value)
            .doOnSuccess { subject.onNext(it) }
            .ignoreElement()
    }

}
