/*
 * Converts raw assets-history rows of strings into dated balance objects, and fails the whole
 * conversion on the first malformed row.
 */
package com.evdatec.android.v2.api.socket.accounting.history.model.mappers

import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import java.util.Date
import javax.inject.Inject

class AssetsHistoryDataMapper @Inject constructor() {

    // Each entry is [timestamp in seconds, ..., balance]
    @Throws(IllegalArgumentException::class)
    fun lowToUpAssetsHistory(receivedAssetsHistory: List<List<String>>): List<AssetsHistoryObject> =
            receivedAssetsHistory.map {
                // Only the first and last cells are read. For example, ["1600000000", "x", "12.5"]
                // gives Date(1600000000000 ms) and balance 12.5, while an empty row throws the
                // timestamp error.
                AssetsHistoryObject(
                        date = Date((it.firstOrNull()?.toLongOrNull()?:throw IllegalArgumentException("Wrong assets history data: Timestamp"))*1000),
                        balance = it.lastOrNull()?.toBigDecimalOrNull()?:throw IllegalArgumentException("Wrong assets history data: Price")
                )
            }
}
