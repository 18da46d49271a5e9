/*
 * Resends GetPassengerInfo over a Scarlet websocket after connection trouble or a gap in data.
 * socketEvents sets requirePassengerInfo when a connection fails and sends the request on the next
 * open. dataObserver stamps localTime for each incoming command, and socketReceiver checks that
 * stamp two seconds after a socketNotification broadcast. These side effects run only while the
 * flows are collected.
 */
package com.bridatix.domain.repos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.ScarletService
import com.bridatix.model.response.SocketCommand
import com.tinder.scarlet.websocket.WebSocketEvent

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ScarletRepo(private val socketService: ScarletService) :
    BaseRepo() {
    /**
     * Set on connection failure and consumed by compareAndSet, so each time the flag is set it
     * leads to at most one resend.
     */
    val requirePassengerInfo: AtomicBoolean = AtomicBoolean(false)

    private var localTime: Long = System.currentTimeMillis()

    companion object {
        private const val TAG = "ScarletRepo"
    }

    /**
     * Each access builds a new Flow, so every collector runs its own copy of these side effects.
     */
    val socketEvents: Flow<WebSocketEvent> get() = socketService.socketEvents().onEach { event: WebSocketEvent ->
        if (event is WebSocketEvent.OnConnectionOpened<*>) {
            Log.e(TAG, "connected to websocket")
            getPassengerInfoIfNecessary()
        } else if (event is WebSocketEvent.OnMessageReceived) {
            Log.e(TAG, "Received " + event.message)
        } else if (event is WebSocketEvent.OnConnectionFailed) {
            requirePassengerInfo.set(true)
        } else {
            Log.e(TAG, "Websocket Disconnected")
        }
    }


    fun getPassengerInfoIfNecessary() {
        if (requirePassengerInfo.compareAndSet(true, false)) {
            send(SocketCommand.Outgoing.GetPassengerInfo)
        }
    }


    val dataObserver: Flow<SocketCommand.Incoming> get() = socketService.dataObserver().onEach {
        localTime = System.currentTimeMillis()
    }

    fun send(command: SocketCommand.Outgoing) = socketService.send(command)


    val socketReceiver get() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val notificationId = intent.getIntExtra("socketNotification", -1)
            if (notificationId == -1) {
                return
            }

            // Re-request passenger info if no socket data arrived in the last 5 seconds
            Handler(Looper.getMainLooper()).postDelayed({
                // The gap is measured from the last incoming data, or from construction if none
                // has arrived. For example, with data at t=0 and a broadcast at t=4s, the check
                // runs at t=6s, and since 6000 > 5000 the request is sent.
                if (System.currentTimeMillis() - localTime > 5000) {
                    send(SocketCommand.Outgoing.GetPassengerInfo)
                }
            }, 2000L)
        }
    }

}
