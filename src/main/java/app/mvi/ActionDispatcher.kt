package app.mvi

import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher

/**
 * The action dispatcher under the app.* names: dispatch handles an action, sendResult sends a
 * message, scope = localScope.
 */
abstract class ActionDispatcher : RxActionDispatcher<Any, Any>() {

    val scope get() = localScope

    abstract fun dispatch(action: Any)

    override fun handleAction(action: Any) = dispatch(action)

    fun sendResult(message: Any) = onNewMessage(message)
}
