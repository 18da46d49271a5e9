/*
 * Declares Firebase event, user property and user ID calls; the app instance ID comes back
 * asynchronously through a nullable callback.
 */
package com.bridatix.monitoring.domain.repository

import android.os.Bundle

interface FirebaseRepository {
    fun trackEvent(eventName: String, bundle: Bundle? = null)
    fun setUserProperties(properties: Map<String, Any?>? = null)
    fun setUserId(userId: String? = null)
    fun getAppInstanceId(callback: (String?) -> Unit)
}
