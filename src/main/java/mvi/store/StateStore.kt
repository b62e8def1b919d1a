/*
 * Contract for a store that holds the current state, accepts messages and notifies separate state
 * and action listeners.
 */
package mvi.store

import auth.callbacks.Cancellable

interface StateStore<State, Message, Action> : Cancellable {
    val state: State

    fun dispatch(message: Message)

    fun addStateListener(listener: (State) -> Unit)
    fun addActionListener(listener: (Action) -> Unit)
}
