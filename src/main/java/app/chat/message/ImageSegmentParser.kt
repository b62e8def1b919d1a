/*
 * Builds one image segment from a matched string: drop two leading and one trailing character,
 * then split at "](", so "![cat](a.png)" passes a.png first and cat last to AttachmentFile.create.
 */
package app.chat.message

import app.chat.message.ChatSession.ChatSessionInfo
import app.chat.model.AttachmentFile

class ImageSegmentParser(private val parser: ChatSession) : (String) -> List<ChatSessionInfo> {
    override fun invoke(message: String): List<ChatSessionInfo> {
        val info = message
            .drop(2).dropLast(1).let { value ->
                AttachmentFile.create(
                    value.substringAfter("]("),
                    "image/*",
                    "0",
                    value.substringBefore("](")
                )
            }

        return listOf(ChatSessionInfo.ChatSessionImage(info))
    }
}
