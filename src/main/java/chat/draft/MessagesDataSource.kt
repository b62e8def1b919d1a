package chat.draft

import android.net.Uri
import chat.model.BalanceBinding
import chat.model.FileContent
import chat.model.Message
import chat.model.MessageStatus
import kotlinx.coroutines.Deferred

/**
 * Declares suspending operations on the chat draft and messages: reading and saving the draft,
 * reading, adding, updating and syncing messages, and sending or uploading attachments with a
 * retry delay.
 */
interface MessagesDataSource {

    suspend fun getDraft(): BalanceBinding

    suspend fun getMessages(): List<MessageStatus>

    suspend fun saveDraft(draft: BalanceBinding, force: Boolean): BalanceBinding

    suspend fun syncMessages()

    suspend fun sendAttachment(file: FileContent, delay: Long): Message.FileAttachment

    suspend fun delayRetry(time: Long)

    suspend fun prepareUpload(uri: Uri): Deferred<Uri?>

    suspend fun updateMessage(message: MessageStatus)

    suspend fun uploadFile(uri: Uri)

    suspend fun addMessage(message: MessageStatus)
}
