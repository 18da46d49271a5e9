/*
 * Backs the main activity. Construction starts two subscriptions: it collects the notification bus
 * and registers a socket listener that sends driver positions to TripStateManager. That listener
 * is handed null again in onCleared. The class also decides whether to show the
 * background-location disclosure from the stored passenger config. It offers analytics helpers,
 * two of which report at most once per instance through atomic flags, and passes an Activity on to
 * the in-app messaging and geofence use cases.
 */
package com.bridatix.marti

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.UserPropertyName
import com.bridatix.monitoring.domain.usecase.DengageGeofencePermissionUseCase
import com.bridatix.monitoring.domain.usecase.DengageInAppMessagingUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SetLiveActivityListenerUseCase
import com.bridatix.notification.NotificationEventBus
import com.bridatix.permission.domain.PermissionManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class MainActivityVM @Inject constructor(
    private val bus: NotificationEventBus,
    internal val permissionManager: PermissionManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    val adjustRepository: AdjustRepository,
    private val dengageInAppMessagingUseCase: DengageInAppMessagingUseCase,
    private val dengageGeofencePermissionUseCase: DengageGeofencePermissionUseCase,
    private val mixpanelSetUserPropertiesUseCase: MixpanelSetUserPropertiesUseCase,
    private val setLiveActivityListenerUseCase: SetLiveActivityListenerUseCase,
    private val tripStateManager: TripStateManager,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel() {

    /**
     * Starts true, and as an AtomicBoolean it lets callers test and flip it in one atomic step.
     */
    val firstOpen = AtomicBoolean(true)

    /**
     * This flag and the next one make each permission result get reported at most once for the
     * life of this ViewModel instance.
     */
    private val hasTrackedNotificationAllowed = AtomicBoolean(false)

    private val hasTrackedLocationAllowed = AtomicBoolean(false)

    /**
     * Both subscriptions start at construction, so they run for the whole life of the ViewModel.
     */
    init {
        observeNotifications()
        observeSocketForLiveActivity()
    }

    /**
     * Background location disclosure'ın gösterilip gösterilmeyeceğini BE'den gelen config'e göre belirler.
     *
     * Kurallar:
     * - Config yok → göster
     * - shouldShowBackgroundLocation=true → göster
     * - Hedef versiyon mevcut versiyonla aynı ve shouldShowBackgroundLocationForTargetVersion=true → göster
     * - Aksi halde → gösterme
     */
    fun shouldShowLocationPermissionDisclosure(currentVersionCode: Long): Boolean {
        val config = preferencesManager.getPassengerConfig()
            ?: return true

        if (config.shouldShowBackgroundLocation) return true

        // The stored version code is widened to Long before comparing. For example, with
        // shouldShowBackgroundLocation false, a target of 250 and the target flag true, current
        // version 250 returns true and 251 returns false.
        return config.backgroundLocationTargetVersionCode.toLong() == currentVersionCode &&
            config.shouldShowBackgroundLocationForTargetVersion
    }

    private fun observeNotifications() {
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared. Each
        // notification is only logged.
        viewModelScope.launch {
            bus.notifications.collect {
                Timber.tag("notificationqweqwe").d("observeNotifications: $it ")
            }
        }
    }

    private fun observeSocketForLiveActivity() {
        // Which location goes with the driver position depends on the event. A
        // DriverLocationUpdate is paired with the pickup location and a TripLocationUpdateLatLon
        // with the trip destination. If that location is null, the event is dropped without any
        // update.
        setLiveActivityListenerUseCase.invoke { event ->
            when (event) {
                is Trip.DriverLocationUpdate -> {
                    val destination = tripStateManager.getPickupLocation()
                    if (destination != null) {
                        tripStateManager.updateDriverLocation(
                            event.data.latitude,
                            event.data.longitude,
                            destination.first,
                            destination.second
                        )
                    }
                }

                is Trip.TripLocationUpdateLatLon -> {
                    val destination = tripStateManager.getTripDestination()
                    if (destination != null) {
                        tripStateManager.updateDriverLocation(
                            event.data.latitude,
                            event.data.longitude,
                            destination.first,
                            destination.second
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Hands null to the same use case that registered the listener in init, which pairs
        // registration with teardown.
        setLiveActivityListenerUseCase.invoke(null)
    }


    /**
     * By default events go to Amplitude, Insider and Firebase, with no properties.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    fun trackNotificationAllowedOnce(allowed: Boolean) {
        // Only the first call wins. If it reports false, a later call with true is ignored,
        // because the flag is already set.
        if (hasTrackedNotificationAllowed.compareAndSet(false, true)) {
            trackEvent(
                EventTypesNew.NOTIFICATION_ALLOWED,
                mapOf(PropertyName.RESPONSE.toString() to allowed.toTF())
            )
        }
    }

    fun trackLocationAllowedOnce(allowed: Boolean) {
        if (hasTrackedLocationAllowed.compareAndSet(false, true)) {
            trackEvent(
                EventTypesNew.LOCATION_ALLOWED,
                mapOf(PropertyName.RESPONSE.toString() to allowed.toTF())
            )
        }
    }

    fun setLocationPermissionTypeUserProperty(alwaysAllowed: Boolean) {
        // The boolean maps to "Always" when true and to "Never Allow" when false.
        mixpanelSetUserPropertiesUseCase.invoke(
            mapOf(
                UserPropertyName.LOCATION_PERMISSION_TYPE.propertyName to if (alwaysAllowed) "Always" else "Never Allow"
            )
        )
    }


    fun setDengageInAppMessaging(activity: Activity){
        // The activity is passed straight to the use case. This helper keeps no state of its own.
        dengageInAppMessagingUseCase(activity )
    }

    fun setDengageGeofencePermission(context: Activity){
        dengageGeofencePermissionUseCase(context)
    }

}
