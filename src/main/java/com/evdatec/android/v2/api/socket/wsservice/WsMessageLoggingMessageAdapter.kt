/*
 * Converts Scarlet WebSocket messages to and from typed objects with Gson, logging each raw
 * payload under the "WsMessage" tag. The factory looks up a Gson TypeAdapter for the requested
 * type and wraps it in an adapter. Incoming text, or bytes decoded as UTF-8, is parsed with that
 * adapter. Outgoing objects are serialized into a buffer and always sent as text.
 */
package com.evdatec.android.v2.api.socket.wsservice

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets
import kotlin.text.Charsets
import okio.Buffer
import timber.log.Timber

class WsMessageLoggingMessageAdapter<T: Any> private constructor(
    private val gson: Gson,
    private val typeAdapter: TypeAdapter<T>
): MessageAdapter<T> {

    override fun fromMessage(message: Message): T {
        val messageData = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> message.value.toString(charset = Charsets.UTF_8)
        }
        Timber.tag("WsMessage").d("|<-: $messageData")
        // The return inside the inline apply block returns the parsed value straight from
        // fromMessage.
        gson.newJsonReader(StringReader(messageData)).apply { return typeAdapter.read(this) }
    }

    override fun toMessage(data: T): Message {
        return Buffer().run {
            val outputStreamWriter = OutputStreamWriter(outputStream(), StandardCharsets.UTF_8)
            gson.newJsonWriter(outputStreamWriter).apply {
                typeAdapter.write(this, data)
                // Closing flushes the writer's pending characters into the buffer, so the bytes
                // read on the next step are complete.
                close()
            }
            Message.Text(readByteString().utf8()).also { message ->
                Timber.tag("WsMessage").d("|->: ${message.value}")
            }
        }
    }

    class Factory(
        private val gson: Gson = DEFAULT_GSON
    ): MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            // TypeToken keeps generic arguments, so a type such as List<Foo> gets an adapter for
            // its element type.
            val typeAdapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>

            return WsMessageLoggingMessageAdapter(gson, typeAdapter)
        }

        companion object {
            /**
             * Used when the factory is created without a Gson instance.
             */
            private val DEFAULT_GSON: Gson = Gson()
        }
    }
}
