/*
 * Stops each request at once with NoInternetException when the monitor reads disconnected.
 * Otherwise it passes the request on unchanged.
 */
package com.bridatix.network.interceptor

import com.bridatix.network.exception.NoInternetException
import com.bridatix.network.monitor.NetworkMonitor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class NetworkErrorInterceptor @Inject constructor(
    private val networkMonitor: NetworkMonitor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // This reads the current StateFlow value without waiting, so the last known state decides
        // the call.
        if (!networkMonitor.isConnected.value) {
            throw NoInternetException()
        }

        val request = chain.request()
        return chain.proceed(request)
    }
}
