/*
 * Connects the app to the Dengage SDK. initialize picks the push provider for the device and
 * starts the SDK with geofencing and logging off. The other methods forward the contact key, push
 * payloads, events, navigation and the stored FCM token to the static Dengage API. Device
 * detection always returns Google when Play Services reports success. It returns Huawei only for
 * Huawei- or Honor-branded devices without Play Services, and falls back to Google in every other
 * case, including any exception.
 */
package com.bridatix.monitoring.data.repository

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import com.dengage.sdk.Dengage
import com.dengage.sdk.data.remote.api.DeviceConfigurationPreference
import com.dengage.sdk.util.DengageLifecycleTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.repository.DengageRepository
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.nativekey.SecureApiKeyProvider
import javax.inject.Inject

class DengageImpl @Inject constructor(
    private val apiKeyProvider: SecureApiKeyProvider,
    private val applicationContext: Context,
    private val preferencesManager: PreferencesManager
) : DengageRepository {

    override fun initialize() {
        Dengage.init(
            context = applicationContext,
            integrationKey = apiKeyProvider.getDengageIntegrationKey(),
            deviceConfigurationPreference = detectDeviceType(),
            initForGeofence = false
        )
        Dengage.setLogStatus(false)
    }

    override fun setContactKey(contactKey: String) {
        Dengage.setContactKey(contactKey)
    }

    override fun provideLifecycleTracker(): Application.ActivityLifecycleCallbacks {
        // A new tracker instance is created on each call; the caller is responsible for
        // registering it with the Application.
        return DengageLifecycleTracker()
    }

    override fun handleMessageReceive(data: Map<String, String>?) {
        Dengage.onMessageReceived(data)
    }

    override fun trackEvent(
        event: EventTypesNew,
        properties: HashMap<String, Any?>?
    ) {
        // The table name is lowercased, and an event type without a Dengage table sends an empty
        // table name. Null properties become an empty map.
        Dengage.sendDeviceEvent(
            table = event.dengageTable?.lowercase().orEmpty(),
            eventAttributes = properties ?: hashMapOf()
        )
    }

    override fun setInAppMessaging(activity: Activity) {
        Dengage.setNavigation(activity)
    }

    override fun setToken() {
        // Reads the FCM token synchronously from preferences at call time, so the token sent is
        // whatever is stored when this runs.
        Dengage.setToken(preferencesManager.getFcmTokenUnSuspend())
    }

    override fun dengageGeofencePermission(activity: Activity) {
        // Intentionally a no-op
    }

    /**
     * Detect device type for Dengage push notifications
     * Returns Google for Google Play Services, Huawei for Huawei devices, or Google as fallback
     */
    private fun detectDeviceType(): DeviceConfigurationPreference {
        return try {
            // Check if Google Play Services is available
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            // Any status other than SUCCESS, such as missing, disabled or needing an update, falls
            // through to the manufacturer check.
            val status = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext)

            when {
                status == ConnectionResult.SUCCESS -> {
                    // Google Play Services is available
                    DeviceConfigurationPreference.Google
                }
                // Reached only when Play Services is unavailable, so a Honor phone with working
                // Play Services still gets Google.
                isHuaweiDevice() -> {
                    // Huawei device without Google Play Services
                    DeviceConfigurationPreference.Huawei
                }
                else -> {
                    // Fallback to Google for other cases
                    DeviceConfigurationPreference.Google
                }
            }
        } catch (e: Exception) {
            // Fallback to Google in case of any error
            DeviceConfigurationPreference.Google
        }
    }

    /**
     * Check if device is Huawei by checking manufacturer and brand
     */
    private fun isHuaweiDevice(): Boolean {
        // Both fields are compared case-insensitively against both names. For example,
        // MANUFACTURER "HUAWEI" with any BRAND matches, and so does BRAND "honor" with any
        // manufacturer.
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        return manufacturer.equals("huawei", ignoreCase = true) ||
                manufacturer.equals("honor", ignoreCase = true) ||
                brand.equals("huawei", ignoreCase = true) ||
                brand.equals("honor", ignoreCase = true)
    }
}
