/*
 * Tracks whether any network with both internet and validated capabilities exists. The state is
 * seeded from the active network at construction. After that, a set of qualifying networks is kept
 * up to date from ConnectivityManager callbacks, and the state is true whenever the set is
 * non-empty. Each set change and its state update happen together under a lock on the set.
 */
package com.bridatix.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class NetworkMonitorImpl @Inject constructor(
    @ApplicationContext context: Context
) : NetworkMonitor {

    /**
     * This must be declared before _isConnected, because that initializer queries it.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _isConnected = MutableStateFlow(getCurrentConnectivity())
    override val isConnected: StateFlow<Boolean> = _isConnected.asStateFlow()

    private val validNetworks = mutableSetOf<Network>()

    /**
     * This must be initialized before the init block registers it, which is why it is declared
     * above init.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            updateNetworkStatus(network)
        }

        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val isValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            // Adding or removing a network and recomputing the state happen under one lock, so
            // concurrent callbacks cannot interleave between them.
            synchronized(validNetworks) {
                if (hasInternet && isValidated) {
                    validNetworks.add(network)
                } else {
                    validNetworks.remove(network)
                }
                updateState()
            }
        }

        // Losing one of two valid networks leaves the set non-empty, so the state stays true.
        override fun onLost(network: Network) {
            synchronized(validNetworks) {
                validNetworks.remove(network)
                updateState()
            }
        }
    }

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .build()
        // If registration fails, the state stays at the snapshot taken at construction.
        try {
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Exception) {
            Timber.e(e, "NetworkMonitor: Registration failed")
        }
    }

    /**
     * onAvailable routes through here. If the capabilities are null, for example because the
     * network is already gone, nothing changes.
     */
    private fun updateNetworkStatus(network: Network) {
        connectivityManager.getNetworkCapabilities(network)?.let { caps ->
            callback.onCapabilitiesChanged(network, caps)
        }
    }

    /**
     * Only VALIDATED is checked. An active network that has not passed validation gives false at
     * start.
     */
    private fun getCurrentConnectivity(): Boolean {
        val network = connectivityManager.activeNetwork
        val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
        
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    }
    /**
     * Emits and logs only on a real change. For example, Wi-Fi and cellular are both valid, then
     * Wi-Fi is lost: the set drops to one entry, so nothing happens.
     */
    private fun updateState() {
        val isConnectedVal = validNetworks.isNotEmpty()
        if (_isConnected.value != isConnectedVal) {
            _isConnected.value = isConnectedVal
            Timber.d("Network: ${if (isConnectedVal) "Connected" else "Disconnected"}")
        }
    }
}
