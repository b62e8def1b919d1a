/*
 * Wraps a StateStore implementation and passes each call straight through. The one exception is
 * action listeners, which are registered behind a filter.
 */
package app.jalvozo

import app.chart.store.ChartAction
import mvi.store.StateStoreImpl as DefaultStateStore
import mvi.store.StateListener
import mvi.store.StateStore

class DelegatingFlow(
    delegate: DefaultStateStore<Any, Any, Any>
) : StateStore<Any, Any, Any> {
    val delegate: StateStore<Any, Any, Any> = delegate

    override fun dispatch(action: Any) {
        delegate.dispatch(action)
    }

    override fun addStateListener(s: StateListener) {
        delegate.addStateListener(s)
    }

    override fun addActionListener(listener: (Any) -> Unit) {
        // Only chart actions are passed on to the listener
        delegate.addActionListener { action ->
            if (action is ChartAction) {
                listener(action)
            }
        }
    }

    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Read on every access, so it reflects the delegate's current state rather than a snapshot.
     */
    override val state: Any
        get() = delegate.state
}
