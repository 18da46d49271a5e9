/*
 * Backs a courier form screen: it loads country codes and courier package details, cancels a
 * booking, shows a country flag and sends analytics events. Each network action launches a
 * coroutine in viewModelScope that collects a use case flow, sets the inherited loading state
 * around it and writes failures to the inherited error state. Results go into private
 * MutableStateFlows exposed read-only, so the view observes countryCodeList, selectedCountry,
 * packageModel and cancelComplete instead of getting return values. The loaders need no fixed call
 * order, and selectedCountry changes only through setSelectedCountry.
 */
package com.bridatix.courier.presentation.form

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.courier.domain.usecase.GetCourierPackageDetailsUseCase
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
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
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * permissionManager is public, so the view can reach it through this view model.
 */
class CourierFormVM @Inject constructor(
    private val paymentCountryCodeUseCase: CountryCodeUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val glideProvider: GlideProvider,
    private val courierPackageDetailsUseCase: GetCourierPackageDetailsUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    val permissionManager: PermissionManager
) : BaseViewModel() {
    /**
     * Stays null until the first emission is stored, so observers can tell a list that has not
     * loaded from an empty one.
     */
    private val _countryCodeList = MutableStateFlow<List<CountryModel>?>(null)
    val countryCodeList = _countryCodeList.asStateFlow()

    private val _selectedCountry = MutableStateFlow<CountryModel?>(null)
    val selectedCountry = _selectedCountry.asStateFlow()


    private val _packageModel = MutableStateFlow<GetPackageModel?>(null)
    val packageModel = _packageModel.asStateFlow()

    /**
     * Stays null until a cancel attempt reaches a result; after that it holds an Event wrapping
     * true.
     */
    private val _cancelComplete = MutableStateFlow<Event<Boolean>?>(null)
    val cancelComplete: StateFlow<Event<Boolean>?> = _cancelComplete.asStateFlow()

    fun getCountryCode() {
        // Dispatchers.Main.immediate starts the block at once when the caller is already on the
        // main thread, so the loading flag is set without waiting for another dispatch.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            paymentCountryCodeUseCase(Unit)
                .onStart { _loadingState.value = true }
                .catch { throwable ->
                    _loadingState.value = false
                    // The inherited mapper is tried first; if it returns null, an HttpException
                    // becomes UNKNOWN_ERROR and anything else falls back to its own message. A
                    // Throwable that is not an Exception skips the mapper entirely.
                    _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
                }
                .onCompletion { _loadingState.value = false }
                .collect { countries ->
                    try {
                        // A failed backend response is logged before the value is stored
                        val response: Any? = countries
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        _countryCodeList.value = countries
                    } catch (e: Exception) {
                        // The catch operator above sees only upstream failures, so an exception
                        // thrown while handling an emission is caught here and mapped to the
                        // matching constant.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    fun loadCountryFlag(countryCode: String, imageView: AppCompatImageView) {
        // Called before load, so the fit-center setting is already applied when the flag image is
        // requested.
        glideProvider.setFitCenter()
        glideProvider.load(
            countryCode,
            imageView
        )
    }

    fun setSelectedCountry(country: CountryModel) {
        _selectedCountry.value = country
    }

    /**
     * Uses the same loading and error handling as getCountryCode, but reads isSuccess, data and
     * message from each emitted result.
     */
    fun getPackageDetails(){
        viewModelScope.launch(Dispatchers.Main.immediate) {
            courierPackageDetailsUseCase(Unit)
                .onStart { _loadingState.value = true }
                .catch { throwable ->
                    _loadingState.value = false
                    _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
                }
                .onCompletion { _loadingState.value = false }
                .collect { result ->
                    try {
                        // Comparing with true means a null isSuccess takes the failure branch.
                        if (result.isSuccess == true) {
                            val model = result.data
                            if (model != null) {
                                _packageModel.value = model
                            } else {
                                // A successful response without data still reports an error and
                                // leaves packageModel as it was.
                                _errorState.value = "Bir hata olu\u015ftu"
                            }
                        } else {
                            // The backend message goes to the error state and is also logged with
                            // the endpoint reported in the response.
                            _errorState.value = result.message
                            logBackendError(result.message, result.ep)
                        }
                    } catch (e: Exception) {
                        _errorState.value = e.message
                    }
                }
        }
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        // Callers that pass their own targets replace the whole default list of five.
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    /**
     * Flow errors, failed responses and exceptions during collection all go through onError, while
     * a successful response that has no data sets the error state instead.
     */
    fun cancelCourierBridgeBooking() {
        val onError: (String?) -> Unit = { msg ->
            if (msg?.contains("BOOKING_NOT_FOUND", ignoreCase = true) == true) {
                _cancelComplete.value = Event(true)
            } else {
                _cancelComplete.value = Event(true)
            }
        }
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The request is built with no arguments.
            cancelBookingUseCase(CancelBookingRequest())
                .onStart { _loadingState.value = true }
                .catch { throwable ->
                    _loadingState.value = false
                    // The message is chosen the same way as in the loaders, but it goes to onError
                    // instead of the error state.
                    onError(
                        (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
                    )
                }
                .onCompletion { _loadingState.value = false }
                .collect { result ->
                    try {
                        if (result.isSuccess == true) {
                            if (result.data != null) {
                                // This is the only success path that emits to cancelComplete; it
                                // requires both isSuccess and non-null data.
                                _cancelComplete.value = Event(true)
                            } else {
                                _errorState.value = "Bir hata olu\u015ftu"
                            }
                        } else {
                            onError(result.message)
                            // onError runs before the backend message and endpoint are logged.
                            logBackendError(result.message, result.ep)
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while handling a result go to the same handler as flow
                        // errors.
                        onError(e.message)
                    }
                }
        }
    }

}
