package com.bridatix.model.factory

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * Hands a Scarlet [Stream] to the socket service as a cold [Flow]: each collector subscribes to the
 * stream and disposes of its subscription when it stops collecting.
 */
class FlowStreamAdapter<T> : StreamAdapter<T, Flow<T>> {

    override fun adapt(stream: Stream<T>): Flow<T> = callbackFlow {
        val disposable = stream.start(object : Stream.Observer<T> {
            override fun onNext(data: T) {
                trySend(data)
            }

            override fun onError(throwable: Throwable) {
                close(throwable)
            }

            override fun onComplete() {
                close()
            }
        })
        awaitClose { disposable.dispose() }
    }.buffer(Channel.UNLIMITED)

    /** Serves the service methods that return a [Flow]. */
    object Factory : StreamAdapter.Factory {
        override fun create(type: Type): StreamAdapter<Any, Any> {
            val rawType = (type as? ParameterizedType)?.rawType ?: type
            require(rawType == Flow::class.java) { "$type is not a Flow" }
            @Suppress("UNCHECKED_CAST")
            return FlowStreamAdapter<Any>() as StreamAdapter<Any, Any>
        }
    }
}
