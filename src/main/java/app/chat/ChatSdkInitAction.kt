/*
 * Sets up the chat SDK under the SDK-wide mutex. It validates and stores the configuration, then
 * creates the shared ChatComponent and ChatSdkComponent only when none exists yet. Existing
 * instances are reused, so repeated calls return the same component.
 */
package app.chat

import android.content.Context
import app.util2.MiscUtils
import app.view.ViewFinder
import chat.component.ChatComponent
import chat.component.ChatComponentHolder
import chat.config.ChatConfig
import chat.di.ChatSdkComponent
import chat.di.ChatSdkDependencies
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

class ChatSdkInitAction(
    private val config: ChatConfig,
    private val context: Context
){

    /**
     * Holding sdkScope keeps this from interleaving with release or createChat, which lock the
     * same mutex.
     */
    private suspend fun initEltebexChatSdkAsync(): ChatSdkComponent = EltebexChatSdk.sdkScope.withLock {

        // init throws on an invalid config before any singleton is built, and withLock still
        // releases the mutex.
        EltebexChatSdk.init(config)

        var chatComponent = ChatComponentHolder.instance
        // An existing component is kept even if config differs from the one it was built with.
        if (chatComponent == null) {
            val app = context.applicationContext
            chatComponent = ChatComponent(
                MiscUtils(),
                ViewFinder(),
                app,
                config
            )

            ChatComponentHolder.instance = chatComponent
        }
        val storeController = EltebexChatSdk.chatConfigStore
        var sdkComponent = ChatSdkDependencies.Instance.component
        if (sdkComponent == null) {
            // Each new ChatSdkComponent gets its own empty ObjectRef.
            sdkComponent = ChatSdkComponent(Ref.ObjectRef<Any?>(), chatComponent, storeController)
            ChatSdkDependencies.Instance.component = sdkComponent
        }
        sdkComponent
    }

    suspend operator fun invoke() : ChatSdkComponent {
        return initEltebexChatSdkAsync()
    }
}
