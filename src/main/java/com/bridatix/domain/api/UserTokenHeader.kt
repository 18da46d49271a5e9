/*
 * Rewrites OkHttp requests onto a stored base URL with a fixed dispatch prefix and adds client
 * headers, except that requests matching the two checked URL substrings pass through unchanged.
 * The constructor computes the hour offset from UTC once per instance and overwrites the shared
 * userAgent string, so the most recently built interceptor decides the User-Agent that every
 * instance sends. intercept reads the base URL, integration id, push id and token from
 * CommonLocalData on each call, so changes there apply to the next request without rebuilding the
 * interceptor.
 */
package com.bridatix.domain.api

import android.os.Build
import com.bridatix.common.data.CommonLocalData
import com.bridatix.model.enums.OkHttpUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class UserTokenHeader : Interceptor {
    private var timezone = 3

    init {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("Z", Locale.getDefault())
        val timeZoneText = sdf.format(cal.time)
        // The "Z" pattern gives text such as "+0300", whose first three characters "+03" parse to
        // 3, so only whole hours are kept and the default of 3 is always replaced.
        timezone = timeZoneText.substring(0, 3).toInt()
        userAgent = String.format(
            Locale.US,
            "OS = Android %s; AppVersion = %s; Model = %s; Manufacturer = %s; App Language = %s;",
            Build.VERSION.RELEASE,
            "6.4.0",
            Build.MODEL,
            Build.MANUFACTURER,
            Locale.getDefault().language
        )
    }

    companion object {
        @JvmStatic
        var userAgent: String = "Android"
    }

    /**
     * A Turkish device language maps to "tr-TR" and any other language to "en-US" for the
     * Accept-Language header.
     */
    private fun getLangCode(): String {
        return when (Locale.getDefault().language) {
            "tr" -> "tr-TR"
            else -> {
                "en-US"
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (chain.request().url.toString().contains("amazonaws")) {
            return chain.proceed(chain.request())
        }

        if (chain.request().url.toString().contains("https://static.rides.example/index.txt")) {
            return chain.proceed(chain.request())
        }

        val path = chain.request().url.encodedPath

        val baseUrl = CommonLocalData.getInstance().martiBaseUrl ?: "https://customer.rides.example"

        // Only the encoded path and query of the incoming request are kept. Its host is replaced by the
        // stored base URL plus this fixed prefix.
        val url = baseUrl +
            "/v13/scooter/dispatch" +
            path +
            (chain.request().url.encodedQuery?.let { "?$it" } ?: "")

        val builder = chain.request().newBuilder()
        builder.tag(OkHttpUtils.NETWORK_REQUEST_TAG)
        builder.addHeader("timezone", timezone.toString())
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("User-Agent", userAgent)
        // addHeader appends rather than replaces, so headers already on the request stay alongside
        // these; a missing integration id is still sent, as an empty value.
        builder.addHeader("INTEGRATIONID", CommonLocalData.getInstance().integrationId ?: "")


        CommonLocalData.getInstance().oneSignalId?.let {
            if (!it.isBlank())
                builder.addHeader("oneSignalId", it)
        }


        // A new UUID is generated on each pass through intercept, so no two calls share an id.
        val requestID: String = UUID.randomUUID().toString()
        builder.addHeader("X-REQUEST-ID", requestID)


        CommonLocalData.getInstance().token?.let {
            builder.addHeader("X-ACCESS-TOKEN", it)
        }
        builder.addHeader("Accept-Language", getLangCode())

        builder.url(url)
        val request =  builder.build()
        return chain.proceed(request)
    }
}
