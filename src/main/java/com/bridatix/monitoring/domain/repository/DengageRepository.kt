/*
 * Declares setup, push token, in-app messaging, geofence permission, lifecycle tracking and event
 * calls for Dengage.
 */
package com.bridatix.monitoring.domain.repository

import android.app.Activity
import android.app.Application
import com.bridatix.monitoring.domain.type.EventTypesNew

interface DengageRepository {
    fun initialize()
    fun setToken()
    fun setInAppMessaging(activity: Activity)
    fun handleMessageReceive(data: Map<String, String>?)
    fun dengageGeofencePermission(activity: Activity)
    /**
     * The returned callbacks only take effect once they are registered with
     * Application.registerActivityLifecycleCallbacks.
     */
    fun provideLifecycleTracker(): Application.ActivityLifecycleCallbacks
    fun trackEvent(event : EventTypesNew, properties : HashMap<String, Any?>?)
    fun setContactKey(contactKey: String)
}
