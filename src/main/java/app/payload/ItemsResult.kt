/*
 * Extends ErrorBody with a nullable array of chat message data.
 */
package app.payload

import app.chat.ChatResponse
import app.error.ErrorBody

class ItemsResult(val items: Array<ChatResponse.Content.ChatMessageData>?) : ErrorBody()
