/*
 * Declares a chat backend contract of suspend and plain calls that take a ChatConfig, tokens and
 * payloads such as files, forms, field maps and feedback, plus connect, update and disconnect
 * steps. Outcomes come back as small nested result types, each a marker interface with object or
 * class cases, and the plain calls return them nullable, so callers must handle null as well.
 * ChatListener is the callback side, receiving connection, message, mode and error events from an
 * implementation.
 */
package app.chat.api

import kotlinx.coroutines.flow.MutableStateFlow
import app.chat.interactor.ConnectListener
import app.chat.model.CallbackMode
import app.chat.model.ChatConfig
import app.chat.model.Feedback
import app.chat.model.FileContent
import app.chat.model.Form
import app.chat.model.Message
import app.chat.model.OutgoingTextMessage
import app.chat.model.SendRequest

interface ChatRepository {
    /**
     * The result interfaces are not sealed, so a when over them needs an else branch, and further
     * cases can be declared elsewhere.
     */
    interface ConnectResult {
        object Empty : ConnectResult
        class Error(val code: Int) : ConnectResult
    }

    interface UploadResult {
        object Pending : UploadResult
        class Done : UploadResult
    }

    interface LoadResult {
        object NotLoaded : LoadResult
        object LoadError : LoadResult
    }

    interface SendResult {
        object Ok : SendResult
        class Failure(val code: Int) : SendResult
    }

    interface MessagesResult {
        /**
         * The ArrayList passed in is exposed only through the read-only List type, so holders of
         * this result get no mutating methods from it.
         */
        class Messages(messages: ArrayList<Message>) : MessagesResult {
            val messages: List<Message> = messages
        }

        /**
         * Unlike the object cases, NoMessages is a plain class, so each instance is distinct and
         * equality is by identity.
         */
        class NoMessages : MessagesResult
    }

    interface FileResult {
        object NoFile : FileResult
        class Unsent : FileResult
    }

    fun transformKey(key: String): String

    suspend fun connect(
        token: String,
        clientToken: String?,
        chatConfig: ChatConfig,
        listener: ConnectListener
    )

    suspend fun updateClient(
        chatConfig: ChatConfig,
        token: String?
    ): LoadResult

    suspend fun sendText(message: OutgoingTextMessage)

    fun disconnect()

    fun startChat(
        chatConfig: ChatConfig,
        token: String,
        file: FileContent,
        messageId: Long,
        handler: MutableStateFlow<*>
    ): ConnectResult?

    fun uploadFile(
        token: String,
        chatConfig: ChatConfig,
        fields: Map<*, *>,
        files: List<*>
    ): FileResult?

    fun findChat(
        chatConfig: ChatConfig,
        form: Form
    ): UploadResult?

    fun loadMessages(
        chatConfig: ChatConfig,
        token: String,
        messageId: Long
    ): MessagesResult?

    suspend fun sendFeedback(
        messageId: Long,
        feedback: Feedback
    ): LoadResult

    fun loadConfiguration(chatConfig: ChatConfig): SendResult?

    interface ChatListener {
        fun onMessagesReceived(messages: ArrayList<Message>)

        fun onMessageReceived(message: Message)

        fun onMessagesUpdated(messages: List<Message>)

        // The @Throws annotation declares InterruptedException to Java callers, who must then
        // catch or rethrow it.
        @Throws(InterruptedException::class)
        fun awaitClose()

        fun onError(exception: Exception)

        fun onConnected()

        fun onReady()

        fun onClosed()

        fun onStarted()

        fun onCallbackModeChanged(mode: CallbackMode)

        fun onStateChanged(
            request: SendRequest,
            mode: CallbackMode
        )
    }
}
