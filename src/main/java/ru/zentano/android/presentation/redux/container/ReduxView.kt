package ru.zentano.android.presentation.redux.container

/**
 * What a screen does with a feature: draw its state and react to its actions.
 */
interface ReduxView<S, A> {
    fun render(state: S)

    fun onAction(action: A)
}
