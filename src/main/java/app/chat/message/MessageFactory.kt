/*
 * Turns one chat message record from the API into a display message, appends it to a shared list,
 * then runs SessionUpdate with the same derived values. The record type sets the direction. The
 * timestamp is parsed with or without milliseconds and shifted by the local zone offset. The
 * attachment kind picks the message class. Once direction and time are parsed, the list grows by
 * exactly one entry before the session update runs.
 */
package app.chat.message

import app.chat.api.ChatApi.ChatModels.ChatMessageData
import app.chat.model.AttachmentFile
import app.chat.model.AudioMessage
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.chat.model.OutgoingFileMessage
import app.chat.model.OutgoingFormMessage
import app.chat.model.OutgoingImageMessage
import app.chat.model.OutgoingVoiceMessage
import app.chat.model.VideoMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Runs as a no-argument function; each call appends one more entry to messages.
 */
class MessageFactory(
    val data: ChatMessageData,
    val messages: ArrayList<Message?>,
    val session: ChatSession
) : () -> Unit {
    override fun invoke() {
        // Any other type value throws, so nothing is appended and SessionUpdate does not run.
        val isOutgoing: Boolean
        when (data.type) {
            "client_to_bot", "client_to_operator" -> isOutgoing = true
            "operator_to_client", "bot_to_client" -> isOutgoing = false
            else -> throw NullPointerException()
        }
        // The pattern without fractions is tried first; if it fails, the millisecond pattern is
        // tried, and a failure there propagates.
        val calendar: Calendar = try {
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).parse(data.createdAt)
                // Only whole hours of the raw offset are added: +5:30 gives 19800000 / 3600000 =
                // 5. rawOffset does not include daylight saving.
                add(Calendar.HOUR, TimeZone.getDefault().rawOffset / 3600000)
            }
        } catch (e: Exception) {
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(data.createdAt)
                add(Calendar.HOUR, TimeZone.getDefault().rawOffset / 3600000)
            }
        }
        val messageId: Long = data.id
        // Falls back to this message's own id when the payload has no messageId.
        val messageToId = data.payload?.messageId ?: messageId
        val operatorName = data.name ?: ""
        val operatorAvatar = data.payload?.avatar ?: ""
        // A message that cannot be built is stored as null
        val message: Message? = try {
            val attachment = AttachmentFile.fromData(data.file.content, data.file.type, data.file.size, data.file.name)
            when {
                isOutgoing -> when {
                    attachment.isImage() -> OutgoingImageMessage(messageId, calendar, attachment, MessageStatus.MessageStatusValues.SUCCESSFULLY_SENT, messageToId)
                    // Outgoing video uses OutgoingFileMessage, the same class as the generic
                    // outgoing fallback.
                    attachment.isVideo() -> OutgoingFileMessage(messageId, calendar, attachment, MessageStatus.MessageStatusValues.SUCCESSFULLY_SENT, messageToId)
                    attachment.isAudio() -> OutgoingVoiceMessage(messageId, calendar, attachment, MessageStatus.MessageStatusValues.SUCCESSFULLY_SENT, messageToId)
                    else -> OutgoingFileMessage(messageId, calendar, attachment, MessageStatus.MessageStatusValues.SUCCESSFULLY_SENT, messageToId)
                }
                else -> when {
                    // Incoming messages carry the sender name and avatar, which default to empty
                    // strings when absent.
                    attachment.isImage() -> ImageMessage(messageId, calendar, attachment, operatorName, operatorAvatar)
                    attachment.isVideo() -> VideoMessage(messageId, calendar, attachment, operatorName, operatorAvatar)
                    attachment.isAudio() -> AudioMessage(messageId, calendar, attachment, operatorName, operatorAvatar)
                    else -> FileMessage(messageId, calendar, attachment, operatorName, operatorAvatar)
                }
            }
        } catch (e: Exception) {
            null
        }
        messages.add(message)
        try {
            // Any exception from the update is discarded, so the entry already appended stays in
            // the list.
            SessionUpdate(data, isOutgoing, session, messages, messageId, calendar, messageToId, operatorName, operatorAvatar).invoke()
        } catch (e: Exception) {
        }
    }
}
