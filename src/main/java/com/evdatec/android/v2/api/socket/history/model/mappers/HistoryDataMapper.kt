/*
 * Converts a raw history entry into the typed HistoryObject. Missing or unparsable numbers become
 * -1, a missing timestamp becomes the epoch, and a missing type becomes UNKNOWN_TYPE.
 */
package com.evdatec.android.v2.api.socket.history.model.mappers

import com.evdatec.android.v2.api.socket.history.model.lowlevel.ReceivedHistoryObject
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import java.util.Date
import javax.inject.Inject

class HistoryDataMapper @Inject constructor() {
    fun lowToUpHistoryObject(receivedHistoryObject: ReceivedHistoryObject): HistoryObject {

        // A null price or one that does not parse, such as "abc", gives -1 instead of failing. The
        // same rule applies to amount.
        val price = receivedHistoryObject.price?.toBigDecimalOrNull() ?: -1.toBigDecimal()
        val amount = receivedHistoryObject.amount?.toBigDecimalOrNull() ?: -1.toBigDecimal()
        // The timestamp is read as seconds and scaled to milliseconds, so 1700000000 becomes
        // 1700000000000.
        val date = Date((receivedHistoryObject.timestamp ?: 0 ) * 1000)
        val type = HistoryObject.Type.from(receivedHistoryObject.type ?: "")

        return HistoryObject(
            price = price,
            amount = amount,
            date = date,
            type = type
        )
    }
}
