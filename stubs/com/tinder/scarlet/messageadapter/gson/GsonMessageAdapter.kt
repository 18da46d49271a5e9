// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): frames as JSON through Gson.
package com.tinder.scarlet.messageadapter.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/** Reads and writes [T] as the JSON text of a frame. */
class GsonMessageAdapter<T> private constructor(private val typeAdapter: TypeAdapter<T>) : MessageAdapter<T> {

    override fun fromMessage(message: Message): T = typeAdapter.fromJson(
        when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value, Charsets.UTF_8)
        }
    )

    override fun toMessage(data: T): Message = Message.Text(typeAdapter.toJson(data))

    /** Gives an adapter for any type, from [gson]'s type adapters. */
    class Factory(private val gson: Gson = Gson()) : MessageAdapter.Factory {
        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> =
            GsonMessageAdapter(gson.getAdapter(TypeToken.get(type)))
    }
}
