/*
 * Forwards view attachment, detachment and messages to the container it was built with.
 */
package ru.zentano.android.view.redux.viewmodel

import androidx.lifecycle.ViewModel
import ru.zentano.android.presentation.redux.container.ReduxView
import ru.zentano.android.presentation.redux.container.ReduxViewContainer

/**
 * Keeps a feature's view container across configuration changes and cancels it when cleared.
 */
open class ReduxViewModel<S, M, A>(
    private val viewContainer: ReduxViewContainer<S, M, A>
) : ViewModel() {

    fun attachView(view: ReduxView<S, A>) {
        viewContainer.attachView(view)
    }

    fun detachView() {
        viewContainer.detachView()
    }

    fun onNewMessage(message: M) {
        viewContainer.onNewMessage(message)
    }

    override fun onCleared() {
        // Cancelling drops the view and cancels the feature, including any dispatcher wrapped
        // around it, so nothing reaches a view after clearing.
        viewContainer.cancel()
        super.onCleared()
    }
}
