// Stand-in for the KYC vendor SDK's (not served) client of its liveness server, which takes the
// frames of a face scan and answers with the session's progress. That server can't be had here, so
// a session that starts reports a network error and ends.
package client

import com.google.gson.Gson
import com.ixrevan.sns.core.common.SNSSession
import config.SdkConfig
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import sdkcore.EventDispatcher

class LivenessClient(
    sdkConfig: SdkConfig,
    idDocSetType: String,
    session: SNSSession,
    gson: Gson,
    eventDispatcher: EventDispatcher,
) {
    /** What the liveness server says; payload is its liveness.LivenessPayload. */
    sealed class Message {
        class SessionStarted(@JvmField val payload: Any?) : Message()
        class Answer(@JvmField val payload: Any?) : Message()
        class Processing(@JvmField val payload: Any?) : Message()
        class Completed(@JvmField val payload: Any?) : Message()
        class Pending(@JvmField val payload: Any?) : Message()
        class NetworkError(@JvmField val error: Exception) : Message()
        object Disconnected : Message()
        object Closed : Message()
    }

    private val channel = Channel<Message>(Channel.UNLIMITED)

    val messages: Flow<Message> = channel.receiveAsFlow()

    /** Opens the liveness session. */
    fun start() {
        channel.trySend(Message.NetworkError(IOException("The liveness server can't be reached")))
        channel.trySend(Message.Disconnected)
    }

    /** Sends one frame (base64 JPEG) with how it was taken. */
    fun sendFragment(frame: String, status: String) {
        channel.trySend(Message.NetworkError(IOException("The liveness server can't be reached")))
    }

    fun close() {
        channel.trySend(Message.Closed)
        channel.close()
    }
}

/** Where a liveness session keeps what it must find again, such as its session key. */
class FileHandler {
    private val saved = mutableListOf<String>()

    fun save(value: String) {
        saved += value
    }
}
