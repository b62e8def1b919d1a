/*
 * Turns a JSON object keyed by currency code into a list of dated prices. Each inner array gives
 * one point: its first element is read as epoch milliseconds and its third as the price.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.mappers

import com.google.gson.JsonObject
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import java.util.Date
import javax.inject.Inject

class PriceHistoryDataMapper @Inject constructor(){

    fun lowToUpPriceHistoryObject(currencyCode: String, receivedHistoryObject: JsonObject?): List<PriceHistoryObject> {
        val priceHistoryList = ArrayList<PriceHistoryObject>()
        if (receivedHistoryObject?.has(currencyCode) == true) {
            if (receivedHistoryObject.get(currencyCode).isJsonArray) {
                for (obj in receivedHistoryObject.get(currencyCode).asJsonArray) {
                    // Elements that are not arrays are skipped, and the element at index 1 is
                    // never read.
                    if (obj.isJsonArray) {
                        val arr = obj.asJsonArray
                        val milliseconds = arr[0].asLong
                        val date = Date(milliseconds)
                        val price = arr[2].asBigDecimal
                        priceHistoryList.add(PriceHistoryObject(date, price))
                    }
                }
            }
        } else {
            // A null object or a missing currency key gives an empty list. A key whose value is
            // not an array also ends up empty, by the path below.
            return emptyList()
        }
        // A lone entry is repeated with the current date
        if (priceHistoryList.size == 1) {
            // The copy keeps the price but takes the moment of mapping as its date. So one point
            // at time T becomes [T, now] at the same price, while zero or two or more points are
            // returned as they are.
            val copy = priceHistoryList.first().let { PriceHistoryObject(Date(), it.price) }
            priceHistoryList.add(copy)
        }
        return priceHistoryList
    }
}
