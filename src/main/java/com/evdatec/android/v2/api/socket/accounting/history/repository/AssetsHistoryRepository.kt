/*
 * Suspending source of dated balance history.
 */
package com.evdatec.android.v2.api.socket.accounting.history.repository

import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import java.util.Date

interface AssetsHistoryRepository {
    /**
     * Only currency has a default, so from and to must be passed, even as null.
     */
    suspend fun getAssetsHistory(currency: String? = null, from: Date?, to: Date?): List<AssetsHistoryObject>
}
