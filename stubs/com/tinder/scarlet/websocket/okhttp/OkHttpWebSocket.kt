// Stand-in for Scarlet's websocket-okhttp add-on (not served): a Scarlet WebSocket over an OkHttp 4
// WebSocket. Each create() makes one socket; open() connects on subscription and emits its events,
// ending the stream once the socket is closed or has failed.
package com.tinder.scarlet.websocket.okhttp

import com.tinder.scarlet.Message
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.utils.toStream
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** Builds the handshake request for each new connection. */
interface RequestFactory {
    fun createRequest(): Request
}

open class StaticUrlRequestFactory(private val url: String) : RequestFactory {
    override fun createRequest(): Request = Request.Builder().url(url).build()
}

open class OkHttpClientWebSocketConnectionEstablisher(
    private val okHttpClient: OkHttpClient,
    private val requestFactory: RequestFactory
) : OkHttpWebSocket.ConnectionEstablisher {
    override fun establishConnection(webSocketListener: WebSocketListener): okhttp3.WebSocket =
        okHttpClient.newWebSocket(requestFactory.createRequest(), webSocketListener)
}

fun OkHttpClient.newWebSocketFactory(url: String): WebSocket.Factory =
    OkHttpWebSocket.Factory(OkHttpClientWebSocketConnectionEstablisher(this, StaticUrlRequestFactory(url)))

class OkHttpWebSocket(private val connectionEstablisher: ConnectionEstablisher) : WebSocket {

    interface ConnectionEstablisher {
        fun establishConnection(webSocketListener: WebSocketListener): okhttp3.WebSocket
    }

    open class Factory(private val connectionEstablisher: ConnectionEstablisher) : WebSocket.Factory {
        override fun create(): WebSocket = OkHttpWebSocket(connectionEstablisher)
    }

    @Volatile
    private var socket: okhttp3.WebSocket? = null

    override fun open(): Stream<WebSocket.Event> =
        Flowable.create<WebSocket.Event>({ emitter ->
            socket = connectionEstablisher.establishConnection(EventListener(emitter))
        }, BackpressureStrategy.BUFFER).toStream()

    override fun send(message: Message): Boolean {
        val socket = socket ?: return false
        return when (message) {
            is Message.Text -> socket.send(message.value)
            is Message.Bytes -> socket.send(message.value.toByteString())
        }
    }

    override fun close(shutdownReason: ShutdownReason): Boolean =
        socket?.close(shutdownReason.code, shutdownReason.reason) ?: false

    override fun cancel() {
        socket?.cancel()
    }

    private class EventListener(private val emitter: FlowableEmitter<WebSocket.Event>) : WebSocketListener() {
        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
            emitter.onNext(WebSocket.Event.OnConnectionOpened(webSocket))
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
            emitter.onNext(WebSocket.Event.OnMessageReceived(Message.Text(text)))
        }

        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
            emitter.onNext(WebSocket.Event.OnMessageReceived(Message.Bytes(bytes.toByteArray())))
        }

        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            emitter.onNext(WebSocket.Event.OnConnectionClosing(ShutdownReason(code, reason)))
            // Answers the server's close frame so the socket finishes closing.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            emitter.onNext(WebSocket.Event.OnConnectionClosed(ShutdownReason(code, reason)))
            emitter.onComplete()
        }

        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
            emitter.onNext(WebSocket.Event.OnConnectionFailed(t))
            emitter.onComplete()
        }
    }
}
