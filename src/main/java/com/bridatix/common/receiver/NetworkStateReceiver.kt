package com.bridatix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Registered by the older screens for connectivity changes; tells its listeners when the
 * connection comes or goes. Only a change of state is passed on, so repeated broadcasts of the
 * same state reach no listener twice.
 */
class NetworkStateReceiver : BroadcastReceiver() {

    interface NetworkStateReceiverListener {
        fun networkAvailable()
        fun networkUnavailable()
    }

    private val listeners = mutableSetOf<NetworkStateReceiverListener>()
    private var connected: Boolean? = null

    override fun onReceive(context: Context, intent: Intent?) {
        val now = isConnected(context)
        if (now == connected) return
        connected = now
        listeners.toList().forEach { notifyState(it) }
    }

    /**
     * A listener added after the first broadcast hears the current state at once.
     */
    fun addListener(listener: NetworkStateReceiverListener) {
        listeners.add(listener)
        notifyState(listener)
    }

    fun removeListener(listener: NetworkStateReceiverListener) {
        listeners.remove(listener)
    }

    private fun notifyState(listener: NetworkStateReceiverListener) {
        when (connected) {
            true -> listener.networkAvailable()
            false -> listener.networkUnavailable()
            null -> Unit
        }
    }

    companion object {
        /**
         * True when the active network reaches the internet.
         */
        @JvmStatic
        fun isConnected(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
