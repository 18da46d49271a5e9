/*
 * Turns a scanned or typed vehicle code into a vehicle status lookup and spreads the result over
 * several observable flows. processQrCode keeps only the part after "?c=", adds the last location
 * passed to updateLocation (or 0.0, 0.0 when there is none) and calls getVehicleStatus.
 * getVehicleStatus collects the use case flow on the main dispatcher and switches the shared
 * loading state around it. A status with vehicle data sends an analytics event and publishes that
 * data to vehicleStatus. Missing responses, backend failures and thrown exceptions go through
 * handleRideError or straight into the base error state.
 */
package com.bridatix.rider_qr_code.presentation

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleStatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.reservation.RideErrorHandler
import com.bridatix.rider_qr_code.domain.usecase.GetVehicleStatusUseCase

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Holds no state of its own apart from nearestVehicle, the config read at construction and the
 * latest location. Every result reaches the UI through the StateFlows below and the loading and
 * error flows inherited from BaseViewModel.
 */
class RiderQrCodeVM  @Inject constructor(
    val permissionManager: PermissionManager,
    private val getVehicleStatusUseCase: GetVehicleStatusUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager
): BaseViewModel() {

    /**
     * Set only when a lookup returns data without a response but with a non-empty
     * alternativeVehicleCode. This class never resets it, so a value from an earlier scan stays
     * until something else writes it.
     */
    var nearestVehicle: String? = null

    // Rider config, read from preferences on creation
    private val _riderConfig = MutableStateFlow<RiderConfigModel?>(null)

    /**
     * Initializers and init blocks run in declaration order, so this block has to stay below
     * _riderConfig. The config is read once, and later changes in preferences do not reach this
     * instance.
     */
    init {
        if (_riderConfig.value == null) {
            _riderConfig.value = preferencesManager.getRiderConfig()
        }
    }

    /** Provision price from the rider config, "0" when it is not set. */
    fun provisionPrice(): String =
        _riderConfig.value?.provisionPrice ?: "0"
    // StateFlows
    private val _vehicleStatus = MutableStateFlow<VehicleStatusModel?>(null)
    /**
     * Holds the whole data object of the latest result that had a response. Failed statuses that
     * still carry a response also publish here.
     */
    val vehicleStatus: StateFlow<VehicleStatusModel?> = _vehicleStatus.asStateFlow()

    /**
     * This flow and the other Event flows below are written only by RideErrorHandler through
     * handleRideError. Outside code sees them read-only.
     */
    private val _vehicleStatusNotFoundError = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusNotFoundError: StateFlow<Event<Boolean>?> = _vehicleStatusNotFoundError.asStateFlow()

    private val _vehicleStatusLowBattery = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusLowBattery: StateFlow<Event<Boolean>?> = _vehicleStatusLowBattery.asStateFlow()

    private val _vehicleStatusScooterUnavailable = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusScooterUnavailable: StateFlow<Event<Boolean>?> = _vehicleStatusScooterUnavailable.asStateFlow()

    private val _vehicleStatusThisIsNotTheMartiYouAreLookingFor = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusThisIsNotTheMartiYouAreLookingFor: StateFlow<Event<Boolean>?> =
        _vehicleStatusThisIsNotTheMartiYouAreLookingFor.asStateFlow()

    private val _licenceNoUploadFlow = MutableStateFlow<Event<Boolean>?>(null)
    val licenceNoUploadFlow: StateFlow<Event<Boolean>?> = _licenceNoUploadFlow.asStateFlow()

    // Location tracking
    private val _lastLocation = MutableStateFlow<LatLng?>(null)

    /**
     * Tracks an event on the given targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        // Forwards the call unchanged. getVehicleStatus passes its own five-target list, which
        // adds DENGAGE to the four defaults.
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    // --- Public API ---

    fun processQrCode(qrValue: String, isManualEntry: Boolean = false) {
        // substringAfter returns the whole string when the delimiter is missing. A scanned
        // "scan?c=AB12 " becomes "AB12", and a typed " AB12" also becomes "AB12".
        val code = qrValue.substringAfter("?c=").trim()
        val location = _lastLocation.value
        // Uses the location only if updateLocation ran before the scan. Otherwise the request goes
        // out with latitude and longitude 0.0.
        if (location != null) {
            getVehicleStatus(code, location.latitude, location.longitude, isManualEntry = isManualEntry)
        } else {
            getVehicleStatus(code, 0.0, 0.0, isManualEntry = isManualEntry)
        }
    }

    /**
     * Only stores the value. It affects later processQrCode calls and never re-sends a request
     * already made.
     */
    fun updateLocation(location: LatLng) {
        _lastLocation.value = location
    }
    
    /**
     * Callable directly with explicit coordinates. Each call starts a new coroutine, and an
     * earlier request is not cancelled.
     */
    fun getVehicleStatus(code: String, latitude: Double, longitude: Double, isManualEntry: Boolean = false) {
        val request = VehicleStatusRequest(
            code = code,
            latitude = latitude,
            longitude = longitude,
        )
        // Ties every error this request sends through handleRideError to the
        // "checkAvailableForRide" endpoint label.
        val onError: (String?) -> Unit = { errMsg -> handleRideError(errMsg, "checkAvailableForRide") }
        // Main.immediate runs the code at once when the caller is already on the main thread. That
        // keeps the writes to the flows on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            getVehicleStatusUseCase.invoke(request)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Handles only exceptions from the upstream flow, not from the collect body,
                    // which has its own try/catch. A non-Exception Throwable skips the mapping. An
                    // HttpException that maps to nothing becomes "UNKNOWN_ERROR", and anything
                    // else falls back to its raw message.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(message)
                }
                .onCompletion { _loadingState.value = false }
                .collect { status ->
                    try {
                        // Each emitted status is handled separately, so a flow that emits several
                        // times can publish several results and errors.
                        when {
                            // A null isSuccess counts as failure and goes to the else branch.
                            status.isSuccess == true -> {
                                status.data?.let {
                                    val response = it.response
                                    // Data without a response is routed as a ride error with an
                                    // empty message. Any alternative vehicle code it carries is
                                    // kept for the UI.
                                    if (response == null) {
                                        handleRideError("", endpoint = "checkAvailableForRide")
                                        val alternativeCode = it.alternativeVehicleCode
                                        if (!alternativeCode.isNullOrEmpty()) {
                                            nearestVehicle = it.alternativeVehicleCode
                                        }
                                    } else {
                                        // The same lookup is reported under different event names
                                        // depending on whether the code was typed or scanned.
                                        val eventName = if (isManualEntry) {
                                            EventTypesNew.MARTI_RIDE_START_PAGE_CODE_ENTERED
                                        } else {
                                            EventTypesNew.MARTI_RIDE_START_PAGE_QR_SCANNED
                                        }
                                        
                                        val qrScanEventProperties = buildMap<String, Any> {
                                            // Missing battery, unit price and starting price
                                            // values are sent as the text "null". A missing
                                            // incentive flag falls back to false.toTF().
                                            put(PropertyName.BATTERY_LEVEL.toString(), response.batteryPercentage?.toString() ?: "null")
                                            put(PropertyName.IS_DISCOUNT_ENABLE.toString(), response.isIncentivized?.toString() ?: false.toTF())
                                            put(PropertyName.PRICE_PER_MINUTES.toString(), response.unitPrice?.toString() ?: "null")
                                            put(PropertyName.STARTING_PRICE.toString(), response.startingPrice?.toString() ?: "null")
                                            put(PropertyName.VEHICLE_CODE.toString(), response.code.orEmpty())
                                            // Matches the raw vehicleType against the known type
                                            // ids. An unmatched or null type is reported as
                                            // "unknown".
                                            put(PropertyName.VEHICLE_TYPE.toString(), when (response.vehicleType) {
                                                MartiVehicleTypes.SCOOTER.id -> "scooter"
                                                MartiVehicleTypes.EBIKE.id -> "ebike"
                                                MartiVehicleTypes.MOPED.id -> "moped"
                                                MartiVehicleTypes.MOBILET.id -> "mobilet"
                                                else -> "unknown"
                                            })
                                            put("isManualEntry", isManualEntry)
                                        }
                                        
                                        trackEvent(
                                            eventName = eventName,
                                            eventProperties = qrScanEventProperties,
                                            targets = listOf(
                                                EventTarget.AMPLITUDE,
                                                EventTarget.INSIDER,
                                                EventTarget.ADJUST,
                                                EventTarget.FIREBASE,
                                                EventTarget.DENGAGE
                                            )
                                        )
                                        // Replaces any earlier status with this data object, not
                                        // only its response.
                                        _vehicleStatus.update { _ -> it }
                                    }
                                } ?: run {
                                    // Success without data writes a fixed message straight to the
                                    // base error state and skips RideErrorHandler.
                                    _errorState.value = "Bir hata oluştu"
                                }
                            }
                            else -> {
                                // Failed statuses get the same data handling as successful ones.
                                // So a failure that still carries a response is tracked and
                                // published before the error routing below.
                                status.data?.let {
                                    val response = it.response
                                    if (response == null) {
                                        handleRideError("", endpoint = "checkAvailableForRide")
                                        val alternativeCode = it.alternativeVehicleCode
                                        if (!alternativeCode.isNullOrEmpty()) {
                                            nearestVehicle = it.alternativeVehicleCode
                                        }
                                    } else {
                                        val eventName = if (isManualEntry) {
                                            EventTypesNew.MARTI_RIDE_START_PAGE_CODE_ENTERED
                                        } else {
                                            EventTypesNew.MARTI_RIDE_START_PAGE_QR_SCANNED
                                        }
                                        
                                        val qrScanEventProperties = buildMap<String, Any> {
                                            put(PropertyName.BATTERY_LEVEL.toString(), response.batteryPercentage?.toString() ?: "null")
                                            put(PropertyName.IS_DISCOUNT_ENABLE.toString(), response.isIncentivized?.toString() ?: false.toTF())
                                            put(PropertyName.PRICE_PER_MINUTES.toString(), response.unitPrice?.toString() ?: "null")
                                            put(PropertyName.STARTING_PRICE.toString(), response.startingPrice?.toString() ?: "null")
                                            put(PropertyName.VEHICLE_CODE.toString(), response.code.orEmpty())
                                            put(PropertyName.VEHICLE_TYPE.toString(), when (response.vehicleType) {
                                                MartiVehicleTypes.SCOOTER.id -> "scooter"
                                                MartiVehicleTypes.EBIKE.id -> "ebike"
                                                MartiVehicleTypes.MOPED.id -> "moped"
                                                MartiVehicleTypes.MOBILET.id -> "mobilet"
                                                else -> "unknown"
                                            })
                                            put("isManualEntry", isManualEntry)
                                        }
                                        
                                        trackEvent(
                                            eventName = eventName,
                                            eventProperties = qrScanEventProperties,
                                            targets = listOf(
                                                EventTarget.AMPLITUDE,
                                                EventTarget.INSIDER,
                                                EventTarget.ADJUST,
                                                EventTarget.FIREBASE,
                                                EventTarget.DENGAGE
                                            )
                                        )
                                        _vehicleStatus.update { _ -> it }
                                    }
                                }
                                
                                // Ride-specific error routing, then backend error logging
                                onError(status.message)
                                // Runs after onError on every non-success status, even when
                                // message or ep is null.
                                logBackendError(status.message, status.ep)
                            }
                        }
                    } catch (e: Exception) {
                        // Catches exceptions thrown while handling a status, such as from
                        // analytics or the ride error handler. Known types map to fixed error
                        // codes, and the rest go through onError with their message.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val httpCode = e.code()
                                when {
                                    // Every HTTP code ends up as "UNKNOWN_ERROR". For example,
                                    // 404, 503 and 302 all produce the same value.
                                    httpCode == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    httpCode in 500 until 600 -> _errorState.value = "UNKNOWN_ERROR"
                                    httpCode in 400 until 500 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> onError(e.message)
                        }
                    }
                }
        }
    }

    // --- Error handling ---

    /**
     * Centralized error mapping for Rider QR Code context using shared RideErrorHandler.
     */
    private fun handleRideError(errorMessage: String?, endpoint: String) {
        // Hands over the message and endpoint together with every error flow this class owns plus
        // the base error state. RideErrorHandler decides which of them to set.
        RideErrorHandler.handleError(
            errorMessage = errorMessage,
            endpoint = endpoint,
            scooterNotFoundFlow = _vehicleStatusNotFoundError,
            lowBatteryFlow = _vehicleStatusLowBattery,
            scooterUnavailableFlow = _vehicleStatusScooterUnavailable,
            notTheMartiYouAreLookingFor = _vehicleStatusThisIsNotTheMartiYouAreLookingFor,
            licenceNoUploadFlow = _licenceNoUploadFlow,
            baseErrorStateFlow = _errorState
        )
    }
}
