/*
 * Loads public transport routes once and exposes them as UI models, together with loading flags
 * and error strings, through StateFlows. getPublicTransportRoutes calls the use case to get a
 * flow, then collects it in a nested coroutine on the main dispatcher. Each response either
 * replaces the shown routes and the raw route cache or raises an error constant. Errors go either
 * to the local _errorMessage or to the inherited _errorState, depending on where they arise. A
 * hasLoaded flag, set only after a non-empty response, makes later calls return at once, and
 * trackEvent forwards analytics events to the tracking use case.
 */
package com.bridatix.publictransport.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.PublicTransportRouteUiModel
import com.bridatix.base.basepackage.domain.entitiy.request.PublicTransportRequest
import com.bridatix.base.basepackage.domain.entitiy.response.Route
import com.bridatix.base.utils.Event
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.publictransport.domain.usecase.GetPublicTransportRoutesUseCase
import com.bridatix.publictransport.util.toUiModels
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

class PublicTransportListVM @Inject constructor(
    private val getPublicTransportRoutesUseCase: GetPublicTransportRoutesUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    private val _routes = MutableStateFlow<List<PublicTransportRouteUiModel>>(emptyList())
    val routes: StateFlow<List<PublicTransportRouteUiModel>> = _routes.asStateFlow()

    /**
     * Raw routes of the last non-empty response; originalRoutes returns this same list typed as
     * read-only, so it reflects later replacements.
     */
    private val _originalRoutes = mutableListOf<Route>()
    val originalRoutes: List<Route> get() = _originalRoutes

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null until the first error arrives; each error is wrapped in a new Event.
     */
    private val _errorMessage = MutableStateFlow<Event<String>?>(null)
    val errorMessage: StateFlow<Event<String>?> = _errorMessage.asStateFlow()

    /**
     * Stays false after empty or failed loads, so a later call tries again.
     */
    private var hasLoaded = false

    fun getPublicTransportRoutes(request: PublicTransportRequest, context: Context) {
        if (hasLoaded) return
        viewModelScope.launch {
            _loadingState.value = true
            try {
                setLoading(true)
                val flow = getPublicTransportRoutesUseCase.invoke(request)
                // A null message becomes an empty string, and the local loading flags are cleared.
                val onError: (String?) -> Unit = { message ->
                    _errorMessage.value = Event(message.orEmpty())
                    setLoading(false)
                }
                // The outer coroutine does not wait for this child, so its finally block sets
                // _loadingState to false right away, and onStart sets it back to true. The outer
                // catch therefore only sees failures from invoke itself, not from collecting the
                // flow.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    flow
                        .onStart { _loadingState.value = true }
                        .catch { e ->
                            _loadingState.value = false
                            // A Throwable that is not an Exception skips the mapping. An unmapped
                            // HttpException becomes "UNKNOWN_ERROR", and anything else passes its
                            // own message, which may be null.
                            val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                            onError(error)
                        }
                        .onCompletion { _loadingState.value = false }
                        .collect { response ->
                            try {
                                // A backend failure is logged and reported, then the response is still processed
                                if (response is BaseResponse && response.isSuccess == false) {
                                    val message = response.message ?: "UNKNOWN_ERROR"
                                    logBackendError(message, response.ep)
                                    onError(message)
                                }
                                // An empty list raises "ROUTE_EMPTY" unless a backend failure was
                                // already reported; previously shown routes
                                // and originalRoutes stay as they were.
                                if (response.routes.isEmpty()) {
                                    if (!(response is BaseResponse && response.isSuccess == false)) _errorMessage.value = Event("ROUTE_EMPTY")
                                } else {
                                    // The list is cleared before addAll, so only the latest
                                    // response's routes are kept.
                                    _routes.value = response.toUiModels(context)
                                    _originalRoutes.clear()
                                    _originalRoutes.addAll(response.routes)
                                    hasLoaded = true
                                }
                                setLoading(false)
                            } catch (e: Exception) {
                                // Known exception types are written to _errorState. Only the else
                                // branch goes through onError, which also clears the local loading
                                // flags.
                                when (e) {
                                    is TimeoutException -> _errorState.value = "TIME_OUT"
                                    is ProtocolException -> _errorState.value = "TRY_AGAIN"
                                    is EOFException -> _errorState.value = "ERROR_EOFE"
                                    is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> onError(e.message)
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                setLoading(false)
                // A mapped constant wins. Otherwise a TimeoutException, for example, yields
                // "TIME_OUT", and unknown types yield "UNKNOWN_ERROR".
                _errorState.value = mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    else -> "UNKNOWN_ERROR"
                }
            } finally {
                _loadingState.value = false
            }
        }
    }

    /**
     * When no targets are given, the event is sent to five analytics destinations.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE,
        ),
    ) {
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties
        )
    }
    /**
     * Sets the local isLoading and the inherited blocker loading state to the same value in one
     * step.
     */
    private fun setLoading(loading: Boolean) {
        _isLoading.value = loading
        _blockerLoadingState.value = loading

    }

}
