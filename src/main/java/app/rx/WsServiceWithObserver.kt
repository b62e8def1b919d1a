/*
 * Tracks whether the WebSocket is up so that callers can suspend until it is. Construction
 * subscribes on the io scheduler to api.connectionEventsFlow, writing each event into
 * _connectionState, which starts as Connecting. waitForConnection reads scope, built from that
 * state, and finalize cancels the subscription.
 */
package app.rx

import kotlinx.coroutines.flow.MutableStateFlow
import io.reactivex.schedulers.Schedulers
import a80.i_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.delay

class WsServiceWithObserver(val api: WsServiceApi) {
    private sealed class ConnectionState {
        object Connecting : ConnectionState()
        object Connected : ConnectionState()
    }

    /**
     * Declared before disposer because that initializer reads it; Kotlin runs property
     * initializers in order, so swapping the two would hand null to the event handler.
     */
    private val _connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.Connecting)
    /**
     * Opened and message-received events mark the socket Connected; closing, closed and failed
     * events set it back to Connecting, so later waitForConnection calls suspend again until the
     * next open.
     */
    private val disposer = _connectionState.let { state -> api.connectionEventsFlow().subscribeOn(Schedulers.io()).subscribe({ connectionEvent ->
        when (connectionEvent) {
            is com.tinder.scarlet.WebSocket.Event.OnConnectionOpened<*>,
            is com.tinder.scarlet.WebSocket.Event.OnMessageReceived -> state.value = ConnectionState.Connected
            is com.tinder.scarlet.WebSocket.Event.OnConnectionClosing,
            is com.tinder.scarlet.WebSocket.Event.OnConnectionClosed,
            is com.tinder.scarlet.WebSocket.Event.OnConnectionFailed -> state.value = ConnectionState.Connecting
        }
    }, i30.a_2.e, i30.a_2.c, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE) as io.reactivex.internal.subscribers.LambdaSubscriber<*> }

    private val scope: StateFlow<ConnectionState> = i_2.a(_connectionState)

    // Polls the connection state every 50 ms until the socket is no longer connecting
    suspend fun waitForConnection() {
        while (scope.value == ConnectionState.Connecting) {
            delay(50L)
        }
    }

    protected fun finalize() {
        io.reactivex.internal.subscriptions.SubscriptionHelper.cancel(disposer)
    }
}
