/*
 * Contract for fetching a trading pair's history objects as observable results.
 */
package app.items

import history2.HistoryObject
import model.TradingPair
import kotlinx.coroutines.flow.StateFlow
import kotlin.Result as DocumentResult

interface ItemSource
{
    // Success may still carry a null list.
    suspend fun fetchItems (pair: TradingPair): StateFlow<DocumentResult<List<HistoryObject>?>>
}
