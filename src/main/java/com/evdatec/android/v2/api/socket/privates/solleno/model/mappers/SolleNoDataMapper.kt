package com.evdatec.android.v2.api.socket.privates.solleno.model.mappers

import com.google.gson.JsonObject
import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.SolleNoObject
import java.util.Date
import javax.inject.Inject

class SolleNoDataMapper @Inject constructor(){

    /**
     * Returns an empty list when the object is null or lacks the currency key. Entries that are
     * not arrays are skipped. Index 0 is read as epoch milliseconds and index 2 as the price.
     */
    fun lowToUpSolleNoObject(currencyCode: String, receivedHistoryObject: JsonObject?): List<SolleNoObject> {
        val solleNoList = ArrayList<SolleNoObject>()
        if (receivedHistoryObject?.has(currencyCode) == true) {
            if (receivedHistoryObject.get(currencyCode).isJsonArray) {
                for (obj in receivedHistoryObject.get(currencyCode).asJsonArray) {
                    if (obj.isJsonArray) {
                        val arr = obj.asJsonArray
                        val milliseconds = arr[0].asLong
                        val date = Date(milliseconds)
                        val price = arr[2].asBigDecimal
                        solleNoList.add(SolleNoObject(date, price))
                    }
                }
            }
        } else {
            return emptyList()
        }
        // A lone entry is repeated with the current date
        if (solleNoList.size == 1) {
            // Adds a second point with the current time and the same price, so a non-empty result
            // never holds exactly one entry.
            val copy = solleNoList.first().let { SolleNoObject(Date(), it.price) }
            solleNoList.add(copy)
        }
        return solleNoList
    }
}
