/*
 * Clears the chat mutex under the connect lock, then opens the chat connection with the current
 * model's token, the configured chat URL and the interactor's event listener.
 */
package app.chat.interactor

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LaunchConnectCoroutine(private val interactor: ChatInteractor) {

    suspend fun invoke() {

        interactor.connectMutex.withLock {
            val chatJob = interactor.chatMutex
            // An old mutex still held is unlocked before it is replaced, so a coroutine waiting on
            // it can resume.
            if (chatJob != null && chatJob.isLocked) chatJob.unlock()
            interactor.chatMutex = Mutex()
        }
        val state = interactor.currentModel()
        interactor.chatRepository.connect(
            interactor.configuration.getUrlChat(),
            state.token,
            interactor.configuration,
            interactor.repositoryEventListener
        )
    }

}
