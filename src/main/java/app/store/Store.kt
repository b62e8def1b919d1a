package app.store

import async.Operation
import state.StoreState
import alnonor.TradePairDb

/**
 * Exposes a StoreState, fills it for a trade pair, and clears it; each step returns an Operation.
 */
interface Store {

    val state: StoreState

    fun load(tradePair: TradePairDb): Operation

    fun clear(): Operation

}
