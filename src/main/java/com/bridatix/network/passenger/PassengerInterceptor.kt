/*
 * Rewrites each outgoing request for the passenger gateway. On every call, it reads the base URL,
 * token, integration id and remote config as JSON from SharedPreferences. It then rebuilds the URL
 * under "/gw" and adds auth, device and locale headers. Once the response arrives, its body is
 * read in full, and a JSON message of INVALID_USER or AUTHORIZATION_ERROR triggers logout through
 * SessionEventManager. The timezone and user agent are computed once per instance, in init.
 */
package com.bridatix.network.passenger

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.network.utils.bodyToString
import com.bridatix.network.utils.getAndroidId
import com.bridatix.session.SessionEventManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import timber.log.Timber

class PassengerInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager,
    private val sessionEventManager: SessionEventManager,
    private val sharedPrefManager: SharedPrefManager

) : Interceptor {

    companion object {
        /**
         * This is shared across all instances, and each construction overwrites it with the
         * current device and locale values.
         */
        var userAgent = "Android"
        val NETWORK_REQUEST_TAG: Any = "martiNetworkRequest"
    }

    /**
     * A whole-hour UTC offset. The default of 3 is replaced in init.
     */
    private var timezone = 3

    init {
        val simpleDate = SimpleDateFormat("Z", Locale.getDefault())
        val whatTimeZone = Calendar.getInstance().time
        val currentTime = simpleDate.format(whatTimeZone)
        // The first three characters keep the sign and the hours. For example, "+0530" gives
        // "+05", which becomes 5, so the 30 minutes are dropped; "-0800" gives -8.
        timezone = (currentTime.substring(0, 3)).toInt()

        userAgent = String.format(
            Locale.US,
            "OS = Android %s; AppVersion = %s; Model = %s; Manufacturer = %s; App Language = %s;",
            android.os.Build.VERSION.RELEASE,
            "7.7.0",
            Build.MODEL,
            Build.MANUFACTURER,
            Locale.getDefault().language
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Falls back to the fixed gateway when the preference is missing or cannot be parsed.
        val baseUrl = parsePref<BaseUrlModel>(
            context.getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE).getString("martiBaseUrl", null)
        )?.passengerUrl ?: "https://gateway.example"
        // Values are stored as JSON, so even a plain token string is decoded through Gson.
        val accessToken = parsePref<String>(
            context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE).getString("token", null)
        )
        val integrationId = parsePref<String>(
            context.getSharedPreferences("integrationIdPrefs", Context.MODE_PRIVATE).getString("integrationId", null)
        )
        val remoteConfigEntity = parsePref<RemoteConfigEntity>(
            sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
                .getString("remoteConfig", null)
        )
        // This is null when no remote config is stored.
        val tagPrice = remoteConfigEntity?.tagPriceTestOption
        val adjustId = sharedPrefManager.adjustId
        val googleAdvertisingId = sharedPrefManager.googleAdvertisingId
        val endpoint = chain.request().url.encodedPath
        val fullURL = "$baseUrl/gw$endpoint" + (chain.request().url.encodedQuery?.let { "?$it" } ?: "")

        val newRequestBuilder = chain.request().newBuilder().apply {
            tag(NETWORK_REQUEST_TAG)
            // addHeader appends rather than replaces, so any same-named header already on the
            // request is sent as well.
            addHeader("timezone", timezone.toString())
            addHeader("User-Agent", userAgent)
            addHeader("Content-Type", "application/json")
            addHeader("X-REQUEST-ID", UUID.randomUUID().toString())
            addHeader("Accept-Language", getLangCode())
            if (accessToken != null) {
                addHeader("X-ACCESS-TOKEN", accessToken)
            }
            if (integrationId != null){
                addHeader("INTEGRATIONID", integrationId)
            }
            if (adjustId != null){
                addHeader("X-Device-Adjust-ID", adjustId)
            }
            if (googleAdvertisingId != null){
                addHeader("X-DEVICE-IDFA", googleAdvertisingId)
            }
            addHeader("user-type", "2")
            // The price variant header goes only on booking creation. It uses 1 when the remote
            // config has no value.
            if (endpoint.contains("booking/create")){
                val testOption = tagPrice ?: 1
                addHeader("x-price-segmentation-variant", testOption.toString())
            }
            // The Firebase instance id is sent only on the init call, and only when one is stored.
            if (endpoint.contains("passenger/init")){
                val firebaseAppInstanceId = sharedPrefManager.firebaseAppInstanceId
                if (firebaseAppInstanceId != null){
                    addHeader("x-firebase-app-instance-id", firebaseAppInstanceId)
                }

            }

            addHeader("platform", "And")
            addHeader("vendor-id", context.getAndroidId())
            url(fullURL)
        }
        val request = newRequestBuilder.build()
        Timber.tag("Request").d(request.body?.bodyToString().toString())
        val response = chain.proceed(request)
        // string() reads the whole body into memory and closes the source. The response therefore
        // cannot be returned as it is once this runs.
        val responseBodyString = response.body?.string()

        if (responseBodyString != null) {
            try {
                val jsonObject = JSONObject(responseBodyString)
                val message = jsonObject.optString("message", "")

                // A missing message gives the empty default and never matches. The match ignores
                // case.
                if (message.equals("INVALID_USER", ignoreCase = true) ||
                    message.equals("AUTHORIZATION_ERROR", ignoreCase = true)) {
                    sessionEventManager.triggerLogout()
                }
            } catch (e: Exception) {
                // Bodies that are not JSON objects are passed through unchanged
            }

            // The body was consumed above, so it is rebuilt from the read string
            return response.newBuilder()
                .body(responseBodyString.toResponseBody(response.body?.contentType()))
                .build()
        }

        // A response with no body is returned untouched.
        return response
    }

    // Parses a JSON value stored in preferences; blank, "null" or malformed values give null
    private inline fun <reified T> parsePref(json: String?): T? {
        if (json.isNullOrBlank() || json == "null") {
            return null
        }
        return try {
            // A new Gson is created per call. T is reified, so only non-generic target types keep
            // their full type here.
            Gson().fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only a saved "tr" selects Turkish; any other value, including none, gives en-US.
     */
    private fun getLangCode(): String {
        val lang = getSavedLanguageFromPrefs(context)
        if ("tr" == lang) {
            return "tr-TR"
        }
        return "en-US"
    }
}
