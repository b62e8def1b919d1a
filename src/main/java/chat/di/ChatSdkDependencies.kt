package chat.di

import app.chat.interactor.SendController

/**
 * What the chat SDK's entry point needs from the running chat; Instance holds the one in use,
 * null while no chat is open.
 */
interface ChatSdkDependencies {

    fun sendController(): SendController

    companion object Instance {
        var component: ChatSdkDependencies? = null
    }
}
