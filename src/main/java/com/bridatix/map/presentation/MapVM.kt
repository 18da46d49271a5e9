/*
 * Backs the map screen: it forwards drawing, camera, fence and marker work to MapRepository and
 * keeps screen state in StateFlows that the UI observes. Passenger config is cached in
 * _passengerConfig, and the threshold getters read it with fixed fallbacks. Collectors started in
 * init copy the location-selection flag, selection type and pin position into SavedStateHandle, so
 * they can be restored after process death. Route methods run in viewModelScope and report Success
 * or Error through polylineState. Payment calls refresh the method list when they succeed, and
 * shouldIgnoreForceTouchDeepLink combines the datastore, widget preferences and a live ride check.
 */
package com.bridatix.map.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.LocationManager
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.main.presentation.ForceTouchSessionRules
import com.bridatix.main.presentation.ForceTouchSessionState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.domain.repository.MapRepository
import com.bridatix.map.domain.usecase.InitMapParams
import com.bridatix.map.domain.usecase.InitMapUseCase
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase
import com.bridatix.permission.domain.PermissionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

@HiltViewModel
class MapVM @Inject constructor(
    private val initMapUseCase: InitMapUseCase,
    private val mapRepository: MapRepository,
    private val locationManager: LocationManager,
    private val dataStoreManager: DataStoreManager,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val checkMasterpassUseCase: CheckMasterpassUseCase,
    private val preferencesManager: PreferencesManager,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val passengerSetDefaultCardUseCase: PassengerSetDefaultCardUseCase,
    private val setDefaultPaymentMethodUseCase: SetDefaultPaymentMethodUseCase,
    private val sharedPrefManager: SharedPrefManager,
    private val checkCustomerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val getOperatorStatusUseCase: GetOperatorStatusUseCase,
    val permissionsManager: PermissionManager,
    campaignRedDotManager: CampaignRedDotManager,
    internal val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val newCampaignCount = campaignRedDotManager.newCampaignCount
    /**
     * Starts as null, so observers get no Event until something posts one.
     */
    var isMyLocationEnabled: MutableStateFlow<Event<Boolean>?> = MutableStateFlow(null)
    // The campaign coupon shown on the map; a response with data moves the locate button up.
    val coupon = MutableLiveData<CommonData<*>?>()
    /**
     * Lets handleTaxiWithCashDefaultCardIfNeeded act at most once per ViewModel instance. It is
     * not written to SavedStateHandle, so it is false again after the process is recreated.
     */
    private var hasHandledTaxiWithCash = false
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        viewModelScope.launch {
            // The null check keeps any config that passengerConfig() or landingPageZoomLevel()
            // already cached if they ran before this coroutine did.
            if (_passengerConfig.value == null) {
                _passengerConfig.value = preferencesManager.getPassengerConfig()
            }
        }
    }

    /**
     * Reads only the cached value, with no fallback to preferences, so it returns false until the
     * config has loaded.
     */
    fun isVehiclePriceLongPressEnabled() : Boolean {
        return _passengerConfig.value?.vehiclePriceLongPressEnabled == true
    }

    private fun passengerConfig(): PassengerConfigModel? {
        // Returns the cached config or reads it from preferences and caches it. A null read is not
        // cached, so the next call reads preferences again.
        return _passengerConfig.value ?: preferencesManager.getPassengerConfig()?.also {
            _passengerConfig.value = it
        }
    }

    fun getInternalDriver() : Boolean {
        return passengerConfig()?.useInternalDriver == true
    }

    fun getDriverAppLink() : String? = passengerConfig()?.driverAppLink

    fun setBlockerLoading(isLoading: Boolean) {
        _blockerLoadingState.value = isLoading
    }

    /**
     * Operatör durumunu kontrol eder; hata durumunda durum false olarak yayınlanır.
     */
    fun checkOperatorStatus() {
        // The blocker is shown before the request, and both the error branch and the success
        // branch hide it again.
        _blockerLoadingState.value = true
        getOperatorStatusUseCase.invoke(Unit).collectBaseFlow(isBackgroundRequest = true, onError = {
                _blockerLoadingState.value = false
                _operatorStatus.value = Event(false)
            }) { response ->
            _blockerLoadingState.value = false
            // A null data or a null status counts as inactive, so the Event carries true only when
            // status is exactly true.
            _operatorStatus.value = Event(response.data?.status == true)
        }
    }

    // null = henüz kontrol edilmedi, false = hata veya aktif değil
    internal val _operatorStatus = MutableStateFlow<Event<Boolean>?>(null)
    val operatorStatus = _operatorStatus.asStateFlow()

    /**
     * Restored from the saved key, with false when nothing was saved; the init collector writes
     * each change back under the same key.
     */
    var isCameFromSelectLocation = MutableStateFlow(savedStateHandle.get<Boolean>("mapSelectLocationActive") ?: false)
    /**
     * -1 stands for no selection type when nothing was saved.
     */
    var selectLocationType = MutableStateFlow(savedStateHandle.get<Int>("mapSelectLocationType") ?: -1)

    /**
     * Not mirrored into SavedStateHandle, unlike the selection flows around it, so it restarts at
     * false.
     */
    var isPinOutOfFence = MutableStateFlow(false)

    var pinPosition : MutableStateFlow<Int> = MutableStateFlow(savedStateHandle.get<Int>("mapPinPosition") ?: 0)

    /**
     * Stays null until it is set from outside; initMap uses a fixed coordinate in that case.
     */
    val currentPosition = MutableStateFlow<LatLng?>(null)
    var geocoderState: Boolean = false

    var allAvailableVehicles: List<ListAvailablesModel>? = null
    var lastSelectedScooter: VehicleClusterItem? = null
    var availableVehicles: List<Int> = emptyList()
    /** Seçilen lokasyon — process death sonrası da hayatta kalır */
    var startPointLoc: LatLng? = savedStateHandle.get("mapStartPointLoc")
        set(value) {
            field = value
            // Every assignment is stored, null included, so clearing the field also clears the
            // saved value.
            savedStateHandle["mapStartPointLoc"] = value
        }

    // Seçim durumları process death sonrası için savedStateHandle'a yazılır
    init {
        viewModelScope.launch {
            // A StateFlow gives its current value to a new collector at once, so the restored
            // value is written back right away. After that, each distinct change is written until
            // viewModelScope is cancelled.
            isCameFromSelectLocation.collect {
                savedStateHandle["mapSelectLocationActive"] = it
            }
        }
        viewModelScope.launch {
            selectLocationType.collect {
                savedStateHandle["mapSelectLocationType"] = it
            }
        }
        viewModelScope.launch {
            pinPosition.collect {
                savedStateHandle["mapPinPosition"] = it
            }
        }
    }

    /**
     * Begins as Idle; the route methods in this class set only Success or Error.
     */
    internal val _polylineState = MutableStateFlow<PolylineState>(PolylineState.Idle)
    val polylineState: StateFlow<PolylineState> = _polylineState.asStateFlow()

    internal val _bookingInfoResponse = MutableStateFlow<BookingModel?>(null)
    val bookingInfoResponse = _bookingInfoResponse.asStateFlow()

    internal val _getPaymentMethod = MutableStateFlow<PaymentMethodsModel?>(null)
    val getPaymentMethod = _getPaymentMethod.asStateFlow()

    internal val _setDefaultCard = MutableStateFlow<DefaultCardModel?>(null)
    /**
     * Private and only ever read here; setDefaultCard does not update _setDefaultCard.
     */
    private val setDefaultCard: StateFlow<DefaultCardModel?> = _setDefaultCard

    internal val _setDefaultPaymentMethod = MutableStateFlow<Event<StatusModel>?>(null)
    val setDefaultPaymentMethod: StateFlow<Event<StatusModel>?> = _setDefaultPaymentMethod

    fun getBookingInfo() {
        // Both callbacks are empty, so nothing here stores the response or reports a failure.
        bookingInfoUseCase.invoke(Unit).collectBaseFlow(onError = { }) { }
    }

    /**
     * Refresh interval in seconds, 30 when no config is cached.
     */
    fun driverMarkersRefreshTimeInSeconds(): Int = _passengerConfig.value?.driverMarkersRefreshTimeInSeconds ?: 30

    fun mapMaxZoomInLevel(): Float {
        // If the configured value cannot be converted, the catch returns the same 24f as a missing
        // value.
        return try {
            _passengerConfig.value?.mapMaxZoomInLevel?.toFloat() ?: 24f
        } catch (e: Exception) {
            24f
        }
    }

    fun mapMaxZoomOutLevel(): Float {
        // Same pattern as the zoom-in getter, with 2f as the fallback.
        return try {
            _passengerConfig.value?.mapMaxZoomOutLevel?.toFloat() ?: 2f
        } catch (e: Exception) {
            2f
        }
    }

    fun landingPageZoomLevel(): Float {
        // Unlike the other getters, this one reloads the config from preferences when none is
        // cached, because initMap needs a zoom right away.
        if (_passengerConfig.value == null)
            _passengerConfig.value = preferencesManager.getPassengerConfig()
        return _passengerConfig.value?.androidLandingPageZoomLevel?.toFloat() ?: 17f
    }

    fun passengerPickupRadius(): Double {
        // In meters or whatever unit the repository expects. It falls back to 200.0 when the value
        // is missing or cannot be converted, and drawCircularPolyline uses it as the circle
        // radius.
        return try {
            _passengerConfig.value?.passengerPickupRadius?.toDouble() ?: 200.0
        } catch (e: Exception) {
            200.0
        }
    }

    // ✅ 1. Haritayı Başlat (Sadece Kurulum)
    fun initMap(map: GoogleMap) {
        // Uses the last known position, or a fixed fallback coordinate when none is known yet.
        val params = InitMapParams(
            map,
            currentPosition.value ?: LatLng(41.036633, 28.985228),
            landingPageZoomLevel()
        )
        viewModelScope.launch {
            // The empty collect only runs the flow to completion; the use case does the setup
            // while it is collected.
            initMapUseCase(params).collect { }
        }
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ){
        // By default each event goes to all three targets; pass a shorter list to limit them.
        trackEventsUseCase(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    suspend fun hasActiveTripSession(): Boolean {
        return withContext(Dispatchers.IO) {
            val passengerInfo = preferencesManager.getPassengerInfo()
            // True when hasTrip is true or tripStatus is non-null. For example, hasTrip=false with
            // tripStatus=3 gives true. A null passengerInfo gives false.
            !(passengerInfo?.hasTrip != true && passengerInfo?.tripStatus == null)
        }
    }

    suspend fun shouldIgnoreForceTouchDeepLink(): Boolean {
        return withContext(Dispatchers.IO) {
            val passengerInfo = dataStoreManager.getPassengerInfo()
            // Reads the snapshot stored for widgets. Blank values and the literal text "null" are
            // dropped. Gson then unwraps a JSON string literal whose content is JSON object text,
            // and any other shape becomes null.
            val passengerInfoJson = sharedPrefManager.context
                .getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
                .getString("passengerInfoData", null)
                ?.takeIf { it.isNotBlank() && it != "null" }
                ?.let { json ->
                    try { Gson().fromJson(json, String::class.java) } catch (e: Exception) { null }
                }
            val passengerInfoObject = passengerInfoJson.asJsonObject()

            val customerHasRideJson = sharedPrefManager.context
                .getSharedPreferences("widget_update_prefs", Context.MODE_PRIVATE)
                .getString("customerHasRideData", null)
                ?.takeIf { it.isNotBlank() && it != "null" }
                ?.let { json ->
                    try { Gson().fromJson(json, String::class.java) } catch (e: Exception) { null }
                }
            val customerHasRideObject = customerHasRideJson.asJsonObject()
            // A live check. Any failure gives null, and the fields below then fall back to the
            // cached widget copy.
            val liveCustomerHasRide = runCatching {
                checkCustomerHasRideUseCase(Unit).first().data
            }.getOrNull()

            // The datastore value wins, and the widget JSON is used only when the datastore has
            // none.
            val tripStatus = passengerInfo?.tripStatus
                ?: passengerInfoObject.intField("tripStatus")

            // Each field takes the datastore or live value first and the widget JSON second.
            // hasTrip is also forced to true whenever any trip status is known: stored
            // hasTrip=false with tripStatus=2 is passed on as hasTrip=true.
            ForceTouchSessionRules.shouldIgnoreShortcut(
                ForceTouchSessionState(
                    hasBooking = passengerInfo?.hasBooking
                        ?: passengerInfoObject.booleanField("hasBooking"),
                    bookingStatus = passengerInfo?.bookingStatus
                        ?: passengerInfoObject.intField("bookingStatus"),
                    hasTrip = (passengerInfo?.hasTrip
                        ?: passengerInfoObject.booleanField("hasTrip")) || tripStatus != null,
                    tripStatus = tripStatus,
                    hasRide = liveCustomerHasRide?.hasRide
                        ?: customerHasRideObject.booleanField("hasRide"),
                    hasReservation = liveCustomerHasRide?.hasReservation
                        ?: customerHasRideObject.booleanField("hasReservation")
                )
            )
        }
    }

    /**
     * Null input or text that is not a JSON object gives null instead of throwing.
     */
    private fun String?.asJsonObject(): JSONObject? = runCatching {
        this?.let(::JSONObject)
    }.getOrNull()

    private fun JSONObject?.booleanField(key: String): Boolean =
        this?.optBoolean(key, false) == true

    private fun JSONObject?.intField(key: String): Int? =
        if (this == null || isNull(key)) null else optInt(key)

    suspend fun getTagOnboardingDomain(): String? {
        return preferencesManager.getBaseUrls()?.domain
    }

    fun stopObservingLocation() {
        locationManager.stopLocationUpdates()
    }

    // --- PROXY, FENCE, COUNCIL, ROUTE and CAMERA metotları ---
    fun setMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) = mapRepository.setMarkerClickListener(listener)
    /**
     * The remaining map methods forward straight to MapRepository; the ones below note only the
     * added defaults or behaviour.
     */
    fun clearMap() = mapRepository.clearMap()

    fun drawRoute(
        points: String?,
        markers: BookingMarkers,
        mode: RouteDisplayMode,
        bottomSheetHeight:Int=0,
    ): Job = viewModelScope.launch {
        // The returned Job lets the caller cancel a drawing still in progress before starting
        // another one.
        try {
            mapRepository.drawRoute(points,markers,mode,bottomSheetHeight).collect {
                // Each emission marks the route as drawn, so a flow that emits several times sets
                // Success several times.
                _polylineState.value = PolylineState.Success
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the Job is not reported as a drawing
            // error.
            throw e
        } catch (e: Exception) {
            // Falls back to a localized message when the exception has none.
            _polylineState.value = PolylineState.Error(e.message ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
        }
    }

    /**
     * Same Success, cancel and Error handling as drawRoute, with a fixed fallback message.
     */
    fun onDrawReservationRoute(userLocation: LatLng, vehicleLocation: LatLng, route: String): Job = viewModelScope.launch {
        try {
            // 🆕 Repository üzerinden reservation-specific polyline çiz
            mapRepository.onDrawReservationRoute(
                userLocation = userLocation,
                vehicleLocation = vehicleLocation,
                routePolyline = route
            ).collect {
                _polylineState.value = PolylineState.Success
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _polylineState.value = PolylineState.Error(e.message ?: "Rezervasyon polyline çizilemedi")
        }
    }

    fun addRouteMarkerWithDuration(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        route: String,
        duration: String?,
        distance: String?
    ): Job = viewModelScope.launch {
        // Draws the route marker with the optional duration and distance text as well as the
        // polyline; null text is passed on as it is.
        try {
            // Repository üzerinden route marker + polyline çiz
            mapRepository.addRouteMarkerWithDuration(
                userLocation = userLocation,
                vehicleLocation = vehicleLocation,
                routePolyline = route,
                duration = duration,
                distance = distance
            ).collect {
                _polylineState.value = PolylineState.Success
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _polylineState.value = PolylineState.Error(
                e.message ?: "Rezervasyon rotası çizilemedi"
            )
        }
    }

    fun updateReservationRouteProgress(
        currentUserLocation: LatLng,
        originalRoute: String
    ): Job = viewModelScope.launch {
        try {
            // Redraws the route against the user's new location, using the same Success and Error
            // handling.
            mapRepository.updateReservationRouteProgress(
                currentUserLocation = currentUserLocation,
                originalRoute = originalRoute
            ).collect {
                _polylineState.value = PolylineState.Success
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _polylineState.value = PolylineState.Error(
                e.message ?: "Rezervasyon rotası güncellenemedi"
            )
        }
    }

    fun removePolyline() = mapRepository.clearRouteElements()

    fun fitBoundsAboveBottomSheet(pickupPoint: LatLng, driverLocation: LatLng, bottomSheetRatio: Double)
    = mapRepository.fitBoundsAboveBottomSheet(pickupPoint, driverLocation, bottomSheetRatio)

    /**
     * By default 40% of the height is treated as covered by the bottom sheet.
     */
    fun fitPublicTransportRoute(startPoint: LatLng, endPoint: LatLng, bottomSheetRatio: Double = 0.40)
    = mapRepository.fitPublicTransportRoute(startPoint, endPoint, bottomSheetRatio)

    fun drawCircularPolyline(isOutOfFence: Boolean, location: LatLng) {
        // The radius comes from passengerPickupRadius(), so the default is 200.0 when the config
        // is missing.
        mapRepository.drawCircularPolyline(location, passengerPickupRadius(),1000, isOutOfFence)
    }

    /**
     * Forwards to updatePinTintBasedOnPosition with the given center and radius.
     */
    fun updatePolylineBorder(center: LatLng, radius: Double) = mapRepository.updatePinTintBasedOnPosition(center, radius)
    fun drawFence(zones: AllFenceModel) = mapRepository.drawFence(zones)
    fun drawFenceBorders(zones: List<FenceBorderModel>, latLon:LatLng) = mapRepository.drawGeoFenceBorders(zones,latLon)

    /**
     * Forwards the zoom level to updateAreaMarkersVisibility.
     */
    fun updateAreaCenterPoints(zoom: Float) = mapRepository.updateAreaMarkersVisibility(zoom)
    fun clearPolygons() = mapRepository.clearPolygons()

    fun animateZoomWithRoute(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        route: List<LatLng>
    ) = mapRepository.animateZoomWithRoute(userLocation, vehicleLocation, route)

    fun getCurrentRoutePoints(): List<LatLng> = mapRepository.getCurrentRoutePoints()

    fun centerRoute(points: List<LatLng>, bottomPadding: Int = 0) = mapRepository.centerRoute(points,bottomPadding)

    fun animateToLatLng(target: LatLng, durationMs: Int = 500) = mapRepository.animateToLatLng(target,durationMs)

    fun animateToLatLngZoom(
        target: LatLng,
        zoom: Float = 17f,
        isAnimate: Boolean=true,
        durationMs: Int = 1500,
        bottomPadding: Int = 0
    ) = mapRepository.animateToLatLngZoom(target, zoom, isAnimate, durationMs, bottomPadding)

    fun animateToLatLngWithPadding(target: LatLng, bottomPadding: Int = 0, durationMs: Int = 1500)
        = mapRepository.animateToLatLngWithPadding(target,bottomPadding,durationMs)

    fun fitTwoLocations(pointA: LatLng, pointB: LatLng, paddingPx: Int = 200, durationMs: Int = 1000)
        = mapRepository.fitTwoLocations(pointA, pointB, paddingPx, durationMs)

    fun createVehicleMarker(
        position: LatLng,
        iconResId: Int,
        rotation: Float = 0f,
        anchorX: Float = 0.5f,
        anchorY: Float = 0.8f,
        flat: Boolean = true
    ): Marker? {
        // The default anchor of 0.5 by 0.8 centers the icon horizontally and places the point 80%
        // of the way down it. The marker may be null, and callers must handle that.
        return mapRepository.createVehicleMarker(position, iconResId, rotation, anchorX, anchorY, flat)
    }

    /**
     * Council parking noktalarını haritaya çizer
     * @param locations LatLng listesi
     */
    fun drawCouncilParkingMarkers(locations: List<LatLng>) {
        // Passes the whole list to the repository; no filtering or deduplication is done here.
        mapRepository.drawCouncilParkingMarkers(locations)
    }

/**
 * Council parking marker'ları temizler
 */
fun clearCouncilParkingMarkers() {
    mapRepository.clearCouncilParkingMarkers()
}

/**
 * Council parking marker'larının yakınlaşma seviyesine göre görünürlüğünü günceller
 * @param zoom Mevcut yakınlaşma seviyesi
 */
fun updateCouncilParkingMarkersVisibility(zoom: Float) {
    // The zoom level goes unchanged to the repository, which decides visibility.
    mapRepository.updateCouncilParkingMarkersVisibility(zoom)
}

    override fun onCleared() {
        super.onCleared()
        // Stops location updates when the ViewModel is destroyed.
        stopObservingLocation()
    }

    fun logOut(context: Context) {
        // Runs in viewModelScope, so logout is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            dataStoreManager.logout(context = context)
        }
    }

    fun fetchPaymentMethods() {
        getPaymentMethodsUseCase.invoke(Unit).collectBaseFlow(onError = {
                // ID_NOT_VERIFIED hatası burada gösterilmez
                if (!it.equals("ID_NOT_VERIFIED", ignoreCase = false)) {
                    _errorState.value = it
                }
            }) { response ->
            _getPaymentMethod.value = response.data
        }
    }

    fun setDefaultCard(passengerCardId: Int) {
        // Drives the shared loading state. On success the response is ignored and the payment list
        // is fetched again.
        passengerSetDefaultCardUseCase.invoke(
                SetDefaultCardRequest(
                    id = passengerCardId,
                )
            ).collectBaseFlow(onLoading = { _loadingState.value = it }) { response ->
            fetchPaymentMethods()
        }
    }

    private fun setDefaultPaymentMethod(paymentMethod: SetDefaultPaymentMethodRequest) {
        // Same flow as setDefaultCard: loading state first, then a refetch on success.
        setDefaultPaymentMethodUseCase.invoke(
                paymentMethod
            ).collectBaseFlow(onLoading = { _loadingState.value = it }) {
            fetchPaymentMethods()
        }
    }

    fun handleTaxiWithCashDefaultCardIfNeeded(
        vehicleType: TripVehicleTypes?,
        paymentMethods: PaymentMethodsModel?
    ) {
        // The flag is set before the cash check, so this method acts only once even when it makes
        // no change.
        if (vehicleType != TripVehicleTypes.TAXI || hasHandledTaxiWithCash) return

        hasHandledTaxiWithCash = true

        val isCashDefault = paymentMethods?.cash?.isDefault == true
        val creditCardId = paymentMethods?.creditCard?.id

        // Only a cash default together with a real card id changes anything. For example, TAXI,
        // cash default and card id 12 lead to setDefaultCard(12) and a CREDIT_CARD request. Each
        // call refetches the list, so fetchPaymentMethods runs twice.
        if (isCashDefault && creditCardId != null && creditCardId != -1) {
            setDefaultCard(creditCardId)
            setDefaultPaymentMethod(
                SetDefaultPaymentMethodRequest(
                    type = PaymentMethodTypes.CREDIT_CARD.type
                )
            )
        }
    }
}
