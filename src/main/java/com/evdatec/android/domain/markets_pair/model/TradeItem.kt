/*
 * Immutable value holding one trade's time, price, total and type.
 */
package com.evdatec.android.domain.markets_pair.model

data class TradeItem(
        val time: String,
        val price: Double,
        val total: Double,
        val type: String
)
