/*
 * Declares the event tracking, identity and deferred deep link calls for Adjust, with properties
 * and revenue optional on each event.
 */
package com.bridatix.monitoring.domain.repository

import android.net.Uri
import com.bridatix.monitoring.domain.type.EventTypesNew
import kotlinx.coroutines.flow.Flow

interface AdjustRepository {
    fun trackEvent(
        eventType: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        revenue: Double? = null
    )

    fun initialize()
    fun setExternalDeviceId(externalDeviceId: String)
    fun setPushToken(token: String)
    /**
     * The ID comes back through the callback rather than as a return value, and it may be null.
     */
    fun getAdjustId(callback: (String?) -> Unit)
    fun getGoogleAdvertisingId(callback: (String?) -> Unit)
    fun onDeferredDeeplinkResponse(): Flow<Uri?>
}
