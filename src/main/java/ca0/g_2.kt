package ca0

import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher

/**
 * The action dispatcher under its minified name: d = handleAction, a = onNewMessage,
 * b = compositeDisposable, c = localScope.
 */
abstract class g_2<A, M> : RxActionDispatcher<A, M>() {

    val b get() = compositeDisposable

    val c get() = localScope

    abstract fun d(action: A)

    override fun handleAction(action: A) = d(action)

    fun a(message: M) = onNewMessage(message)
}
