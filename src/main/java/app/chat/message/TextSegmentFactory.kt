/*
 * Wraps the whole string, unchanged, as a one-element list of message segments.
 */
package app.chat.message

import app.chat.message.ChatSession.ChatSessionInfo

val TextSegmentFactory = { message: String ->
    listOf(ChatSessionInfo.ChatSessionMessage(message))
}
