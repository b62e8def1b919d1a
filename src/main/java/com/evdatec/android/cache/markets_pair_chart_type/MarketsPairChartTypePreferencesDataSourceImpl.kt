/*
 * Exposes a SimpleLocalStorage of ChartParameters as Rx streams. Both calls defer storage access
 * until someone subscribes, so building the stream reads or writes nothing.
 */
package com.evdatec.android.cache.markets_pair_chart_type

import com.evdatec.android.cache.base.SimpleLocalStorage
import com.evdatec.android.data.markets_pair_chart_type.source.MarketsPairChartTypePreferencesDataSource
import com.evdatec.android.view.markets_pair.model.ChartParameters
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class MarketsPairChartTypePreferencesDataSourceImpl @Inject constructor(
    private val storage: SimpleLocalStorage<ChartParameters>,
) : MarketsPairChartTypePreferencesDataSource {

    /**
     * When read returns null, Maybe.fromCallable completes empty instead of failing, so a missing
     * saved value is an empty Maybe.
     */
    override fun readValue(): Maybe<ChartParameters> = Maybe.fromCallable { storage.read() }

    override fun writeValue(value: ChartParameters): Single<ChartParameters> {
        return Single.fromCallable {
            storage.write(value)
            // The written value is emitted back so callers can chain on it.
            value
        }
    }
}
