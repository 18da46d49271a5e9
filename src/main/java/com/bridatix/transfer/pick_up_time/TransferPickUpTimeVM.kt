/*
 * Builds a transfer-creation request from the first and last entries of an address list plus a
 * start date, runs it through the create use case, and publishes the outcome as events. Loading
 * state is set when the flow starts and cleared on completion. Thrown errors and unsuccessful
 * responses both go to transferCreateErrorState. Passenger configuration is read once at
 * construction and feeds the schedule-limit getters. Analytics calls are forwarded with a default
 * set of targets.
 */
package com.bridatix.transfer.pick_up_time

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.transfer.domain.usecase.TransferCreateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

class TransferPickUpTimeVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val transferCreateUseCase: TransferCreateUseCase
) : BaseViewModel() {
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)
    private val _transferCreateSuccess = MutableStateFlow<Event<TransferCreateModel>?>(null)
    val transferCreateSuccess: StateFlow<Event<TransferCreateModel>?> = _transferCreateSuccess
    /**
     * Starts as an Event wrapping a null message rather than a null flow value, unlike the success
     * flow above.
     */
    val transferCreateErrorState = MutableStateFlow<Event<String?>>(Event(null))
    /**
     * Holds finalConfigValue from the data of an unsuccessful response and is reset to null on
     * success; only this class can write it.
     */
    var createErrorConfigValue: Int? = null
        private set

    init {
        // Read only here, so later changes to the stored config do not reach the schedule getters.
        _passengerConfig.value = preferencesManager.getPassengerConfig()
    }

    /**
     * A null or empty list returns without any request; a one-element list makes origin and
     * destination the same address.
     */
    fun createTransfer(addresses: List<MyAddressesModel>?, startedDateLocalIso: String?) {
        if (addresses == null) return
        val originAddress = addresses.firstOrNull() ?: return
        val destinationAddress = addresses.lastOrNull() ?: return
        val outgoingLocation = originAddress.location
        // Null when either coordinate is missing, and then the request's latitude and longitude
        // are null too, since both come from the origin.
        val outgoingLat = outgoingLocation?.toLatLonModelOrNull()
        val destinationLat = destinationAddress.location?.toLatLonModelOrNull()

        viewModelScope.launch(Dispatchers.Main.immediate) {
            transferCreateUseCase.invoke(
                TransferCreateRequest(
                    startedDate = startedDateLocalIso,
                    startPlace = outgoingLat,
                    startPlaceId = originAddress.placeId,
                    endPlace = destinationLat,
                    endPlaceId = destinationAddress.placeId,
                    latitude = outgoingLat?.lat,
                    longitude = outgoingLat?.lon
                )
            )
                .onStart { _loadingState.value = true }
                .catch { throwable ->
                    _loadingState.value = false
                    // Only Exception subclasses go through the mapper; for example, an
                    // HttpException it does not recognise yields "UNKNOWN_ERROR", and any other
                    // unmapped throwable yields its own message.
                    val mapped = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    val message = when {
                        mapped != null -> mapped
                        throwable is HttpException -> "UNKNOWN_ERROR"
                        else -> throwable.message
                    }
                    transferCreateErrorState.value = Event(message)
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    // Failures while handling a response are reported like request errors
                    try {
                        // A null isSuccess takes the failure branch.
                        if (response.isSuccess == true) {
                            response.data?.let {
                                createErrorConfigValue = null
                                _transferCreateSuccess.value = Event(it)
                            } ?: run {
                                // A successful response without data goes to the base error state
                                // with a fixed text, not to transferCreateErrorState.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // Stored even when the message is null, so it reflects the latest
                            // failed response.
                            createErrorConfigValue = response.data?.finalConfigValue
                            transferCreateErrorState.value = Event(response.message)
                            logBackendError(response.message, response.ep)
                        }
                    } catch (e: Exception) {
                        transferCreateErrorState.value = Event(e.message)
                    }
                }
        }
    }

    /**
     * Returns null unless both coordinates are present; zero values still count as present.
     */
    private fun MyLocation.toLatLonModelOrNull(): LatLonModel? {
        val latitudeValue = latitude
        val longitudeValue = longitude
        return if (latitudeValue != null && longitudeValue != null) {
            LatLonModel(lat = latitudeValue, lon = longitudeValue)
        } else {
            null
        }
    }

    /**
     * A configured value of zero or below, or none at all, falls back to 60; a value of 90 is used
     * as is.
     */
    val minScheduleMinutes: Int
        get() = _passengerConfig.value?.tagTransfersMinMinutes
            ?.takeIf { it > 0 }
            ?: DEFAULT_MIN_SCHEDULE_MINUTES

    /**
     * Integer division truncates: 90 minutes gives 1 hour, and 45 gives 0.
     */
    val minScheduleHours: Int
        get() = minScheduleMinutes / MINUTES_IN_HOUR

    /**
     * Same fallback rule as the minutes, with a default of 30 days.
     */
    val maxScheduleDays: Int
        get() = _passengerConfig.value?.tagTransfersMaxDays
            ?.takeIf { it > 0 }
            ?: DEFAULT_MAX_SCHEDULE_DAYS

    companion object {
        private const val DEFAULT_MIN_SCHEDULE_MINUTES = 60
        private const val MINUTES_IN_HOUR = 60
        private const val DEFAULT_MAX_SCHEDULE_DAYS = 30
    }

    /**
     * Passing targets replaces the four defaults entirely rather than adding to them.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
