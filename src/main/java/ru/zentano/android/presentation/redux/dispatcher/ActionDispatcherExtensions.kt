package ru.zentano.android.presentation.redux.dispatcher

import ru.zentano.android.presentation.redux.feature.Feature

/**
 * Lets the dispatcher carry out this feature's actions and feed its messages back in; cancelling
 * the feature cancels the dispatcher.
 */
fun <S, M, A> Feature<S, M, A>.wrapWithActionDispatcher(dispatcher: RxActionDispatcher<A, M>): Feature<S, M, A> {
    val feature = this
    dispatcher.setMessageListener { feature.onNewMessage(it) }
    feature.addActionListener { dispatcher.handleAction(it) }
    return object : Feature<S, M, A> by feature {
        override fun cancel() {
            dispatcher.cancel()
            feature.cancel()
        }
    }
}

/**
 * Adapts a child dispatcher to a parent feature: a parent action reaches it when [actionMapper]
 * yields a child action, and its messages go back wrapped by [messageMapper].
 */
fun <A, M, CA, CM> RxActionDispatcher<CA, CM>.transform(
    actionMapper: (A) -> CA?,
    messageMapper: (CM) -> M
): RxActionDispatcher<A, M> {
    val child = this
    return object : RxActionDispatcher<A, M>() {
        init {
            child.setMessageListener { onNewMessage(messageMapper(it)) }
        }

        override fun handleAction(action: A) {
            actionMapper(action)?.let { child.handleAction(it) }
        }

        override fun cancel() {
            child.cancel()
            super.cancel()
        }
    }
}
