/*
 * Rewrites every outgoing request onto a host chosen by its type, swapping part of that host for a
 * domain saved in shared preferences when one is set. It also adds a token header when a token is
 * stored. Preferences are read on every call, so changes take effect on the next request without
 * rebuilding the client. After proceeding, it buffers the response body and returns an equivalent
 * response.
 */
package com.bridatix.network.aws.util

import android.content.Context
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.network.utils.bodyToString
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class DynamicInterceptor @Inject constructor(
    private val type: AwsInterceptType,
    @ApplicationContext
    private val context: Context,
    private val dataStoreManager: DataStoreManager
) : Interceptor {

    companion object {
        val NETWORK_REQUEST_TAG: Any = "martiNetworkRequest"
    }

    /**
     * A missing, blank, literal "null" or unparsable preference value falls back to null, which
     * keeps the default host or leaves out the token header.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val path = chain.request().url.encodedPath

        val baseUrl = when(type){
            AwsInterceptType.AWS_S3 -> "https://settings-store.acmecorp.example"
            AwsInterceptType.POKEY -> "https://keys-store.acmecorp.example"
            AwsInterceptType.CAMPAIGN -> "https://promo-bucket.example"
        }

        var url = "$baseUrl$path"

        val baseUrlPrefs = context.getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
        val baseUrlJson = baseUrlPrefs.getString("martiBaseUrl", null)

        val baseUrlModel: BaseUrlModel? = if (!baseUrlJson.isNullOrBlank() && baseUrlJson != "null") {
            try {
                Gson().fromJson(baseUrlJson, BaseUrlModel::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val domain = baseUrlModel?.domain

        // Swap the default domain for the one stored in preferences
        if (!domain.isNullOrEmpty() && !domain.isBlank()) {
            // replace swaps every occurrence of the literal in the host. The CAMPAIGN host does
            // not contain that literal, so its URL stays as built above.
            url = baseUrl.replace("acmecorp", domain)
            url += path
        }

        val tokenPrefs = context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE)
        val tokenJson = tokenPrefs.getString("token", null)

        // The token is stored as JSON, so a stored value of "abc", quotes included, parses to abc.
        val token: String? = if (!tokenJson.isNullOrBlank() && tokenJson != "null") {
            try {
                Gson().fromJson(tokenJson, String::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        val request = chain.request().newBuilder().apply {
            tag(NETWORK_REQUEST_TAG)
            if (token != null) {
                addHeader("X-ACCESS-TOKEN", token)
            }
            // addHeader appends rather than replaces, so any platform or token header already on
            // the request stays alongside these.
            addHeader("platform", "And")
            url(url)
        }
        val finalRequest = request.build()

        // When the request has no body, this prints the text null.
        Timber.tag("Request").e(finalRequest.body?.bodyToString().toString())

        val response = chain.proceed(finalRequest)

        // string() reads and closes the body, so a fresh body with the same content type must
        // replace it before the response goes back up the chain.
        val responseBody = response.body?.string() ?: return response

        val updatedResponseBody = responseBody.toResponseBody(response.body?.contentType())

        return response.newBuilder()
            .body(updatedResponseBody)
            .build()
    }

}
