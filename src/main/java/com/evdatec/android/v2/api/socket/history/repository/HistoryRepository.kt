/*
 * Contract for loading the trade history of a pair and then following live updates as a state flow
 * of results.
 */
package com.evdatec.android.v2.api.socket.history.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import kotlinx.coroutines.flow.StateFlow

interface HistoryRepository {
    suspend fun getHistoryAndSubscribe(pair: TradePair): StateFlow<Result<List<HistoryObject>>>
}
