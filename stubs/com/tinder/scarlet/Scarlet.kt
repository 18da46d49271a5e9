// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): turns a socket service interface into a working connection.
package com.tinder.scarlet

import android.util.Log
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.retry.BackoffStrategy
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.WebSocketEvent
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Implements a socket service interface over [protocol]: `@Send` methods send their argument
 * (through the message adapters) and `@Receive` methods return the connection's events, or its
 * messages decoded to the element type, as a [Stream] handed to the stream adapters. The
 * connection is open while the lifecycle is Started, and reopened after the backoff when it fails
 * or the server closes it.
 */
class Scarlet(private val protocol: Protocol, private val configuration: Configuration) {

    data class Configuration(
        val lifecycle: Lifecycle = LifecycleRegistry(LifecycleState.Started),
        val backoffStrategy: BackoffStrategy = LinearBackoffStrategy(5000L),
        val streamAdapterFactories: List<StreamAdapter.Factory> = emptyList(),
        val messageAdapterFactories: List<MessageAdapter.Factory> = emptyList(),
        val debug: Boolean = false
    )

    fun <T> create(service: Class<T>): T {
        val connection = Connection()
        connection.observe(configuration.lifecycle)
        @Suppress("UNCHECKED_CAST")
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when {
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "Scarlet(${service.name})"
                }
                method.isAnnotationPresent(Send::class.java) -> send(connection, method, args?.get(0))
                method.isAnnotationPresent(Receive::class.java) -> receive(connection, method)
                else -> throw UnsupportedOperationException("$method is neither @Send nor @Receive")
            }
        } as T
    }

    private fun send(connection: Connection, method: Method, data: Any?): Any {
        val message = data as? Message
            ?: messageAdapter(method.genericParameterTypes[0], method.parameterAnnotations[0]).toMessage(data)
        val sent = connection.send(message)
        return if (method.returnType == Void.TYPE) Unit else sent
    }

    private fun receive(connection: Connection, method: Method): Any {
        val returnType = method.genericReturnType
        val elementType = (returnType as? ParameterizedType)?.actualTypeArguments?.get(0)?.let(::upperBound)
            ?: throw IllegalArgumentException("$method must return a stream type with an element type")
        val elementClass = rawType(elementType)
        val decode: (WebSocketEvent) -> Any? = when {
            elementClass.isAssignableFrom(WebSocketEvent::class.java) || WebSocketEvent::class.java.isAssignableFrom(elementClass) ->
                { event -> event.takeIf { elementClass.isInstance(it) } }
            elementClass == Message::class.java ->
                { event -> (event as? WebSocketEvent.OnMessageReceived)?.message }
            else -> messageAdapter(elementType, method.annotations).let { adapter ->
                { event ->
                    (event as? WebSocketEvent.OnMessageReceived)?.let {
                        runCatching { adapter.fromMessage(it.message) }
                            .onFailure { log("Undecodable message for $elementType: ${it.message}") }
                            .getOrNull()
                    }
                }
            }
        }
        val stream = EventStream(connection, decode)
        if (rawType(returnType) == Stream::class.java) return stream
        for (factory in configuration.streamAdapterFactories) {
            val adapter = try {
                factory.create(returnType)
            } catch (unsupported: IllegalArgumentException) {
                continue
            }
            return adapter.adapt(stream)
        }
        throw IllegalArgumentException("No stream adapter for $returnType of $method")
    }

    @Suppress("UNCHECKED_CAST")
    private fun messageAdapter(type: Type, annotations: Array<Annotation>): MessageAdapter<Any?> {
        for (factory in configuration.messageAdapterFactories) {
            try {
                return factory.create(type, annotations) as MessageAdapter<Any?>
            } catch (unsupported: IllegalArgumentException) {
                // Next factory.
            }
        }
        throw IllegalArgumentException("No message adapter for $type")
    }

    private fun log(text: String) {
        if (configuration.debug) Log.d("Scarlet", text)
    }

    /** Streams the connection's events that [decode] turns into items. */
    private class EventStream(
        private val connection: Connection,
        private val decode: (WebSocketEvent) -> Any?
    ) : Stream<Any> {
        override fun start(observer: Stream.Observer<Any>): Stream.Disposable {
            val subscriber: (WebSocketEvent) -> Unit = { event -> decode(event)?.let(observer::onNext) }
            connection.subscribers += subscriber
            return object : Stream.Disposable {
                override fun dispose() {
                    connection.subscribers -= subscriber
                }
            }
        }
    }

    /**
     * One connection that follows the lifecycle and reconnects after the backoff. Its state changes
     * on its own thread only; [send] may come from any thread.
     */
    private inner class Connection {
        val subscribers = CopyOnWriteArrayList<(WebSocketEvent) -> Unit>()
        private val scheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "Scarlet").apply { isDaemon = true }
        }

        @Volatile
        private var channel: Protocol.Channel? = null

        @Volatile
        private var open = false
        private var started = false
        private var retryCount = 0
        private var retry: ScheduledFuture<*>? = null

        fun observe(lifecycle: Lifecycle) = lifecycle.observe { state ->
            scheduler.execute {
                started = state == LifecycleState.Started
                if (started) connect() else disconnect()
            }
        }

        fun send(message: Message): Boolean {
            val current = channel
            return open && current != null && current.send(message)
        }

        private fun connect() {
            if (channel != null) return
            retry?.cancel(false)
            log("Connecting")
            lateinit var opened: Protocol.Channel
            opened = protocol.open { event -> scheduler.execute { onEvent(opened, event) } }
            channel = opened
        }

        private fun disconnect() {
            retry?.cancel(false)
            val current = channel ?: return
            channel = null
            open = false
            log("Disconnecting")
            current.close()
        }

        /** Events of an earlier, closed channel are passed on but change nothing. */
        private fun onEvent(source: Protocol.Channel, event: WebSocketEvent) {
            log("Event: $event")
            var reconnect = false
            if (source === channel) {
                when (event) {
                    is WebSocketEvent.OnConnectionOpened<*> -> {
                        open = true
                        retryCount = 0
                    }
                    is WebSocketEvent.OnConnectionClosed, is WebSocketEvent.OnConnectionFailed -> {
                        open = false
                        channel = null
                        reconnect = started
                    }
                    else -> Unit
                }
            }
            subscribers.forEach { it(event) }
            if (reconnect) {
                val delay = configuration.backoffStrategy.backoffDurationMillisAt(retryCount++)
                log("Reconnecting in $delay ms")
                retry = scheduler.schedule({ if (started) connect() }, delay, TimeUnit.MILLISECONDS)
            }
        }
    }

    private companion object {
        fun upperBound(type: Type): Type = if (type is WildcardType) type.upperBounds[0] else type

        fun rawType(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> rawType(type.upperBounds[0])
            else -> Any::class.java
        }
    }
}
