/*
 * Tracks whether the device has an internet-capable network, and shows a toast when that network
 * is lost and when it comes back. One instance is created through the companion's init, which
 * passes the application context. getInstance returns that instance and throws until init has run.
 * The network callback built in the constructor does nothing until registerConnectivityCallBack is
 * called. From then on, the platform's callbacks write isNetworkAvailable, which other code reads.
 */
package com.bridatix.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.widget.Toast

class MartiConnectivityManager(context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkRequest: NetworkRequest

    private val networkCallBack: ConnectivityManager.NetworkCallback
    /**
     * Starts true, so the reconnect toast can only appear after onLost or onUnavailable has first
     * set it to false.
     */
    var isNetworkAvailable: Boolean = true

    init {
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        networkRequest = builder.build()


        networkCallBack = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)

                if (!isNetworkAvailable) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.reconnect_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                isNetworkAvailable = true

            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

                    isNetworkAvailable = true
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                isNetworkAvailable = false
                Toast.makeText(
                    context,
                    context.getString(R.string.check_your_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onUnavailable() {
                super.onUnavailable()
                isNetworkAvailable = false
            }
        }
    }

    fun registerConnectivityCallBack() {
        // Above API 23 the callback follows the system default network and networkRequest goes
        // unused. On older versions the callback is registered with the internet-capability
        // request built in init.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            connectivityManager.registerDefaultNetworkCallback(networkCallBack)
        } else {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallBack)
        }
    }

    companion object {

        @Volatile
        private var mInstance: MartiConnectivityManager? = null

        fun init(context: Context) {
            synchronized(this) {
                // Only the first call creates the instance; later calls, whatever context they
                // pass, are ignored.
                if (mInstance == null) mInstance = MartiConnectivityManager(context.applicationContext)
            }
        }

        fun getInstance(): MartiConnectivityManager {
            return mInstance ?: throw Exception("Not initialised")
        }
    }

}
