package ru.zentano.android.presentation.redux.reducer

/**
 * Turns a state and a message into the next state and the actions to run.
 */
interface StateReducer<S, M, A> {
    fun reduce(state: S, message: M): Pair<S, Set<A>>
}
