/*
 * Backs the reservation detail screen: it loads one reservation, edits or cancels it, fetches the
 * default payment card and forwards analytics events. Results are published through the mutable
 * flows below, which the collector helpers write into. Edit and cancel error codes that the screen
 * handles itself are emitted on dedicated shared flows. Every other code, with null counted as
 * UNKNOWN_ERROR, goes to the shared _errorState.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEditModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.menu.payment.domain.usecase.PassengerGetDefaultCardUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.CancelReservationUseCase
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationDetailUseCase
import com.bridatix.tag_reservation.reservation_summary.ReservationEditUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReservationActivityDetailVM @Inject constructor (
    private val getReservationDetailUseCase: GetReservationDetailUseCase,
    private val trackEventUseCase: TrackEventsUseCase,
    private val reservationEditUseCase: ReservationEditUseCase,
    private val reservationCancelUseCase: CancelReservationUseCase,
    private val getDefaultCardUseCase: PassengerGetDefaultCardUseCase,
) : BaseViewModel() {


    /**
     * Latest loaded detail, replaced on each emission; null until the first one arrives.
     */
    internal val _reservationDetail = MutableStateFlow<ReservationDetailModel?>(null)
    val reservationDetail: StateFlow<ReservationDetailModel?> = _reservationDetail.asStateFlow()

    /**
     * Edit results are one-off events: with no replay, an emission made while nothing collects is
     * dropped.
     */
    internal val _reservationEditFlow = MutableSharedFlow<ReservationEditModel>()
    val reservationEditFlow = _reservationEditFlow.asSharedFlow()
     /**
      * Receives only the five edit codes listed in editReservation.
      */
     var reservationEditGenericError = MutableSharedFlow<String>()

    /**
     * Receives only RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH.
     */
    var reservationCancelError = MutableSharedFlow<String>()
    /**
     * Null before any cancel attempt, and set to false by cancelReservation's error path. As a
     * StateFlow it skips equal values, so a second consecutive false is not re-emitted.
     */
    internal val _reservationCancelFlow = MutableStateFlow<Boolean?>(null)
    val reservationCancelFlow = _reservationCancelFlow.asStateFlow()

    /**
     * Filled by getDefaultCard; null until that collection emits.
     */
    internal val _defaultCard = MutableStateFlow<CardListModel?>(null)
    val defaultCard: StateFlow<CardListModel?> = _defaultCard.asStateFlow()

    /**
     * Plain, non-observable storage that the screen sets and reads; nothing in this class writes
     * it.
     */
    private var _lastSelectedCardId: Int? = null
    var lastSelectedCardId: Int?
      get() =  _lastSelectedCardId
        set(value) {_lastSelectedCardId = value}
    /**
     * Overwritten on every edit success callback, so a null response clears an earlier result.
     */
    private var _reservationEditResponse:ReservationEditModel? = null
    var reservationEditResponse: ReservationEditModel?
        get() =  _reservationEditResponse
        set(value) {_reservationEditResponse = value}

    /**
     * If loadReservationDetail is never called, nothing in this class lowers the blocker loader.
     */
    init {
        // The blocking loader is on from construction; the detail load turns it off, with its
        // detail or its error.
        _blockerLoadingState.value = true
    }

    /**
     * The collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    fun loadReservationDetail(reservationId: Int) {
        viewModelScope.launch {
            // Each emitted detail replaces the previous one and clears the blocking loader
            // (LoadReservationDetailCollector); on error the blocking loader is cleared too.
            collectReservationDetail(
                getReservationDetailUseCase(reservationId),
                onLoading = null,
                isBackgroundReq = false,
                baseVm = this@ReservationActivityDetailVM,
                onError = { _blockerLoadingState.value = false },
                onErrorDataTyped = null,
                vm = this@ReservationActivityDetailVM
            )
        }
    }

    fun editReservation(id: Int, reservationEditRequest: ReservationEditRequest) {
        // For example, a null error becomes UNKNOWN_ERROR, which is not in the list and so lands
        // in _errorState.
        reservationEditUseCase(Pair(id, reservationEditRequest)).collectFlowIsSuccessError(
            onError = { error ->
                val errorCode = error ?: "UNKNOWN_ERROR"
                when (errorCode) {
                    "RESERVATION_DATE_TOO_EARLY",
                    "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE",
                    "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART",
                    "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                    "RESERVATION_IS_NOT_EDITABLE"
                        -> viewModelScope.launch{
                           // emit is a suspend call, hence the separate coroutine inside the
                           // callback.
                           reservationEditGenericError.emit(errorCode)  }
                    else -> {
                        _errorState.value = errorCode
                    }
                }
            }
        ) { response ->
            reservationEditResponse = response
            // Only a non-null response is published to the screen.
            response?.let { viewModelScope.launch { _reservationEditFlow.emit(it) } }
        }
    }

    /**
     * The dispatch code goes to reservationCancelError and any other code to _errorState. In both
     * cases the outcome flow then becomes false.
     */
    fun cancelReservation(id: Int) {
        val onError: (String?) -> Unit = { errorCode ->
            (errorCode ?: "UNKNOWN_ERROR").let {
                when (it) {
                    "RESERVATION_CANNOT_BE_CANCELLED_DURING_DISPATCH"
                    -> {
                        viewModelScope.launch{reservationCancelError.emit(it) }
                    }

                    else -> {
                        _errorState.value = it
                    }
                }
            }
            _reservationCancelFlow.value = false

        }
        // Main.immediate starts collecting at once, without a re-dispatch, when already on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // A refusal (isSuccess false) hands its code to onError; only a success with data cancels.
            cancelReservationCollectFlow(
                reservationCancelUseCase(id),
                onLoading = null,
                isBackgroundReq = false,
                model = this@ReservationActivityDetailVM,
                onError = onError,
                onErrorDataTyped = null,
                vm = this@ReservationActivityDetailVM
            )
        }
    }

    /**
     * With no targets given, the event goes to all three listed targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER,EventTarget.FIREBASE)
    ) {
        trackEventUseCase(targets, eventName, eventProperties)
    }

     fun getDefaultCard() {
        // Each card emitted by the use case replaces the current _defaultCard.
        collectFlow(getDefaultCardUseCase(Unit)) { _defaultCard.value = it }
    }

}
