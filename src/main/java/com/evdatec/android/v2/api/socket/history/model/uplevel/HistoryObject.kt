/*
 * Holds a parsed trade-history entry. Its string type is resolved into the Type enum, and the date
 * can be formatted as a wall-clock time for display.
 */
package com.evdatec.android.v2.api.socket.history.model.uplevel

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class HistoryObject(
    val price: BigDecimal,
    val amount: BigDecimal,
    val date: Date,
    val type: Type
){
    enum class Type(val value: String){
        SELL("sell"), BUY("buy"),
        UNKNOWN_TYPE("");

        /**
         * Returns the type matching the input string value, or UNKNOWN_TYPE
         */
        companion object {
            /**
             * Matching is exact and case-sensitive, so "SELL" or " sell" gives UNKNOWN_TYPE.
             */
            fun from(value: String): Type =
                when (value) {
                    SELL.value -> SELL
                    BUY.value -> BUY
                    else -> UNKNOWN_TYPE
                }
        }
    }

    fun getDateAsString(): String {
        // A new formatter is built on each call. The pattern keeps only the time of day and adds a
        // trailing space.
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss ", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getDefault()
        return simpleDateFormat.format(date)
    }
}
