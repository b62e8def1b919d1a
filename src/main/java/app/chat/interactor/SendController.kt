package app.chat.interactor

import app.resource.Releasable
import chat.ChatListener

/**
 * The client side of one chat session: keeps the listeners of the screen hosting it. The chat
 * service itself is the vendor's, which the build can't have, so start opens no connection and no
 * state is reported.
 */
class SendController : Releasable {

    private val listeners = mutableListOf<ChatListener>()

    private val sessionListeners = mutableListOf<ChatListener>()

    fun start() {}

    fun addListener(listener: ChatListener) {
        listeners.add(listener)
    }

    fun addSessionListener(listener: ChatListener) {
        sessionListeners.add(listener)
    }

    /**
     * With no session open there is nothing left to finish, so it can always be released.
     */
    fun canRelease(): Boolean = true

    override fun release() {
        listeners.clear()
        sessionListeners.clear()
    }

    /**
     * token is the client token the chat service issued for this client, null until it has.
     */
    class SendState(val token: String?)
}
