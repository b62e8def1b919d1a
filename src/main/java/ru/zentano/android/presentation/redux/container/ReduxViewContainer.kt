package ru.zentano.android.presentation.redux.container

import ru.zentano.android.presentation.redux.feature.Feature

/**
 * Hands a feature's states and actions to the attached view; a view is drawn with the current
 * state when it attaches, and nothing reaches it while none is attached.
 */
class ReduxViewContainer<S, M, A>(private val feature: Feature<S, M, A>) {

    private var view: ReduxView<S, A>? = null

    init {
        feature.addStateListener { state -> view?.render(state) }
        feature.addActionListener { action -> view?.onAction(action) }
    }

    fun attachView(view: ReduxView<S, A>) {
        this.view = view
        view.render(feature.state)
    }

    fun detachView() {
        view = null
    }

    fun onNewMessage(message: M) {
        feature.onNewMessage(message)
    }

    fun cancel() {
        view = null
        feature.cancel()
    }
}
