/*
 * Gateway over a Store that reloads a trade pair on demand and maps the stored state to a
 * TradePair.
 */
package app.providers.base

import app.di.fallback.TradePairDbMapper
import app.gateway.Gateway
import app.store.Store
import alnonor.TradePairDb
import com.evdatec.android.domain.trade.model.TradePair

class TradePairRepository(
    private val dataSource: Store,
    private val mapper: TradePairDbMapper
) : Gateway {

    /**
     * The load starts only after clear completes, because andThen chains it.
     */
    override fun fetchRate(from: String, to: String) = dataSource.clear()
            .andThen(dataSource.load(TradePairDb(from, to)))

    /**
     * Any stream error yields a default TradePair instead of an error.
     */
    override fun getSettings() = dataSource.getState()
        .map(mapper::fromDb)
        .onErrorReturnItem(TradePair())
}
