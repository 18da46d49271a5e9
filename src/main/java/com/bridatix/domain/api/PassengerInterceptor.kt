/*
 * Sends every passenger API call through a gateway. It rebuilds the request with a URL made from
 * the stored base URL, "/gw" and the original path and query, then adds client, locale, tracing
 * and auth headers. It also buffers the response body so the body can be logged and still be
 * returned to the caller. The time-zone hour and the user-agent string are computed once at
 * construction, while the language header and the token are read on each call.
 */
package com.bridatix.domain.api

import android.os.Build
import android.util.Log

import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.bodyToString
import com.bridatix.model.enums.OkHttpUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class PassengerInterceptor : Interceptor {
    private var timezone = 3
    private var userAgent: String

    init {
        val sdf = SimpleDateFormat("Z", Locale.getDefault())
        val tz = sdf.format(Calendar.getInstance().time)
        // The "Z" pattern formats the offset like +0300 or -0530, and the first three characters
        // give +03 → 3 or -05 → -5, so the minutes part is dropped.
        timezone = Integer.parseInt(tz.substring(0, 3))
        // Built once, so App Language reflects the locale at construction time, while
        // Accept-Language below is re-read on every request.
        userAgent = String.format(
            Locale.US, "%s/%s (OS = Android %s; Model = %s; Manufacturer = %s; App Language = %s;)",
            System.getProperty("java.vm.name"),
            System.getProperty("java.vm.version"),
            Build.VERSION.RELEASE,
            Build.MODEL,
            Build.MANUFACTURER,
            Locale.getDefault().language
        )
    }

    /**
     * Returns a language code based on the current default locale.
     */
    private val langCode: String
        get() {
            val locale = Locale.getDefault().language
            // This compares the language code, so any Turkish locale, such as "tr_TR", gives
            // "tr-TR".
            return if ("tr" == locale) "tr-TR" else "en-US"
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val path = chain.request().url.encodedPath
        val baseUrl =
            CommonLocalData.getInstance().passengerBaseUrl ?: "https://apigateway.mobility.example"
        // Only the encoded path and query string survive; the Retrofit host is replaced.
        val gatewayUrl = "$baseUrl/gw$path" + (chain.request().url.encodedQuery?.let { "?$it" } ?: "")
        val builder = chain.request().newBuilder()
        builder.tag(OkHttpUtils.NETWORK_REQUEST_TAG)
        builder.addHeader("timezone", timezone.toString())
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("User-Agent", userAgent)
        // addHeader appends rather than replaces. A null integration id still sends this header
        // with an empty value, whereas a null token leaves X-ACCESS-TOKEN out entirely.
        builder.addHeader("INTEGRATIONID", CommonLocalData.getInstance().integrationId ?: "")
        // A new random id is made on every pass through this interceptor.
        builder.addHeader("X-REQUEST-ID", UUID.randomUUID().toString())
        val token = CommonLocalData.getInstance().token
        token?.let {
            builder.addHeader("X-ACCESS-TOKEN", it)
        }
        builder.addHeader("Accept-Language", langCode)
        builder.url(gatewayUrl)
        val request: Request = builder.build()
        if (Log.isLoggable("Request", Log.DEBUG)) {
            Log.d("Request", request.body?.bodyToString().toString())
        }
        val response: Response = chain.proceed(request)
        val dataString = response.body?.string()
        // The body can only be read once, so it is rebuilt from the read string
        dataString?.let {
            val resonseBody: ResponseBody = dataString.toResponseBody(response.body?.contentType())
            if (Log.isLoggable("Response", Log.DEBUG)) {
                Log.d("Response", dataString)
            }
            return response.newBuilder().body(resonseBody).build()
        }


        // Reached only when the response has no body.
        return response
    }
}
