/*
 * Wraps the Adjust SDK behind the repository interface. initialize builds the production config,
 * registers a deferred-deeplink listener and starts the SDK; the tracking, ID and push-token calls
 * then go straight to the static Adjust entry points. Deferred deeplinks are pushed into a shared
 * flow that replays the latest URI, so a collector that subscribes after the callback still
 * receives it. initialize must run before setExternalDeviceId, because that method writes to the
 * lateinit config.
 */
package com.bridatix.monitoring.data.repository

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.nativekey.SecureApiKeyProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

class AdjustImpl @Inject constructor(
    private val apiKeyProvider: SecureApiKeyProvider,
    @ApplicationContext private val context: Context
) : AdjustRepository {

    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adjustConfig: AdjustConfig

    /**
     * replay = 1 keeps the last deeplink for late subscribers, and with DROP_OLDEST tryEmit never
     * suspends or fails: a newer URI replaces an older one that has not been delivered.
     */
    private val _deferred = MutableSharedFlow<Uri>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun initialize() {
        adjustConfig = AdjustConfig(context, apiKeyProvider.getAdjustToken(), AdjustConfig.ENVIRONMENT_PRODUCTION)
        adjustConfig.setLogLevel(LogLevel.VERBOSE)
        adjustConfig.setOnDeferredDeeplinkResponseListener { uri ->
            Timber.d("[Adjust] Deferred deeplink: %s", uri.toString())
            _deferred.tryEmit(uri!!)
            // Returning false tells the SDK not to open the deeplink itself, so the app handles it
            // only through the flow.
            false
        }
        Adjust.initSdk(adjustConfig)
        Adjust.getGoogleAdId(context) { adId ->
            Timber.d("[Adjust] Google Advertising ID: %s", adId)
        }
    }

    override fun setExternalDeviceId(externalDeviceId: String) {
        adjustConfig.setExternalDeviceId(externalDeviceId)
    }

    override fun trackEvent(
        eventType: EventTypesNew,
        eventProperties: Map<String, Any>?,
        revenue: Double?
    ) {
        // The second element of adjustKey is the Adjust event token; an event type without one, or
        // with a blank one, is skipped silently.
        val eventKey = eventType.adjustKey?.second
        if (eventKey.isNullOrBlank()) return

        val event = AdjustEvent(eventKey)
        if (revenue != null) {
            // Revenue is always reported in the "TRY" currency.
            event.setRevenue(revenue, "TRY")
        }
        // Every value is sent as its toString form, so numbers and booleans arrive as text
        // callback parameters.
        eventProperties?.forEach { (k, v) ->
            event.addCallbackParameter(k, v.toString())
        }
        Timber.d(
            "[Adjust] trackEvent key=%s revenue=%s props=%s",
            eventKey,
            revenue?.toString() ?: "-",
            eventProperties?.toString() ?: "{}"
        )
        Adjust.trackEvent(event)
    }

    override fun getAdjustId(callback: (String?) -> Unit) {
        Adjust.getAdid { adid ->
            Timber.d("[Adjust] Adjust ID: %s", adid)
            callback(adid)
        }
    }

    override fun getGoogleAdvertisingId(callback: (String?) -> Unit) {
        Adjust.getGoogleAdId(context) { gId ->
            Timber.d("[Adjust] Google Advertising ID: %s", gId)
            callback(gId)
        }
    }

    override fun onDeferredDeeplinkResponse(): Flow<Uri> = _deferred.asSharedFlow()

    override fun setPushToken(token: String) {
        Adjust.setPushToken(token, context)
    }
}
