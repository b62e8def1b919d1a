/*
 * Room row of the trade pair table.
 */
package com.evdatec.android.cache.trade.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdatec.android.cache.common.RoomConstants

/**
 * A second pair with the same base currency replaces the first.
 */
@Entity(tableName = RoomConstants.TABLE_TRADE_PAIR)
data class TradePairDb(
    @PrimaryKey val baseCurrency: String,
    val quoteCurrency: String,
)
