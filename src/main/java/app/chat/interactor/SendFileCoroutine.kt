/*
 * Uploads a file attachment while a separate coroutine forwards upload progress to the listeners
 * registered for the message's local id. The repository gets a MutableStateFlow of (uploaded,
 * total) pairs. The collector reads these pairs and cancels its own scope once they are equal. On
 * failure, the collector is cancelled and a SEND_FAILED copy is reported. On success, the pending
 * message and its stored file are removed and the model is refreshed.
 */
package app.chat.interactor

import android.net.Uri
import app.chat.api.ChatRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import model.FileContent
import model.Message
import model.MessageStatus
import model.OutgoingFileMessage
import model.OutgoingFormMessage
import model.OutgoingImageMessage
import model.OutgoingVoiceMessage

class SendFileCoroutine(private val interactor: ChatInteractor, private val message: Message.FileAttachment) {

    class ProgressCollector(
        private val interactor: ChatInteractor,
        private val scope: CoroutineScope,
        private val message: Message.FileAttachment
    ) : FlowCollector<Pair<Long, Long>> {
        override suspend fun emit(value: Pair<Long, Long>) {
            val (uploaded, total) = value
            // The initial (0, 0) value is skipped here. Without this check it would notify
            // listeners, and 0 == 0 would stop the collection at once.
            if (total == 0L) return
            interactor.fileUploadProgressMutex.withLock {
                // The cast requires every attachment passed here to also implement MessageStatus,
                // or it throws ClassCastException.
                val callbacks = interactor.fileUploadProgressListeners[(message as MessageStatus).localId]
                // onProgress takes no arguments, so listeners learn only that progress changed.
                callbacks?.forEach { it.onProgress() }
            }

            // The upload is complete, so the progress collection stops
            if (total == uploaded) {
                // Cancelling the launched coroutine's scope ends the collect call in run. For
                // example, (1024, 1024) stops it.
                scope.cancel()
            }
        }
    }

    class ProgressJobCoroutine(
        private val progress: StateFlow<Pair<Long, Long>>,
        private val interactor: ChatInteractor,
        private val message: Message.FileAttachment
    ) {

        suspend fun run(scope: CoroutineScope) {
            progress.collect(ProgressCollector(interactor, scope, message))
        }

    }

    suspend fun invoke(): Boolean {
        val state = interactor.currentModel()
        val progress = MutableStateFlow(Pair(0L, 0L))
        // The added Job() has no parent, so this collector is not a child of ioScope's job. It
        // ends only by sendJob.cancel or its own completion check.
        val sendJob = CoroutineScope(interactor.ioScope.coroutineContext + Job())
            .launch { ProgressJobCoroutine(progress, interactor, message).run(this) }
        when (
            interactor.chatRepository.sendFile(
                interactor.configuration,
                state.token,
                FileContent(
                    Uri.parse(message.content().getContent()),
                    message.content().getType(),
                    message.content().getName()
                ),
                (message as MessageStatus).localId,
                progress
            )
        ) {
            is ChatRepository.SendFileResult.Done -> Unit
            is ChatRepository.SendFileResult.Error -> {
                // This stops progress collection, which otherwise ends only when uploaded equals
                // total.
                sendJob.cancel()
                val status = MessageStatus.MessageStatusValues.SEND_FAILED
                // Only these four outgoing types get a SEND_FAILED copy. Any other type gives null
                // and no update, though false is still returned.
                val outgoingMessage: Message? = when (val message = message as MessageStatus) {
                    is OutgoingFileMessage -> message.copy(status = status)
                    is OutgoingImageMessage -> message.copy(status = status)
                    is OutgoingVoiceMessage -> message.copy(status = status)
                    is OutgoingFormMessage -> message.copy(status = status)
                    else -> null
                }
                if (outgoingMessage != null) interactor.onMessageUpdate(outgoingMessage)
                return false
            }
        }
        val source = interactor.messagesDataSource
        // The content URI string is parsed again to find the stored file to remove.
        source.removeNotSentMessage((message as MessageStatus).localId)
        source.removeFile(Uri.parse(message.content().getContent()))
        interactor.setModel(ModelRefresh(interactor))
        return true
    }
}
