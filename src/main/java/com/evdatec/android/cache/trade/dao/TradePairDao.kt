/*
 * Room access to the trade pair table, with the table name taken from RoomConstants.
 */
package com.evdatec.android.cache.trade.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdatec.android.cache.common.RoomConstants
import com.evdatec.android.cache.trade.model.TradePairDb
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TradePairDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(data: TradePairDb): Completable

    /**
     * LIMIT 1 returns a single row, and on an empty table the Single fails.
     */
    @Query("SELECT * FROM ${RoomConstants.TABLE_TRADE_PAIR} LIMIT 1")
    fun getPair(): Single<TradePairDb>

    /**
     * This wipes every row, which the caller does before each save.
     */
    @Query("DELETE FROM ${RoomConstants.TABLE_TRADE_PAIR}")
    fun clear(): Completable
}
