// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): turns frames into objects and back.
package com.tinder.scarlet

import java.lang.reflect.Type

/** Turns frames into [T] and back. */
interface MessageAdapter<T> {
    fun fromMessage(message: Message): T

    fun toMessage(data: T): Message

    interface Factory {
        /** The adapter for [type]; throws IllegalArgumentException when this factory has none. */
        fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*>
    }
}
