/*
 * Multipart request with parts named chat_token, message_id and file, taken from the constructor.
 */
package app.payload

import android.net.Uri
import app.network.ApiRequest

class FileParams(val token: String, val messageId: Long, val file: Uri) :
    ApiRequest.Multipart(
        Pair("chat_token", token),
        Pair("message_id", messageId),
        Pair("file", file)
    )
