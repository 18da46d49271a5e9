/*
 * Sends analytics events and user data to Firebase Analytics and also passes the user ID to
 * Crashlytics. Before logging, event bundles have their keys rewritten by
 * withFirebaseAnalyticsParameterKeys.
 */
package com.bridatix.monitoring.data.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bridatix.monitoring.domain.extensions.withFirebaseAnalyticsParameterKeys
import com.bridatix.monitoring.domain.repository.FirebaseRepository
import javax.inject.Inject

class FirebaseImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : FirebaseRepository {


    override fun trackEvent(eventName: String, bundle: Bundle?)
    {
        firebaseAnalytics.logEvent(eventName, bundle?.withFirebaseAnalyticsParameterKeys())
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        // Crashlytics receives the ID only when it is non-null, while Analytics also receives
        // null, which clears its user ID.
        userId?.let {
            firebaseCrashlytics.setUserId(it)
        }
    }

    override fun setUserProperties(properties: Map<String, Any?>?) {
        // Each value is sent as a string, and a null value passes null.
        properties?.forEach { (key, value) ->
            firebaseAnalytics.setUserProperty(key, value?.toString())
        }
    }

    override fun getAppInstanceId(callback: (String?) -> Unit) {
        // A failed task yields a null callback rather than an exception.
        firebaseAnalytics.appInstanceId.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result else null)
        }
    }


}
