package ru.zentano.android.presentation.redux.dispatcher

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Carries out a feature's actions and answers with messages through [onNewMessage]. Its Rx
 * subscriptions and coroutines end on [cancel].
 */
abstract class RxActionDispatcher<A, M> {

    protected val compositeDisposable = CompositeDisposable()

    protected val localScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var messageListener: ((M) -> Unit)? = null

    fun setMessageListener(listener: (M) -> Unit) {
        messageListener = listener
    }

    abstract fun handleAction(action: A)

    protected fun onNewMessage(message: M) {
        messageListener?.invoke(message)
    }

    open fun cancel() {
        compositeDisposable.clear()
        localScope.cancel()
    }
}
