/*
 * Implements local currency-pair storage on top of the Room DAO. The mapper converts app-level
 * objects to database rows when saving and back when reading.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.local

import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import javax.inject.Inject

class CurrencyPairsLocalDataSourceImpl @Inject constructor(
    private val currencyPairsDao: CurrencyPairsDao,
    private val currencyPairsMapper: CurrencyPairsMapper
) : CurrencyPairsLocalDataSource {

    /**
     * Maps each row separately with fromDb, so an empty table gives an empty list.
     */
    override fun getCurrencyPairs(): List<CurrencyPairObject> =
        currencyPairsDao.getAll().map(currencyPairsMapper::fromDb)

    override fun saveCurrencyPairs(data: List<CurrencyPairObject>) {
        // Converts the whole list in one toDb call and saves it with replace-on-conflict.
        currencyPairsDao.save(currencyPairsMapper.toDb(data))
    }

    override fun clearCurrencyPairs() {
        currencyPairsDao.clear()
    }
}
