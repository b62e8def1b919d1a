package com.evdatec.android.cache.trade.mapper

import com.evdatec.android.cache.trade.model.AlnoNorDb
import com.evdatec.android.domain.trade.model.AlnoNor
import javax.inject.Inject

/**
 * Fields are copied as they are in both directions. Currency names are not validated or
 * normalised.
 */
internal class AlnoNorMapper @Inject constructor() {

    fun toDb(baseCurrency: String, quoteCurrency: String): AlnoNorDb {
        return AlnoNorDb(
            baseCurrency = baseCurrency,
            quoteCurrency = quoteCurrency,
        )
    }

    fun fromDb(data: AlnoNorDb): AlnoNor {
        return AlnoNor(
            baseCurrency = data.baseCurrency,
            quoteCurrency = data.quoteCurrency,
        )
    }
}
