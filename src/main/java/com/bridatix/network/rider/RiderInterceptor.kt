/*
 * An OkHttp interceptor that redirects each request to a rider dispatch URL and stamps it with
 * device, session and locale headers. It reads its values from SharedPreferences on every call, so
 * a newly saved token or base URL applies to the next request. After the response arrives, it
 * peeks at the body and triggers a session logout on certain error messages. The time-zone offset
 * and user agent are computed once, at construction.
 */
package com.bridatix.network.rider

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.network.utils.NetworkConstants
import com.bridatix.network.utils.getAndroidId
import com.bridatix.session.SessionEventManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class RiderInterceptor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager,
    private val sessionEventManager: SessionEventManager,
    private val sharedPrefManager: SharedPrefManager,

) : Interceptor {

    /**
     * This holds the whole-hour UTC offset sent in the timezone header. The init block overwrites
     * it.
     */
    private var timezone = 3
    init {
        // Get the default time zone
        val timeZoneOffset =
            SimpleDateFormat("Z", Locale.getDefault()).format(Calendar.getInstance().time)
        // The first three characters of the "Z" pattern are the sign and the hours. "+0300" gives
        // "+03", which is 3, and "-0530" gives -5, so the minutes are dropped.
        val offsetWithoutColon = timeZoneOffset.substring(0, 3)
        timezone = offsetWithoutColon.toInt()

        // The user agent is a companion variable, so each new instance overwrites the value shared
        // by every instance.
        userAgent = String.format(Locale.US,"OS = Android %s; AppVersion = %s; Model = %s; Manufacturer = %s; App Language = %s;",
            Build.VERSION.RELEASE,
            "7.7.0",
            Build.MODEL,
            Build.MANUFACTURER,
            Locale.getDefault().language)
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Each stored value is a JSON string decoded with Gson. A missing, blank or literal "null"
        // value, or one that fails to parse, yields null.
        val baseUrlModelJson = context.getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
            .getString("martiBaseUrl", null)
        val baseUrlModel = if (!baseUrlModelJson.isNullOrBlank() && baseUrlModelJson != "null") {
            try {
                Gson().fromJson(baseUrlModelJson, BaseUrlModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val tokenJson = context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE)
            .getString("token", null)
        val savedToken = if (!tokenJson.isNullOrBlank() && tokenJson != "null") {
            try {
                Gson().fromJson(tokenJson, String::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val inteJson = context.getSharedPreferences("integrationIdPrefs", Context.MODE_PRIVATE)
            .getString("integrationId", null)
        val savedInteId = if (!inteJson.isNullOrBlank() && inteJson != "null") {
            try {
                Gson().fromJson(inteJson, String::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val fcmJson = context.getSharedPreferences("fcmTokenPrefKey", Context.MODE_PRIVATE)
            .getString("fcmTokenKey", null)
        val savedFcmToken = if (!fcmJson.isNullOrBlank() && fcmJson != "null") {
            try {
                Gson().fromJson(fcmJson, String::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val adjustId = sharedPrefManager.adjustId

        val googleAdvertisingId = sharedPrefManager.googleAdvertisingId

        val headerAccessToken = if (savedToken != "null") savedToken else null

        // When no access token is stored and the path passes NetworkConstants.isAuthFree, the
        // request is never sent. A logout is triggered and an IOException goes to the caller.
        val newUrl: String = if (headerAccessToken == null &&
            NetworkConstants.isAuthFree(chain.request().url.encodedPath)
        ) {
            Log.d("ardoo", "intercept: headerAccessToken null for protected endpoint: ${chain.request().url.encodedPath}")
            sessionEventManager.triggerLogout()
            throw IOException("No access token found")
        } else {
            val chainPath = chain.request().url.encodedPath
            val baseUrl = baseUrlModel?.riderUrl
            if(baseUrl != null) {
                "$baseUrl/v13/scooter/dispatch$chainPath"
            }else {
                "https://dispatch.example/v13/scooter/dispatch$chainPath"
            }

        }


        val requestBuilder = chain.request().newBuilder().apply {
            // addHeader appends, so a header the request already carries is sent twice rather than
            // replaced.
            tag(NETWORK_REQUEST_TAG)
            addHeader("timezone", timezone.toString())
            addHeader("Content-Type", "application/json")
            addHeader("User-Agent", userAgent)
            // The integration ID and oneSignalId headers are always sent, and are empty when
            // nothing is stored. The token, Adjust and IDFA headers are added only when a value
            // exists.
            addHeader("INTEGRATIONID", savedInteId ?: "")
            addHeader("oneSignalId", savedFcmToken ?: "")
            addHeader("X-REQUEST-ID", UUID.randomUUID().toString())

            headerAccessToken?.let {
                addHeader("X-ACCESS-TOKEN", it)
            }

            addHeader("Accept-Language", getLangCode())
            addHeader("vendor-id", context.getAndroidId())
            adjustId?.let {
                addHeader("X-Device-Adjust-ID", it)
            }
            googleAdvertisingId?.let {
                addHeader("X-DEVICE-IDFA", it)
            }

            addHeader("user-type", "2")
            addHeader("platform", "And")
            url(newUrl)
        }

        val request = requestBuilder.build()

        val response = chain.proceed(request)
        // peekBody copies the body without consuming it, so the caller can still read the returned
        // response.
        val responseBody = response.peekBody(Long.MAX_VALUE).string()

        if (responseBody != null) {

            try {
                val jsonResponse = JSONObject(responseBody)
                val message = jsonResponse.optString("message", "")

                // The message is compared without regard to case. "invalid_user" and
                // "Authorization_Error" both trigger a logout.
                val shouldLogout = (
                        message.equals("INVALID_USER", ignoreCase = true) ||
                                message.equals("AUTHORIZATION_ERROR", ignoreCase = true)
                )

                // Responses for paths containing getMyProfile never trigger this logout.
                if (shouldLogout && !response.request.url.encodedPath.contains("getMyProfile")) {
                    sessionEventManager.triggerLogout()
                }
            } catch (e: Exception) {
            }

        }

        return response
    }

    private fun getLangCode(): String {
        // Only a saved language of exactly "tr" selects "tr-TR". Any other value, including none,
        // gives "en-US".
        return if ("tr" == getSavedLanguageFromPrefs(context)) "tr-TR" else "en-US"
    }

    private fun bodyToString(requestBody: RequestBody): String {
        return try {
            // The body is written into an in-memory buffer and decoded as UTF-8. A write failure
            // returns a message string instead of throwing.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "Body could not be read: ${e.message}"
        }
    }

    companion object {
        /**
         * Each outgoing request is tagged with this value, so other code can find these requests
         * by their tag.
         */
        const val NETWORK_REQUEST_TAG = "NetworkRequest"
        private const val TIME_ZONE = 3
        @JvmStatic
        var userAgent: String = "Android"
    }
}
