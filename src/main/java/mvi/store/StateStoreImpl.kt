/*
 * Synchronous store. dispatch runs the reducer, replaces state, notifies every state listener,
 * then hands each returned action to every action listener, all on the calling thread.
 */
package mvi.store

import mvi.reducer.Reducer

class StateStoreImpl<State, Message, Action>(
    state: State,
    private val reducer: Reducer<State, Message, Action>
) : StateStore<State, Message, Action> {
    /**
     * Listeners are kept in sets, so registering the same instance twice stores it once; no
     * removal exists.
     */
    private val stateListeners = mutableSetOf<(State) -> Unit>()
    override var state: State = state
        private set

    private val actionListeners = mutableSetOf<(Action) -> Unit>()

    override fun dispatch(message: Message) {
        val result = reducer.reduce(state, message)
        state = result.first
        stateListeners.forEach { it(state) }
        result.second.forEach { action -> actionListeners.forEach { it(action) } }
    }

    override fun addStateListener(listener: (State) -> Unit) {
        stateListeners.add(listener)
    }

    override fun addActionListener(listener: (Action) -> Unit) {
        actionListeners.add(listener)
    }

    override fun cancel() = Unit
}
