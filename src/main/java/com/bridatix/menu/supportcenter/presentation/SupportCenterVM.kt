/*
 * Loads recent trips for the support center when created and exposes them as a read-only
 * StateFlow. The use case's flow runs in viewModelScope on the main dispatcher. Its onStart and
 * onCompletion steps drive the inherited blocking loader, catch turns upstream failures into a
 * message, and collect stores each emitted list. getToken and trackEvent are separate
 * pass-throughs to the data store and the analytics use case.
 */
package com.bridatix.menu.supportcenter.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.supportcenter.domain.usecase.GetSupportCenterRecentTripsUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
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

class SupportCenterVM @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    private val getRecentTripsUseCase: GetSupportCenterRecentTripsUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    /**
     * Starts empty so observers get a list before the first emission, and each emission replaces
     * it wholesale.
     */
    private val _recentTrips = MutableStateFlow<List<ActivityAdapterModel>>(emptyList())
    val recentTrips: StateFlow<List<ActivityAdapterModel>> = _recentTrips.asStateFlow()

    init {
        // Construction alone starts the fetch; calling loadRecentTrips again launches another
        // independent collection.
        loadRecentTrips()
    }

    fun loadRecentTrips() {
        val onError: ((String?) -> Unit)? = { }
        // Loading is shown through the blocking loader instead of the regular one
        val onLoading: ((Boolean) -> Unit)? = { isLoading ->
            _blockerLoadingState.value = isLoading
        }
        val isBackgroundRequest: Boolean? = false
        // Main.immediate keeps StateFlow writes on the main thread and skips a redispatch when the
        // caller is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            getRecentTripsUseCase.invoke(10)
                .onStart {
                    if (onLoading != null) {
                        onLoading(true)
                    } else if (isBackgroundRequest == false) {
                        _loadingState.value = true
                    }
                }
                .catch { e ->
                    if (onLoading != null) {
                        // After a caught failure, onCompletion also runs and hides the loader
                        // again, which is harmless; on cancellation only onCompletion runs.
                        onLoading(false)
                    } else if (isBackgroundRequest == false) {
                        _loadingState.value = false
                    }
                    // The inherited mapToErrorConstantOrNull is tried first. If it returns null,
                    // an HttpException becomes "UNKNOWN_ERROR" and anything else uses its own
                    // message. A Throwable that is not an Exception skips the mapping.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    if (onError != null) {
                        onError(message)
                    } else {
                        _errorState.value = message
                    }
                }
                .onCompletion {
                    if (onLoading != null) {
                        onLoading(false)
                    } else if (isBackgroundRequest == false) {
                        _loadingState.value = false
                    }
                }
                .collect { trips ->
                    try {
                        // Widening to Any lets the BaseResponse type check compile against a value
                        // statically typed as a list.
                        val value: Any = trips
                        if (value is BaseResponse && value.isSuccess == false) {
                            val message = value.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, value.ep)
                            onError?.invoke(message)
                        }
                        // The list is stored even when the BaseResponse check above reported a
                        // failure.
                        _recentTrips.value = trips
                    } catch (e: Exception) {
                        // This handles only exceptions thrown inside this collect block, since
                        // upstream errors go to catch. Every HTTP code maps to "UNKNOWN_ERROR";
                        // for example, both 404 and 502 give the same string.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                            else -> if (onError != null) {
                                onError(e.message)
                            } else {
                                _errorState.value = e.message
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns an empty string when the data store has no token.
     */
    suspend fun getToken(): String = dataStoreManager.getToken() ?: ""

    // Analytics event tracking method (Amplitude + Firebase)
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.FIREBASE
        )
    ) {
        // Sends to both Amplitude and Firebase unless the caller passes a narrower targets list.
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
