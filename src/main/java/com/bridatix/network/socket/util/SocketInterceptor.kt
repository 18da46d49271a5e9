/*
 * Rewrites each outgoing socket request to target the passenger socket host stored in shared
 * preferences, keeps the request's own path, and adds access-token and user-type headers. The base
 * URL is parsed from JSON into BaseUrlModel, and the token is parsed as a JSON string. A value
 * that is missing, blank, the text "null" or unparseable falls back to a built-in host or an empty
 * token. Both values are reread from preferences on every request, so changes apply to the next
 * connection.
 */
package com.bridatix.network.socket.util

import android.content.Context
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.local.datastore.DataStoreManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SocketInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        //  Get socket base (örn: ws://host/ws)

        val originalRequest = chain.request()

        val prefs = context.getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
        val baseUrlString = prefs.getString("martiBaseUrl", null)

        // Eğer null veya "null" string ise varsayılan kullan
        val baseUrlModel = if (!baseUrlString.isNullOrBlank() && baseUrlString != "null") {
            try {
                val gson = Gson()
                gson.fromJson(baseUrlString, BaseUrlModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        
        // null kontrolü ile varsayılan değer
        val socketBase = baseUrlModel?.socketUrlPassenger?.let { url ->
            if (url.endsWith("/")) url else "$url/"
        } ?: "wss://socket-host.example/ws"

        //  Extract path
        val originalUrl = originalRequest.url
        val path = originalUrl.encodedPath


        // Convert wss:// -> https:// veya ws:// -> http:// (OkHttp URL olarak işlenir)
        val socketBaseHttp = socketBase.replaceFirst("wss://", "https://", ignoreCase = true)
            .replaceFirst("ws://", "http://", ignoreCase = true)


        val newBaseUrl = socketBaseHttp.toHttpUrlOrNull()
        // If the base cannot be parsed, the original URL is kept, but the headers are still added.
        val newUrl = newBaseUrl?.newBuilder()?.encodedPath(path)?.build() ?: originalUrl

        val tokenPrefs = context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE)
        val tokenString = tokenPrefs.getString("token", null)
        
        // Eğer null veya "null" string ise boş string kullan
        val token = if (!tokenString.isNullOrBlank() && tokenString != "null") {
            try {
                val gson = Gson()
                // The token is stored JSON-encoded, so Gson removes the surrounding quotes. For
                // example, the stored text "abc" with quotes becomes abc.
                gson.fromJson(tokenString, String::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        } ?: ""
        
        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up carrying two values for each.
        val requestWithToken = originalRequest.newBuilder()
            .url(newUrl)
            .addHeader("X-ACCESS-TOKEN", token)
            .addHeader("X-USER-TYPE", "1")
            .build()

        return chain.proceed(requestWithToken)
    }
}
