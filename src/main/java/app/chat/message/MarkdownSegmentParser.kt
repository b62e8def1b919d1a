/*
 * Splits a message on imageRegex through ChatSession.parseToSegments, with TextSegmentFactory
 * handling text and ImageSegmentParser handling image matches.
 */
package app.chat.message

import app.chat.message.ChatSession.ChatSessionInfo

class MarkdownSegmentParser(private val parser: ChatSession) : (String) -> List<ChatSessionInfo> {
    override fun invoke(message: String): List<ChatSessionInfo> =
        ChatSession.parseToSegments(
            message,
            pattern = parser.imageRegex,
            text = TextSegmentFactory,
            image = ImageSegmentParser(parser)
        )
}
