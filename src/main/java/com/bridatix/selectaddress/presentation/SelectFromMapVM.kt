package com.bridatix.selectaddress.presentation

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.StickyLocationsRequest
import com.bridatix.booking.domain.usecase.GetStickyLocationsUseCase
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.map.data.repository.MapRepositoryImpl
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

class SelectFromMapVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    val permissionManager: PermissionManager,
    private val mapRepositoryImpl: MapRepositoryImpl,
    private val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
    private val getStickyLocationsUseCase: GetStickyLocationsUseCase,
) : BaseViewModel() {

    var isInitFirstAddress = AtomicBoolean(false)

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    /** Sticky locations from the latest fetch, the selected (snapped) location and the pin's current coordinates. */
    private val _allStickyLocations = MutableStateFlow<List<StickyLocation>>(emptyList())
    val allStickyLocations: StateFlow<List<StickyLocation>> = _allStickyLocations.asStateFlow()

    private val _nearestTwoStickyLocations =
        MutableStateFlow<List<StickyLocation>>(emptyList())
    val nearestTwoStickyLocations: StateFlow<List<StickyLocation>> =
        _nearestTwoStickyLocations.asStateFlow()

    private val _selectedStickyLocation = MutableStateFlow<StickyLocation?>(null)
    val selectedStickyLocation: StateFlow<StickyLocation?> = _selectedStickyLocation.asStateFlow()

    /** One-shot signal to animate the pin to this sticky stop's position. */
    private val _snapAnimateEvent = MutableSharedFlow<StickyLocation>(extraBufferCapacity = 1)
    val snapAnimateEvent: SharedFlow<StickyLocation> = _snapAnimateEvent.asSharedFlow()

    private val _currentPinLocation = MutableStateFlow<LatLng?>(null)
    val currentPinLocation: StateFlow<LatLng?> = _currentPinLocation.asStateFlow()

    /** Center of the current sticky-locations circle; `null` until the first fetch. */
    private val _circleCenter = MutableStateFlow<LatLng?>(null)

    /** res-15 H3 index → resolved human-readable address, shared across fetches. */
    private val stickyAddressCache = LinkedHashMap<String, String>()

    /** The in-flight sticky-locations fetch; a newer fetch replaces it. */
    private var stickyFetchJob: Job? = null

    init {
        viewModelScope.launch {
            initData()
        }
    }

    private suspend fun initData() {
        // The config loads once from the init coroutine, and callers get the defaults until it
        // arrives.
        if (_passengerConfig.value == null) {
            val passengerConfig = preferencesManager.getPassengerConfig()
            _passengerConfig.value = passengerConfig
        }
    }

    /** Cached, humanized address for a res-15 sticky-location H3 index, or `null` when not yet resolved. */
    fun getCachedStickyAddress(h3Index15: String): String? = stickyAddressCache[h3Index15]

    /** Stores a resolved sticky-location address by its H3 index (dedup by key, oldest entry evicted at [STICKY_ADDRESS_CACHE_SIZE]). */
    fun cacheStickyAddress(h3Index15: String, address: String) {
        // The first address stored for a key is kept, and a later one is ignored.
        if (stickyAddressCache.containsKey(h3Index15)) return
        if (stickyAddressCache.size >= STICKY_ADDRESS_CACHE_SIZE) {
            // keys.first() is the oldest insertion. Lookups and repeat stores never move a key, so
            // the 11th distinct index evicts the first one stored.
            stickyAddressCache.remove(stickyAddressCache.keys.first())
        }
        stickyAddressCache[h3Index15] = address
    }

    /**
     * Fetches sticky locations for the selected center of circle. Results replace the cache (not appended);
     * a failure sets an empty list. Safe to call again to re-fetch.
     */
    fun fetchStickyLocations(lat: Double, lon: Double) {
        // The new centre is set before the request finishes, so until results arrive the radius
        // filter measures the previous list against this new centre.
        _circleCenter.value = LatLng(lat, lon)
        val flow = getStickyLocationsUseCase(StickyLocationsRequest(lat, lon))
        val onError: (String?) -> Unit = {
            _allStickyLocations.value = emptyList()
        }
        stickyFetchJob?.cancel()
        stickyFetchJob = viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .catch { e ->
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(message)
                }
                .collect { data ->
                    try {
                        if (data?.isSuccess == true) {
                            val model = data.data
                            if (model != null) {
                                // Only the first stickyLocationMaxCount() entries are kept, which
                                // is 10 until the passenger config loads.
                                _allStickyLocations.value = model.stickyLocations.take(stickyLocationMaxCount())
                                // Selection can only derive from this same circle-session list, so refresh it immediately.
                                _currentPinLocation.value?.let(::updateNearestTwo)
                            } else {
                                // A success without data leaves the previous list untouched and
                                // only sets the error state.
                                _errorState.value = "Bir hata olu\u015ftu"
                            }
                        } else {
                            onError(data?.message)
                            logBackendError(data?.message, data?.ep)
                        }
                    } catch (e: Exception) {
                        // A throw while handling a result empties the list, the same as a failed
                        // response.
                        onError(e.message)
                    }
                }
        }
    }

    /** Current sticky-locations circle session, gated to the circle radius around its fetch center. Falls back to the unfiltered cache until the first fetch sets a center. */
    private fun stickyLocationsInRadius(): List<StickyLocation> =
        _circleCenter.value?.let { center ->
            val limit = passengerPickupRadius().toFloat()
            // Stops further than the pickup radius (200 m by default) from the fetch centre are
            // dropped, even if they are close to the pin.
            _allStickyLocations.value.filter { distanceMeters(center, it) <= limit }
        } ?: _allStickyLocations.value

    /**
     * Stores the pin position and, if the pin rests within [SNAP_THRESHOLD_METERS] of a sticky location,
     * snaps selection to that location; otherwise clears the selection. Recomputes the 2 nearest sticky
     * locations unless the selected one is already among them.
     */
    fun updatePinLocation(pin: LatLng) {
        _currentPinLocation.value = pin
        // The snap must run first so the check below sees the selection for this pin position.
        handleSnap(pin)
        // Refresh the nearest two only when the selected stop is not among the displayed ones.
        val selected = _selectedStickyLocation.value
        val displayed = _nearestTwoStickyLocations.value
        val pinStillOnSelectedStop = selected != null &&
                displayed.any { it.h3Index15 == selected.h3Index15 }
        if (!pinStillOnSelectedStop) {
            updateNearestTwo(pin)
        }
    }

    private fun updateNearestTwo(pin: LatLng) {
        val sticky = stickyLocationsInRadius()
        if (sticky.isNotEmpty())
            // Sorting by distance to the pin gives the two closest stops in the circle, or fewer
            // if the circle holds fewer.
            _nearestTwoStickyLocations.value =
                sticky.sortedBy { distanceMeters(pin, it) }.take(NEAREST_LIMIT)
        else
            _nearestTwoStickyLocations.value = emptyList()
    }

    private fun handleSnap(pin: LatLng) {
        // Only stops inside the current circle are candidates, so a stop just outside the radius
        // is never snapped to.
        val nearest = stickyLocationsInRadius().minByOrNull { distanceMeters(pin, it) }

        if (nearest == null) {
            _selectedStickyLocation.value = null
            return
        }
        val distanceMeters = distanceMeters(pin, nearest)

        // A pin 25 m from the nearest stop snaps to it; at 31 m the selection is cleared.
        if (distanceMeters <= SNAP_THRESHOLD_METERS) {
            val previous = _selectedStickyLocation.value
            _selectedStickyLocation.value = nearest
            // Only (re)animate when the snapped stop changes or the pin hasn't already settled on it.
            val alreadyOnThisStop = previous?.h3Index15 == nearest.h3Index15
            if (alreadyOnThisStop && distanceMeters <= PIN_AT_STICKY_THRESHOLD_METERS) return
            // tryEmit never suspends. With no collector the event is lost, and if the single
            // buffer slot is still full the event is dropped.
            _snapAnimateEvent.tryEmit(nearest)
            return
        }

        // No sticky location close enough — treat as free pick.
        _selectedStickyLocation.value = null
    }

    /** Explicit selection; emits an animate event when the selected stop changes. */
    fun selectStickyLocation(location: StickyLocation) {
        val previous = _selectedStickyLocation.value
        _selectedStickyLocation.value = location
        // Only animate when selecting a different stop.
        if (previous?.h3Index15 != location.h3Index15) _snapAnimateEvent.tryEmit(location)
    }

    /** Clears the current sticky-location selection. */
    fun clearStickyLocationSelection() {
        _selectedStickyLocation.value = null
    }

    private fun distanceMeters(pin: LatLng, sticky: StickyLocation): Float {
        val result = FloatArray(1)
        // distanceBetween writes the distance in meters into result[0].
        Location.distanceBetween(pin.latitude, pin.longitude, sticky.lat, sticky.lon, result)
        return result[0]
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE, EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    /** Reads progressBarVariant directly from the remote config stored in SharedPreferences. */
    val progressBarVariant: Int get() {
        val prefs = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = prefs.getString("remoteConfig", null)
        // A blank value or the literal "null" is treated as absent. A parse failure also falls
        // back to 0.
        val variant = json?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                try {
                    Gson().fromJson(it, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            ?.progressBarVariant
        return variant ?: 0
    }

    /** Reads bookingPreferences JSON directly from the remote config stored in SharedPreferences. */
    val bookingPreferencesConfigJson: String get() {
        val prefs = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = prefs.getString("remoteConfig", null)
        // A missing config, a parse failure or a missing field all give an empty string.
        return json?.takeIf { it.isNotBlank() && it != "null" }
            ?.let {
                try {
                    Gson().fromJson(it, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            ?.bookingPreferences
            ?: ""
    }

    /** Reads the "askEveryTrip" flag from PreferencesManager. */
    suspend fun getBookingPreferencesAskEveryTrip(): Boolean =
        preferencesManager.getBookingPreferencesAskEveryTrip()

    fun removePolygon() {
        mapRepositoryImpl.clearPolygons()
    }

    fun passengerPickupRadius(): Double {
        return try {
            // Falls back to 200 meters when the config is absent or the conversion throws.
            _passengerConfig.value?.passengerPickupRadius?.toDouble() ?: 200.0
        } catch (e: Exception) {
            200.0
        }
    }

    /** Maximum number of sticky locations to keep; 10 until the passenger config loads. */
    fun stickyLocationMaxCount(): Int =
        _passengerConfig.value?.stickyLocationMaxCount ?: 10

    /** Zoom level from the passenger config, clamped to the configured min/max; 17.4 until the config loads. */
    fun getZoomLvl(cameFromTripConfirm: Boolean): Double {
        return try {
            val config = _passengerConfig.value
            val raw = if (cameFromTripConfirm) {
                config?.androidConfirmPickupZoomLevel ?: 17.4
            } else {
                config?.androidSelectAddressZoomLevel ?: 17.4
            }
            val min = config?.mapMaxZoomOutLevel?.toDouble() ?: 2.0
            val max = config?.mapMaxZoomInLevel?.toDouble() ?: 24.0
            // For example, a raw 25.0 with the default bounds 2.0..24.0 gives 24.0. If the
            // configured min exceeds max, coerceIn throws and the catch returns 17.4.
            raw.coerceIn(min, max)
        } catch (e: Exception) {
            17.4
        }
    }

    companion object {
        /**
         * Snap radius in meters. It must stay larger than PIN_AT_STICKY_THRESHOLD_METERS for the
         * settle check to apply.
         */
        private const val SNAP_THRESHOLD_METERS = 30f
        // Pin is considered "on" a sticky stop within this distance — tighter than the snap threshold so a
        // dead-centered pin stops re-animating.
        private const val PIN_AT_STICKY_THRESHOLD_METERS = 1.5f
        private const val NEAREST_LIMIT = 2
        private const val STICKY_ADDRESS_CACHE_SIZE = 10
    }
}
