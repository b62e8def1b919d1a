package dispatcher

import ru.zentano.android.presentation.redux.dispatcher.RxActionDispatcher

/** The action dispatcher under the app.* names: scope = localScope, dispatch sends a message. */
abstract class BaseActionDispatcher<A, M> : RxActionDispatcher<A, M>() {

    val scope get() = localScope

    fun dispatch(message: M) = onNewMessage(message)
}
