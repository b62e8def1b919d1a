/*
 * Sends an outgoing text message. On failure it reports a SEND_FAILED copy and returns false. On
 * success it drops the pending copy, refreshes the model and returns true.
 */
package app.chat.interactor

import app.chat.api.ChatRepository
import model.MessageStatus
import model.OutgoingTextMessage

class SendTextCoroutine(private val interactor: ChatInteractor, private val message: OutgoingTextMessage) {

    suspend fun invoke(): Boolean {
        // Both results are handled and each branch returns, so nothing follows the when.
        when (interactor.chatRepository.sendText(message)) {
            is ChatRepository.SendTextResult.Error -> {
                interactor.onMessageUpdate(message.copy(status = MessageStatus.MessageStatusValues.SEND_FAILED))
                return false
            }
            is ChatRepository.SendTextResult.Done -> {
                val source = interactor.messagesDataSource
                source.removeNotSentMessage(message.localId)
                interactor.setModel(ModelRefresh(interactor))
                return true
            }
        }
    }
}
