/*
 * Gives Room access to the currency pairs table: read every row, save a list, or wipe the table.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdatec.android.cache.common.RoomConstants
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.RoomCurrencyPairObject

@Dao
interface CurrencyPairsDao {

    @Query("SELECT * FROM ${RoomConstants.TABLE_CURRENCY_PAIRS}")
    fun getAll(): List<RoomCurrencyPairObject>

    /**
     * A row whose primary key already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(data: List<RoomCurrencyPairObject>)

    /**
     * Has no WHERE clause, so it removes every row.
     */
    @Query("DELETE FROM ${RoomConstants.TABLE_CURRENCY_PAIRS}")
    fun clear()

}
