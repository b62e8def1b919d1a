package com.evdatec.android.v2.api.socket.currencypairs.data.local

import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject

interface CurrencyPairsDao {

    fun getAll(): List<RoomCurrencyPairObject>

    /**
     * Takes Room-level objects. Conversion from CurrencyPairObject happens in the data source.
     */
    fun save(data: List<RoomCurrencyPairObject>)

    fun clear()

}
