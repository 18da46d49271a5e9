// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): connections over OkHttp's WebSocket.
package com.tinder.scarlet.websocket.okhttp

import com.tinder.scarlet.Message
import com.tinder.scarlet.Protocol
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.WebSocketEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** Opens each connection with [client] to the request [requestFactory] makes. */
class OkHttpWebSocket(
    private val client: OkHttpClient,
    private val requestFactory: RequestFactory
) : Protocol {

    /** Makes the request of each new connection and the reason it closes with. */
    interface RequestFactory {
        fun createRequest(): Request
        fun createShutdownReason(): ShutdownReason
    }

    class SimpleRequestFactory(
        private val createRequestCallable: () -> Request,
        private val createShutdownReasonCallable: () -> ShutdownReason
    ) : RequestFactory {
        override fun createRequest() = createRequestCallable()
        override fun createShutdownReason() = createShutdownReasonCallable()
    }

    override fun open(listener: (WebSocketEvent) -> Unit): Protocol.Channel {
        val webSocket = client.newWebSocket(requestFactory.createRequest(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) =
                listener(WebSocketEvent.OnConnectionOpened(webSocket))

            override fun onMessage(webSocket: WebSocket, text: String) =
                listener(WebSocketEvent.OnMessageReceived(Message.Text(text)))

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) =
                listener(WebSocketEvent.OnMessageReceived(Message.Bytes(bytes.toByteArray())))

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                listener(WebSocketEvent.OnConnectionClosing(ShutdownReason(code, reason)))
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
                listener(WebSocketEvent.OnConnectionClosed(ShutdownReason(code, reason)))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                listener(WebSocketEvent.OnConnectionFailed(t))
        })
        return object : Protocol.Channel {
            override fun send(message: Message) = when (message) {
                is Message.Text -> webSocket.send(message.value)
                is Message.Bytes -> webSocket.send(message.value.toByteString())
            }

            override fun close() {
                val reason = requestFactory.createShutdownReason()
                webSocket.close(reason.code, reason.reason)
            }

            override fun cancel() = webSocket.cancel()
        }
    }
}
