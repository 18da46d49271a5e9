/*
 * Drives a transfer confirmation screen by keeping the created transfer in a state flow, sending a
 * route update for it, and then starting it with a cash request built from its first vehicle
 * option. letsGo needs a transfer id, so the model must first be seeded or returned by
 * updateRoute. Both requests set the inherited loading flag when they start and clear it on error
 * or completion. Failures go out through Event-wrapped flows, and a rejected route update also
 * keeps the backend's final config value. trackEvent passes analytics events to the tracking use
 * case.
 */
package com.bridatix.transfer.confirm.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransferRouteUpdateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.Event
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.transfer.domain.usecase.TransferLetsGoUseCase
import com.bridatix.transfer.domain.usecase.TransferUpdateRouteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import javax.inject.Inject

class TransferConfirmVM @Inject constructor(
    private val transferUpdateRouteUseCase: TransferUpdateRouteUseCase,
    private val transferLetsGoUseCase: TransferLetsGoUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    /**
     * Set from finalConfigValue when the backend rejects a route update, and reset to null when an
     * update succeeds. Only this class can write it.
     */
    var createErrorConfigValue: Int? = null
        private set

    private val _transferCreateState = MutableStateFlow<TransferCreateModel?>(null)
    val transferCreateState: StateFlow<TransferCreateModel?> = _transferCreateState

    /**
     * Starts as an Event carrying a null message. Both route-update failures and thrown errors are
     * published here.
     */
    val transferCreateErrorState = MutableStateFlow<Event<String?>>(Event(null))

    private val _letsGoState = MutableStateFlow<Event<ReservationLetsGoModel>?>(null)
    val letsGoState: StateFlow<Event<ReservationLetsGoModel>?> = _letsGoState

    val letsGoErrorState = MutableStateFlow<Event<String?>>(Event(null))

    /**
     * Only the first model is kept. Once a model is held, whether seeded or returned by
     * updateRoute, later seeds do nothing, so they cannot replace a newer route result.
     */
    fun seedCreateState(created: TransferCreateModel) {
        if (_transferCreateState.value != null) return
        _transferCreateState.value = created
    }

    val transferId: Int? get() = _transferCreateState.value?.id

    fun updateRoute(addresses: List<MyAddressesModel>?, startedDateLocalIso: String?) {
        // With no transfer held, the request is still sent, using id -1. A null or empty list
        // returns before any request. Only the first and last addresses are used, and a single
        // address becomes both start and end.
        val id = transferId ?: -1
        val firstWp = addresses?.firstOrNull() ?: return
        val lastWp = addresses.lastOrNull() ?: return
        val flow = transferUpdateRouteUseCase(
            params = id to TransferRouteUpdateRequest(
                startPlace = firstWp.location?.toLatLonModelOrNull(),
                startPlaceId = firstWp.placeId,
                endPlace = lastWp.location?.toLatLonModelOrNull(),
                endPlaceId = lastWp.placeId,
            )
        )
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    // The base class mapping is tried first. If it finds no constant, an
                    // HttpException becomes "UNKNOWN_ERROR" and any other exception gives its raw
                    // message. Throwables that are not Exceptions always give their raw message.
                    val errorMessage = if (error is Exception) mapToErrorConstantOrNull(error)
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    else error.message
                    transferCreateErrorState.value = Event(errorMessage)
                }
                .onCompletion { _loadingState.value = false }
                .collect { data ->
                    try {
                        // A success with data replaces the held transfer. A success without data
                        // sets the generic message on the base error state, not on
                        // transferCreateErrorState.
                        if (data.isSuccess == true) data.data?.let {
                            createErrorConfigValue = null
                            _transferCreateState.value = it
                        } ?: run { _errorState.value = "Bir hata oluştu" }
                        else {
                            // A rejection keeps the config value, publishes the backend message
                            // and logs it with the response's ep value.
                            createErrorConfigValue = data.data?.finalConfigValue
                            transferCreateErrorState.value = Event(data.message)
                            logBackendError(data.message, data.ep)
                        }
                    } catch (ex: Exception) {
                        transferCreateErrorState.value = Event(ex.message)
                    }
                }
        }
    }

    fun letsGo(passengerNote: String?) {
        val id = transferId ?: return
        // Only the first vehicle option is priced. For example, a totalPrice of 149.9 is sent as
        // 149. With no options, price and vehicle type are both sent as null. Blank notes are sent
        // as null.
        val summary = _transferCreateState.value?.vehicleOptions?.firstOrNull()
        // Estimated price is sent truncated to an int.
        val estimatedPrice = summary?.totalPrice?.toInt()
        val vehicleType = summary?.vehicleType
        val flow = transferLetsGoUseCase(
            params = id to TransferLetsGoRequest(
                offerPrice = estimatedPrice,
                vehicleType = vehicleType,
                paymentType = PaymentMethodTypes.CASH.type,
                transferNotes = passengerNote?.takeIf { it.isNotBlank() },
            )
        )
        // Mirrors updateRoute's handling, but results and errors go to the letsGo flows and no
        // config value is kept.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    val errorMessage = if (error is Exception) mapToErrorConstantOrNull(error)
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    else error.message
                    letsGoErrorState.value = Event(errorMessage)
                }
                .onCompletion { _loadingState.value = false }
                .collect { data ->
                    try {
                        // Each successful start is wrapped in a new Event. A success without data
                        // falls back to the generic message on the base error state.
                        if (data.isSuccess == true) data.data?.let {
                            _letsGoState.value = Event(it)
                        } ?: run { _errorState.value = "Bir hata oluştu" }
                        else {
                            letsGoErrorState.value = Event(data.message)
                            logBackendError(data.message, data.ep)
                        }
                    } catch (ex: Exception) {
                        letsGoErrorState.value = Event(ex.message)
                    }
                }
        }
    }

    // Null unless both coordinates are present.
    private fun MyLocation.toLatLonModelOrNull() =
        latitude?.let { lat -> longitude?.let { lon -> LatLonModel(lat, lon) } }

    companion object {
        const val MOCK_CAPACITY = 4
    }

    /**
     * By default the event goes to all three targets, and passing a list limits it to those
     * targets.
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
        trackEventsUseCase(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }
}
