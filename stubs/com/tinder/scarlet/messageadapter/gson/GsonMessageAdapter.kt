// Stand-in for Scarlet's message-adapter-gson add-on (not served): reads and writes each frame as
// JSON with the Gson it is given. Byte frames are read as UTF-8 text.
package com.tinder.scarlet.messageadapter.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

class GsonMessageAdapter<T> private constructor(private val typeAdapter: TypeAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T = when (message) {
        is Message.Text -> typeAdapter.fromJson(message.value)
        is Message.Bytes -> typeAdapter.fromJson(String(message.value, Charsets.UTF_8))
    }

    override fun toMessage(data: T): Message = Message.Text(typeAdapter.toJson(data))

    open class Factory(private val gson: Gson = Gson()) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> =
            GsonMessageAdapter(gson.getAdapter(TypeToken.get(type)))
    }
}
