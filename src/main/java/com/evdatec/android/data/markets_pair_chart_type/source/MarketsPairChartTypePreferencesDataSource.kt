package com.evdatec.android.data.markets_pair_chart_type.source

import com.evdatec.android.view.markets_pair.model.ChartParameters

import io.reactivex.Maybe
import io.reactivex.Single

interface MarketsPairChartTypePreferencesDataSource {

    /**
     * Completes empty when nothing is stored. The repository then falls back to default
     * ChartParameters.
     */
    fun readValue(): Maybe<ChartParameters>

    fun writeValue(value: ChartParameters): Single<ChartParameters>
}
