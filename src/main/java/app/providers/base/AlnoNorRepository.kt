package app.providers.base

import app.di.fallback.AlnoNorDbMapper
import app.gateway.Gateway
import app.store.Store
import alnonor.AlnoNorDb
import com.evdatec.android.domain.trade.model.AlnoNor

class AlnoNorRepository(
    private val dataSource: Store,
    private val mapper: AlnoNorDbMapper
) : Gateway {

    /**
     * load only starts after clear completes, so the new pair is stored on an emptied store.
     */
    override fun fetchRate(from: String, to: String) = dataSource.clear()
            .andThen(dataSource.load(AlnoNorDb(from, to)))

    /**
     * Any error while reading state yields a default AlnoNor, so subscribers never receive an
     * error.
     */
    override fun getSettings() = dataSource.getState()
        .map(mapper::fromDb)
        .onErrorReturnItem(AlnoNor())
}
