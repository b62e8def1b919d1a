package chat

import app.chat.interactor.SendController

/**
 * Callbacks of a chat session to the screen hosting it.
 */
interface ChatListener {

    fun openAttachment(file: AttachmentFile)

    fun onSessionUpdated(
        clientState: SendController.SendState,
        offlineMessages: List<Message>,
        onlineMessages: List<Message>,
        newMessages: List<Message>
    )

    fun onStateChanged(state: SendController.SendState)

    /**
     * previousState is null when the state before is not known.
     */
    fun onStateChanged(previousState: SendController.SendState?, state: SendController.SendState) {}
}
