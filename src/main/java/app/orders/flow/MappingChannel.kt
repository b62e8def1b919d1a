/*
 * Wraps an ApiClient as a StateStore: state, dispatch, state listeners and cancel pass straight
 * through, while action listeners hear only MarketsPairSuccessAction actions and nothing else.
 */
package app.orders.flow

import api.ApiClient
import app.markets.pair.MarketsPairAction.MarketsPairSuccessAction
import mvi.store.StateStore
import viewstate.AmountViewState

class MappingChannel(
    private val delegate: ApiClient
) : StateStore {
    override val state: Any? get() = delegate.state
    override fun dispatch(action: Any?) {
        delegate.dispatch(action)
    }
    override fun addStateListener(listener: AmountViewState.StateListener) = delegate.addStateListener(listener)
    override fun addActionListener(listener: (Any?) -> Unit) {
        delegate.addActionListener { action ->
            (action as? MarketsPairSuccessAction)?.let(listener)
        }
    }
    override fun cancel() = delegate.cancel()
}
