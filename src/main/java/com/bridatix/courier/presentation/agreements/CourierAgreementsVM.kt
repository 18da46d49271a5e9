/*
 * Exposes courier package creation and booking info lookup to the UI as state flows, plus a
 * pass-through for analytics events. Each request runs its use case's flow on the main dispatcher,
 * raises the inherited loading flag on start and clears it on completion. Results land in the
 * matching state flow, or their message lands in the inherited error state. The two request
 * methods share the loading and error state, so overlapping calls can clear each other's loading
 * flag.
 */
package com.bridatix.courier.presentation.agreements

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import com.bridatix.base.basepackage.domain.entitiy.request.CreateCourierPackageRequest
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.courier.domain.usecase.CreateCourierPackageUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CourierAgreementsVM @Inject constructor(
    private val createCourierPackageUseCase: CreateCourierPackageUseCase,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {
    /**
     * Holds null until the first successful creation, and a failed later call leaves the last
     * package in place.
     */
    private val _createPackageFlow = MutableStateFlow<GetPackageModel?>(null)
    val createPackageFlow: StateFlow<GetPackageModel?> = _createPackageFlow.asStateFlow()

    /**
     * Holds null until booking info first arrives, and keeps the last good value across later
     * failures.
     */
    private val _bookingInfoFlow = MutableStateFlow<BookingModel?>(null)
    val bookingInfoFlow: StateFlow<BookingModel?> = _bookingInfoFlow.asStateFlow()

    fun createCourierPackage(request: CreateCourierPackageRequest) {
        // Main.immediate runs the launch at once when the caller is already on the main thread, so
        // loading is set without waiting for a redispatch.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            createCourierPackageUseCase(request).onStart {
                _loadingState.value = true
            }.catch { e ->
                val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                // The mapped constant wins; if mapping gives null, an HttpException becomes
                // UNKNOWN_ERROR and anything else uses its raw message, and non-Exception
                // throwables skip the mapping.
                _errorState.value = errorMessage
            }.onCompletion {
                // Runs after success, error or cancellation alike, so the spinner is always
                // cleared.
                _loadingState.value = false
            }.collect { result ->
                try {
                    // isSuccess is nullable, so null counts as failure.
                    if (result.isSuccess == true) {
                        // return@collect ends only this emission's handling, leaving the flow
                        // value unchanged and reporting a fixed message.
                        _createPackageFlow.value = result.data ?: run {
                            _errorState.value = "Bir hata oluştu"
                            return@collect
                        }
                    } else {
                        _errorState.value = result.message
                        logBackendError(result.message, result.ep)
                    }
                } catch (e: Exception) {
                    // Needed because the upstream catch operator does not see exceptions thrown
                    // inside collect.
                    _errorState.value = e.message
                }
            }
        }
    }

    /**
     * Same pipeline as package creation, with Unit as the use case input.
     */
    fun getBookingInfo() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            bookingInfoUseCase(Unit).onStart {
                _loadingState.value = true
            }.catch { e ->
                val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                _errorState.value = errorMessage
            }.onCompletion {
                _loadingState.value = false
            }.collect { result ->
                try {
                    if (result.isSuccess == true) {
                        _bookingInfoFlow.value = result.data ?: run {
                            _errorState.value = "Bir hata oluştu"
                            return@collect
                        }
                    } else {
                        _errorState.value = result.message
                        logBackendError(result.message, result.ep)
                    }
                } catch (e: Exception) {
                    _errorState.value = e.message
                }
            }
        }
    }

    /**
     * Without explicit targets, the event goes to all five listed destinations.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE, EventTarget.ADJUST, EventTarget.DENGAGE)
    ) {
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties
        )
    }
}
