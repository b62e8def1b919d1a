package ru.zentano.android.presentation.redux.feature

/**
 * A state holder fed with messages; it tells its listeners each new state and each action.
 */
interface Feature<S, M, A> {
    val state: S

    fun addStateListener(listener: (S) -> Unit)

    fun addActionListener(listener: (A) -> Unit)

    fun onNewMessage(message: M)

    fun cancel()
}
