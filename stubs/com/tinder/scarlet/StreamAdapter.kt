// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): turns a Stream into a receiving method's return type.
package com.tinder.scarlet

import java.lang.reflect.Type

/** Turns a [Stream] into the type a receiving method returns. */
interface StreamAdapter<T, out R> {
    fun adapt(stream: Stream<T>): R

    interface Factory {
        /** The adapter for return [type]; throws IllegalArgumentException when this factory has none. */
        fun create(type: Type): StreamAdapter<Any, Any>
    }
}
