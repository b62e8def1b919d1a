/*
 * Declares a suspending lookup of one currency's price history objects, with optional from and to
 * dates.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.repository

import com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel.PriceHistoryObject
import java.util.Date

interface PriceHistoryRepository {

    suspend fun getPriceHistory(currency: String, from: Date? = null, to: Date? = null): List<PriceHistoryObject>

}
