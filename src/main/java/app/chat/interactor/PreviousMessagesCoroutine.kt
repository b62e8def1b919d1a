/*
 * Requests the page of messages before beforeMessageId for chatId, polling every five seconds
 * until the repository returns a Messages result. It then clears the loading flag and the stored
 * previous-messages job.
 */
package app.chat.interactor

import app.chat.api.ChatRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class PreviousMessagesCoroutine(
    private val interactor: ChatInteractor,
    private val chatId: String,
    private val beforeMessageId: Long
) {

    // Retries until a page of previous messages is loaded
    suspend operator fun invoke() {
        // There is no retry limit. The loop ends only on a Messages result, or by cancellation at
        // delay.
        while (true) {
            when (
                val result = interactor.chatRepository.loadPreviousMessagesPage(
                    interactor.configuration,
                    chatId,
                    beforeMessageId
                )
            ) {
                is ChatRepository.MessagesResult.Messages -> {
                    interactor.modelFlow.update {
                        // This runs inside the update lambda, which MutableStateFlow.update may
                        // re-run on concurrent changes. Setting null again has the same effect.
                        interactor.previousMessagesJob = null
                        // An empty page means nothing lies further back. For example, 0 messages
                        // gives hasPreviousMessages = false.
                        it.copy(
                            hasPreviousMessages = result.messages.isNotEmpty(),
                            isPreviousMessagesLoading = false
                        )
                    }
                    return
                }
                is ChatRepository.MessagesResult.NoMessages -> delay(5000L)
            }
        }
    }
}
