/*
 * Wraps RetrofitApi.loadPreviousMessages as a function object, taking the chat token and comment
 * id from a CommentRef.
 */
package app.chat.api

import app.payload.CommentRef
import ru.eltebex.chat_sdk.data.repository._extra.retrofit.RetrofitApi

object LoadPreviousMessagesFunction : (RetrofitApi, CommentRef) -> Any? {
    override fun invoke(api: RetrofitApi, request: CommentRef): Any? =
        api.loadPreviousMessages(request.chatToken, request.commentId)
}
