/*
 * Trade state: Data holds the loaded trades with their item, and Empty holds nothing.
 */
package telnoro

import history2.HistoryObject
import market.MarketItem

sealed class TradesState {

    data class Data(val tradeData: List<HistoryObject>, val item: MarketItem) : TradesState()

    object Empty : TradesState()

}
