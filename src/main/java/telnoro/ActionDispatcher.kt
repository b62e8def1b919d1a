/*
 * Each GetTradesData action starts a coroutine, launched through c, that fetches and collects
 * trades for the action's market item.
 */
package telnoro

import app.items.ItemSource
import kotlinx.coroutines.launch

class ActionDispatcher(val repository: ItemSource) : ca0.g_2<TradeAction, TradeResult>() {

    override fun d(action: TradeAction) {
        when (action) {
            is TradeAction.GetTradesData -> {
                c.launch {
                    HandleActionCoroutine(this@ActionDispatcher, action).invokeSuspend()
                }
            }
        }
    }

}
