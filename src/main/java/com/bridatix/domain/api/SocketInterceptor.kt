/*
 * Prepares the WebSocket handshake request. It points the request at the stored socket URL, adds
 * the access token and a fixed user-type header, and logs the request. It then buffers any
 * response body the same way the passenger interceptor does.
 */
package com.bridatix.domain.api

import android.util.Log

import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.bodyToString

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class SocketInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val baseUrl = CommonLocalData.getInstance().socketBaseUrl
            ?: "wss://websocket-passenger.mobility.example/ws"

        val builder = chain.request().newBuilder()
        val token = CommonLocalData.getInstance().token
        token?.let {
            builder.addHeader("X-ACCESS-TOKEN", it)
        }
        builder.addHeader("X-USER-TYPE", "1")
        // Replaces the whole URL, so the original request's path and query are discarded. The
        // fallback is used only when no socket base URL is stored.
        builder.url(baseUrl)
        val request: Request = builder.build()
        if (Log.isLoggable("Request", Log.DEBUG)) {
            val requestBodyString = request.body?.bodyToString().toString()
            Log.d("Request", requestBodyString)
        }
        val response: Response = chain.proceed(request)
        val dataString = response.body?.string()
        dataString?.let {
            val resonseBody: ResponseBody = dataString.toResponseBody(response.body?.contentType())
            if (Log.isLoggable("Response", Log.DEBUG)) {
                Log.d("Response", dataString)
            }
            return response.newBuilder().body(resonseBody).build()
        }
        // Returned unchanged when there is no body.
        return response
    }
}
