/*
 * Loads one transfer's detail, lets the user edit its date, time and note or cancel it, and
 * fetches trip review detail, publishing each outcome through state and shared flows for the
 * screen to collect. Use-case flows are collected with the base class helpers, whose loading,
 * error and result callbacks write into those flows. _transferDetail is shared by
 * getTransferDetail and applyEditedDateTime, so a local edit applies only after a load has filled
 * it. lastReviewDetail ties getTripReviewDetail to isEditingReview, reopenReviewDetail and
 * clearReviewEditing.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.menu.activities.domain.mapper.toTransferDetailModel
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditModel
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.activities.domain.entity.TransferDetailModel
import com.bridatix.menu.activities.domain.usecase.GetTransferDetailUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.review.domain.usecase.GetTripReviewDetailUseCase
import com.bridatix.transfer.domain.usecase.TransferCancelUseCase
import com.bridatix.transfer.domain.usecase.TransferEditUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransferDetailVM @Inject constructor(
    private val getTripReviewDetailUseCase: GetTripReviewDetailUseCase,
    private val getTransferDetailUseCase: GetTransferDetailUseCase,
    private val transferEditUseCase: TransferEditUseCase,
    private val transferCancelUseCase: TransferCancelUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventUseCase: TrackEventsUseCase,
    val glideProvider: GlideProvider
) : BaseViewModel() {
    /**
     * Stays null until a load returns a non-null result.
     */
    val _transferDetail = MutableStateFlow<TransferDetailModel?>(null)
    val transferDetail: StateFlow<TransferDetailModel?> = _transferDetail.asStateFlow()
    /**
     * No replay or buffer, so an emit made while nothing collects is dropped, not held for a later
     * collector.
     */
    val _loadErrorEvent = MutableSharedFlow<Unit>()
    val loadErrorEvent = _loadErrorEvent.asSharedFlow()

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        // Targets come first in the use case call; when the caller passes none, the event goes to
        // all three default targets.
        trackEventUseCase.invoke(targets, eventName, eventProperties)
    }

    /**
     * Read once on first use, so preference changes made later are not seen by this instance.
     */
    private val passengerConfig by lazy { preferencesManager.getPassengerConfig() }

    fun showTransferDriverPhoto(): Boolean {
        // A missing config or a missing flag both read as false, as in the three checks below.
        return this.passengerConfig?.transferDriverShowPhoto == true
    }

    fun showTransferDriverPlate(): Boolean {
        return this.passengerConfig?.transferDriverShowPlate == true
    }

    fun showTransferDriverVehicle(): Boolean {
        return this.passengerConfig?.transferDriverVehicleInfo == true
    }

    fun isChatbotActiveTransferHistory() = this.passengerConfig?.isChatbotActiveTransferHistory == true

    fun getTransferDetail(id: Int) {
        // A null result returns early and leaves any earlier detail in place.
        getTransferDetailUseCase.invoke(id).collectFlow(
            onLoading = { _blockerLoadingState.value = it },
            onError = {
                viewModelScope.launch {
                    _loadErrorEvent.emit(Unit)
                }
            }
        ) { result ->
            _transferDetail.value = (result ?: return@collectFlow).toTransferDetailModel()
        }
    }

    /**
     * Holds the last success result, including null.
     */
    var transferEditResponse: TransferEditModel? = null
            /**
             * Has no replay, so validation codes emitted with no collector are lost.
             */
            var transferEditGenericError: MutableSharedFlow<String> = MutableSharedFlow()
    val _transferEditFlow = MutableSharedFlow<TransferEditModel>()
    val transferEditFlow = _transferEditFlow.asSharedFlow()

    fun editTransfer(id: Int, localIsoDate: String?, note: String? = null) {
        // Codes in the list below go to transferEditGenericError and every other code to
        // _errorState; a null error becomes "UNKNOWN_ERROR", which is not listed and so lands in
        // _errorState.
        transferEditUseCase.invoke(Pair(id, TransferEditRequest(localIsoDate, note))).collectFlowIsSuccessError(
            onError = { error ->
                val errorCode = error ?: "UNKNOWN_ERROR"
                // Known edit validation errors go to the generic edit error flow
                when (errorCode) {
                    "TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                    "TRANSFER_IS_NOT_EDITABLE",
                    "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                    "RESERVATION_IS_NOT_EDITABLE",
                    "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART",
                    "TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART",
                    "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE",
                    "RESERVATION_DATE_TOO_EARLY"
                    -> {
                        viewModelScope.launch {
                            transferEditGenericError.emit(errorCode)
                        }
                    }

                    else -> {
                        _errorState.value = errorCode
                    }
                }
            }
        ) { result ->
            transferEditResponse = result
            // A null result is still stored in transferEditResponse but is not emitted.
            viewModelScope.launch {
                _transferEditFlow.emit(result ?: return@launch)
            }
        }
    }

    /**
     * Each null argument keeps the current field; for example (null, "14:30") changes only
     * transferTime. If no detail is loaded yet, the value stays null.
     */
    fun applyEditedDateTime(dateStr: String?, timeStr: String?) {
        _transferDetail.value = _transferDetail.value?.copy(
            transferDate = dateStr ?: _transferDetail.value?.transferDate,
            transferTime = timeStr ?: _transferDetail.value?.transferTime
        )
    }

    /**
     * Kept as a StateFlow, so a collector that subscribes after a cancel still receives the last
     * Event.
     */
    val _cancelEvent = MutableStateFlow<Event<Boolean>?>(null)
    val cancelEvent = _cancelEvent.asStateFlow()
    var transferCancelGenericError: MutableSharedFlow<String> = MutableSharedFlow()

    fun cancelTransfer(id: Int) {
        transferCancelUseCase.invoke(id).collectFlow(
            onError = { error ->
                viewModelScope.launch {
                    // A null error is reported as "UNKNOWN_ERROR".
                    transferCancelGenericError.emit(error ?: "UNKNOWN_ERROR")
                }
            }
        ) {
            // The success payload is ignored; only the fact of success is published.
            _cancelEvent.value = Event(true)
        }
    }

    var lastReviewDetail: TripReviewDetailModel? = null

    fun getTripReviewDetail(tripId: Int) {
        getTripReviewDetailUseCase.invoke(
            TripReviewDetailRequest(
                tripId = tripId
            )
        ).collectFlow { result ->
            lastReviewDetail = result
            _openReviewDetailEvent.value = Event(result ?: return@collectFlow)
        }
    }

    /**
     * replay = 1 lets a collector that subscribes late receive the latest open or closed state.
     */
    private val _openReviewEvent = MutableSharedFlow<Boolean>(replay = 1)
    val openReviewEvent = _openReviewEvent.asSharedFlow()
    val _openReviewDetailEvent = MutableStateFlow<Event<TripReviewDetailModel>?>(null)
    val openReviewDetailEvent = _openReviewDetailEvent.asStateFlow()

    /**
     * True from a non-null review load until clearReviewEditing is called.
     */
    fun isEditingReview(): Boolean = lastReviewDetail != null

    /**
     * Wraps the stored detail in a new Event so the screen opens it again; it does nothing when no
     * detail is stored.
     */
    fun reopenReviewDetail() {
        lastReviewDetail?.let { detail ->
            _openReviewDetailEvent.value = Event(detail)
        }
    }

    fun clearReviewEditing() {
        // Leaves _openReviewDetailEvent holding its last Event.
        lastReviewDetail = null
    }

    fun setIsReviewOpen(isOpen: Boolean) {
        viewModelScope.launch {
            _openReviewEvent.emit(isOpen)
        }
    }
}
