/*
 * Defines the Room table row for one currency pair: base and quote currency codes with their
 * names, the current price, 24-hour statistics, scale settings, minimum quantity and volume, and a
 * state code. Prices and amounts are stored as strings, and scales and state as integers.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdatec.android.cache.common.RoomConstants

/**
 * Room makes each constructor property a column, and id is the primary key, so the table holds one
 * row per pair id.
 */
@Entity(tableName = RoomConstants.TABLE_CURRENCY_PAIRS)
data class RoomCurrencyPairObject(
        @PrimaryKey val id: Int,
        val baseCurrency: String,
        val baseCurrencyName: String,
        val quoteCurrency: String,
        val quoteCurrencyName: String,
        val price: String,
        val price24hChange: String,
        val volume24hChange: String,
        val amount24hChange: String,
        val lowPrice24h: String,
        val highPrice24h: String,
        val priceScale: Int,
        val quantityScale: Int,
        val volumeScale: Int,
        val minQuantity: String,
        val minVolume: String,
        val state: Int
)
