/*
 * Process-wide chat SDK state: the validated config, a separate configuration value, a draft
 * storage holder, and a mutex guarding the installed ChatSdkDependencies component. init validates
 * and stores the config. createChat installs a component wrapping a new SendController. getChatApi
 * reads that component without taking the lock. release clears it under the lock.
 */
package app.chat

import android.content.Context
import app.chat.interactor.SendController
import app.resource.Holder
import app.resource.Releasable
import chat.component.ChatComponentHolder
import chat.config.ChatConfig
import chat.di.ChatSdkDependencies
import chat.draft.DraftStorage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object EltebexChatSdk {
    var chatSdk: ChatConfig? = null

    val chatConfigStore = Holder<DraftStorage>(null)

    /**
     * runBlocking blocks the calling thread until the lock is taken. Since Mutex is not reentrant,
     * this must not be called while the caller holds sdkScope.
     */
    fun release(force: Boolean) = runBlocking {
        sdkScope.withLock {
            val component = ChatSdkDependencies.Instance.component
            val controller = component?.sendController()
            // With force false, nothing is cleared when there is no component or when canRelease
            // does not return true.
            if (force || controller?.canRelease() == true) {
                (controller as? Releasable)?.release()
                ChatSdkDependencies.Instance.component = null
                ChatComponentHolder.instance = null
            }
        }
    }

    val sdkScope = Mutex()

    fun getChatApi(): SendController {
        val component = ChatSdkDependencies.Instance.component
        // With no installed component, this throws instead of returning null.
        return component?.let {
            component.sendController()
        } ?: throw RuntimeException("Must call EltebexChatSdk.init(...) before")
    }

    fun init(config: ChatConfig) {
        val validation = config.validate()
        // Every one of the six validation flags must be true, or the whole config is rejected.
        if (!validation.chatUrlValid || !validation.offlineFormUrlValid || !validation.fileUrlValid || !validation.companyIdValid || !validation.channelIdValid || !validation.clientTokenValid) {
            throw RuntimeException("Invalid chat configuration: $validation")
        }
        chatSdk = config
    }

    var configuration: chat.ChatConfig? = null
        private set

    fun setConfiguration(config: chat.ChatConfig) {
        configuration = config
    }

    /**
     * Opens a chat session for config; getChatApi returns it until release.
     */
    suspend fun createChat(config: chat.ChatConfig, context: Context): SendController = sdkScope.withLock {
        val controller = SendController()
        // Any previously installed component is replaced directly; its controller is not released
        // here.
        ChatSdkDependencies.Instance.component = object : ChatSdkDependencies {
            override fun sendController() = controller
        }
        controller
    }
}
