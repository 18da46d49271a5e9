/*
 * Keeps one OkHttp WebSocket open as a command channel. Outgoing commands become JSON text, and
 * incoming JSON text becomes SocketCommand.Incoming objects that are handed to registered
 * callbacks. The class is itself the WebSocketListener for every socket it opens, and each
 * callback first checks that its socket is the current one, so events from replaced or dropped
 * sockets are ignored. Commands sent while not connected wait in a queue that onOpen flushes in
 * order. Unexpected closes and failures schedule a reconnect with a doubling delay. disconnect()
 * marks the close as manual so that no reconnect follows.
 */
package com.bridatix.network.socket.data.repository

import com.google.gson.Gson
import com.bridatix.network.socket.di.ApplicationScope
import com.bridatix.network.socket.domain.entity.SocketCommand
import com.bridatix.network.socket.domain.repository.SocketRepository
import com.pluto.plugins.logger.PlutoLog
import java.io.EOFException
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * Every socket, reconnects included, is built from this one injected Request.
 */
class SocketRepositoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val request: Request,
    private val gson: Gson,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) : WebSocketListener(), SocketRepository {

    @Volatile
    private var webSocket: WebSocket? = null
    /**
     * The callbacks default to no-ops, so events that arrive before setListener are dropped.
     */
    private var onConnected: () -> Unit = {}
    private var onDisconnected: () -> Unit = {}
    private var onMessageReceived: (SocketCommand.Incoming) -> Unit = {}
    private var onFailureCallback: (Throwable) -> Unit = {}

    @Volatile
    private var isConnected = false
    @Volatile
    private var isManualDisconnect = false
    /**
     * Holds commands sent while isConnected is false. onOpen drains it, and reconnect() discards
     * it.
     */
    private val sendQueue = ConcurrentLinkedQueue<SocketCommand.Outgoing>()
    private var reconnectJob: Job? = null
    /**
     * Current reconnect delay. It starts at 1000 ms, doubles after each scheduled attempt up to
     * 30000 ms, and is reset by onOpen and reconnect().
     */
    private var backoffMillis = INITIAL_BACKOFF

    companion object {
        private const val TAG = "SocketRepositoryImpl"
        private const val INITIAL_BACKOFF = 1000L
        private const val MAX_BACKOFF = 30_000L
    }

    private val connectLock = Any()

    /**
     * Creates a socket only when none is held. The connection is not open when this returns;
     * onOpen reports that. Clearing the manual flag lets later failures reconnect again.
     */
    override fun connect() {
        synchronized(connectLock) {
            if (webSocket == null) {
                isManualDisconnect = false
                Timber.tag(TAG).d("Attempting to connect WebSocket...")
                webSocket = okHttpClient.newWebSocket(request, this)
            } else {
                Timber.tag(TAG).d("WebSocket already connected or connecting.")
            }
        }
    }

    /**
     * Because webSocket is set to null here, the old socket's onClosing and onClosed fail
     * isCurrentSocket. A manual disconnect therefore never calls onDisconnected.
     */
    override fun disconnect() {
        synchronized(connectLock) {
            isManualDisconnect = true
            Timber.tag(TAG).d("Disconnect requested manually.")
            PlutoLog.d(TAG, "Disconnect requested manually.")
            reconnectJob?.cancel()
            webSocket?.close(1000, "Normal Closure")
            webSocket = null
            isConnected = false
        }
    }

    /**
     * Unlike disconnect() followed by connect(), this drops queued commands, resets the backoff
     * and leaves automatic reconnects enabled. The replaced socket's later callbacks are ignored.
     */
    override fun reconnect() {
        Timber.tag(TAG).d("Reconnect requested. Disconnecting and reconnecting with fresh token...")
        PlutoLog.d(TAG, "Reconnect requested. Disconnecting and reconnecting with fresh token...")
        synchronized(connectLock) {
            reconnectJob?.cancel()
            webSocket?.close(1000, "Reconnecting")
            webSocket = null
            isConnected = false
            isManualDisconnect = false
            backoffMillis = INITIAL_BACKOFF
            sendQueue.clear()
            webSocket = okHttpClient.newWebSocket(request, this)
        }
    }

    private var liveActivityListener: ((SocketCommand.Incoming) -> Unit)? = null

    /**
     * The JSON is built even when the command is queued, for logging only; flushQueue serializes a
     * queued command again. isConnected is true only from onOpen until a close or failure of the
     * current socket.
     */
    override fun send(command: SocketCommand.Outgoing) {
        val json = gson.toJson(command, SocketCommand.Outgoing::class.java)
        if (isConnected) {
            PlutoLog.d(TAG, "Sending message: $json")
            Timber.tag(TAG).d("Outgoing raw message: $json")
            webSocket?.send(json)
        } else {
            PlutoLog.d(TAG, "Socket not connected, queuing command: $json")
            Timber.tag(TAG).d("Outgoing raw message: $json")
            sendQueue.add(command)
        }
    }

    override fun setListener(
        onConnected: () -> Unit,
        onDisconnected: () -> Unit,
        onMessageReceived: (SocketCommand.Incoming) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
        this.onMessageReceived = onMessageReceived
        this.onFailureCallback = onFailure
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (!isCurrentSocket(webSocket)) return
        Timber.tag(TAG).d("WebSocket connected. Response code: ${response.code}")
        PlutoLog.d(TAG, "WebSocket connected. Response code: ${response.code}")
        reconnectJob?.cancel()
        isConnected = true
        backoffMillis = INITIAL_BACKOFF
        flushQueue()
        onConnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (!isCurrentSocket(webSocket)) return

        Timber.tag(TAG).d("Incoming raw message: $text")
        PlutoLog.d(TAG, "Incoming raw message: $text")

        // The try also covers both listener calls, so an exception thrown inside a listener is
        // logged as a deserialization error and swallowed.
        try {
            //Convert string ->SocketCommand
            val incoming = gson.fromJson(text, SocketCommand.Incoming::class.java)
            if (incoming == null) {
                Timber.tag(TAG).e("Deserialization returned null.")
                return
            }
            onMessageReceived(incoming)
            liveActivityListener?.invoke(incoming)//canli aktivite
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error during message deserialization")
            Timber.tag(TAG).e("Failed message content: $text")
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (!isCurrentSocket(webSocket)) return
        Timber.tag(TAG).w("WebSocket is closing: Code=$code, Reason=$reason")
        PlutoLog.d(TAG, "WebSocket is closing: Code=$code, Reason=$reason")
        // Answers the server's close with 1000. onDisconnected fires here, and onClosed skips it
        // for the same socket.
        webSocket.close(1000, null)
        isConnected = false
        onDisconnected()
    }

    /**
     * Code 1000 counts as a normal close and never triggers a reconnect. When onClosing already
     * ran for this socket, isConnected is false, so wasConnected stops a second onDisconnected.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (!isCurrentSocket(webSocket)) return
        Timber.tag(TAG).d("WebSocket closed: Code=$code, Reason=$reason")
        PlutoLog.d(TAG, "WebSocket closed: Code=$code, Reason=$reason")
        val wasConnected = isConnected
        isConnected = false
        if (wasConnected) onDisconnected()
        if (!isManualDisconnect && code != 1000) {
            Timber.tag(TAG).d("Unexpected closure. Scheduling reconnect...")
            PlutoLog.d(TAG, "Unexpected closure. Scheduling reconnect...")
            // Drop the closed socket so that connect() opens a new one
            synchronized(connectLock) {
                if (this.webSocket === webSocket) this.webSocket = null
            }
            scheduleReconnect()
        }
    }

    /**
     * cleanupSocket nulls webSocket before the reconnect is scheduled, so the connect() in the
     * scheduled job opens a new socket instead of returning early.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (!isCurrentSocket(webSocket)) return
        if (t is EOFException) {
            Timber.tag(TAG).w("EOFException: server closed connection.")
            PlutoLog.d(TAG, "EOFException: server closed connection.")
        } else {
            Timber.tag(TAG).e(t, "WebSocket failure: ${t.message}")
            PlutoLog.d(TAG, "WebSocket failure: ${t.message}")
        }
        cleanupSocket()
        onFailureCallback(t)
        if (!isManualDisconnect) {
            Timber.tag(TAG).d("Failure detected. Scheduling reconnect...")
            PlutoLog.d(TAG, "Failure detected. Scheduling reconnect...")
            scheduleReconnect()
        }
    }

    /**
     * Compares by identity, not equality, so only the exact socket object held now passes.
     */
    private fun isCurrentSocket(ws: WebSocket) = ws === webSocket

    /**
     * Commands leave in FIFO order, and poll removes each one, so no command is sent twice.
     */
    private fun flushQueue() {
        PlutoLog.d(TAG, "flush queue called:")
        var sentCount = 0
        while (true) {
            val commandToSend = sendQueue.poll() ?: break
            val json = gson.toJson(commandToSend, SocketCommand.Outgoing::class.java)
            PlutoLog.d(TAG, "Sending queued message: $json")
            webSocket?.send(json)
            sentCount++
        }
        Timber.tag(TAG).d("Flushed $sentCount commands from queue.")
    }

    /**
     * Cancelling first keeps at most one reconnect pending. With repeated failures the waits are
     * 1000, 2000, 4000, 8000 and 16000 ms, then 30000 ms, since 32000 is capped. connect() returns
     * before the outcome is known, so the doubled delay applies to the next failure.
     */
    private fun scheduleReconnect() {

        reconnectJob?.cancel()

        reconnectJob = coroutineScope.launch {
            Timber.tag(TAG).d("Scheduling reconnect in ${backoffMillis}ms...")
            PlutoLog.d(TAG, "Scheduling reconnect in ${backoffMillis}ms...")
            delay(backoffMillis)
            // A disconnect() made during the delay stops this attempt.
            if (isManualDisconnect) return@launch
            Timber.tag(TAG).d("Reconnecting WebSocket...")
            PlutoLog.d(TAG, "Reconnecting WebSocket...")
            connect()
            backoffMillis = (backoffMillis * 2).coerceAtMost(MAX_BACKOFF)
        }
    }

    /**
     * Closes with code 1001, so onClosed would not treat it as a normal close. Because webSocket
     * is nulled, that socket's later callbacks are ignored.
     */
    private fun cleanupSocket() {
        Timber.tag(TAG).w("Cleaning up WebSocket resources.")
        PlutoLog.d(TAG, "Cleaning up WebSocket resources.")
        isConnected = false
        webSocket?.close(1001, "Error")
        webSocket = null
    }

    /**
     * An optional second receiver that is called after onMessageReceived for each decoded message.
     * Passing null removes it.
     */
    override fun setLiveActivityListener(listener: ((SocketCommand.Incoming) -> Unit)?) {
        liveActivityListener = listener
    }

    fun destroy() {
        Timber.tag(TAG).d("SocketRepositoryImpl destroy() called.")
        disconnect()
        // After this no reconnect job of this repository is left pending.
        reconnectJob?.cancel()
    }
}
