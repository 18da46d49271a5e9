/*
 * Declares Insider setup, event tracking, login and logout, and the handing over of Firebase Cloud
 * Messaging messages.
 */
package com.bridatix.monitoring.domain.repository

import android.app.Application
import com.google.firebase.messaging.RemoteMessage

interface InsiderRepository {
    /**
     * Both arguments default to null, so callers may initialize without them.
     */
    fun initialize(application: Application? = null, activity: Class<*>? = null)
    fun insiderTrackEvent(type: String, eventProperties: Map<String, Any>? = null)
    fun insiderLogin(integrationId: String?)
    fun insiderLogout()
    fun insiderFCMNotification(remoteMessage: RemoteMessage)
}
