package ru.zentano.android.presentation.redux.feature

import ru.zentano.android.presentation.redux.reducer.StateReducer

/**
 * Runs each message through the reducer, then tells the state listeners the new state and the
 * action listeners each action the reducer returned.
 */
class ReduxFeature<S, M, A>(
    initialState: S,
    private val reducer: StateReducer<S, M, A>
) : Feature<S, M, A> {

    override var state: S = initialState
        private set

    private val stateListeners = mutableListOf<(S) -> Unit>()
    private val actionListeners = mutableListOf<(A) -> Unit>()

    override fun addStateListener(listener: (S) -> Unit) {
        stateListeners += listener
    }

    override fun addActionListener(listener: (A) -> Unit) {
        actionListeners += listener
    }

    override fun onNewMessage(message: M) {
        val (newState, actions) = reducer.reduce(state, message)
        state = newState
        stateListeners.toList().forEach { it(newState) }
        actions.forEach { action -> actionListeners.toList().forEach { it(action) } }
    }

    override fun cancel() {
        stateListeners.clear()
        actionListeners.clear()
    }
}
