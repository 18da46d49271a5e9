/*
 * View model for a trusted contact's detail screen: it reads a night time window from stored
 * passenger config, deletes a contact through a use case flow and forwards analytics events.
 * deleteContact sets the loading and error states around that flow and publishes an Event on
 * deleted only when a response reports success. The screen observes deleted along with the loading
 * and error states.
 */
package com.bridatix.menu.trustedcontacts.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.trustedcontacts.domain.usecase.DeleteTrustedContactUseCase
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
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TrustedContactDetailVM @Inject constructor(
    private val deleteTrustedContactUseCase: DeleteTrustedContactUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    // Falls back to 00:00-06:00 when the config has no usable times
    fun getNightWindow(): Pair<String, String> {
        val cfg = preferencesManager.getPassengerConfig()
        // Start and end fall back separately, so a config with start "22:00" and a blank end
        // yields ("22:00", "06:00").
        val src = cfg?.shareLocationStartTime?.takeIf { it.isNotBlank() } ?: "00:00"
        val end = cfg?.shareLocationEndTime?.takeIf { it.isNotBlank() } ?: "06:00"
        return src to end
    }

    /**
     * Stays null until a delete response reports success, then holds an Event wrapping Unit.
     */
    private val _deleted = MutableStateFlow<Event<Unit>?>(null)
    val deleted: StateFlow<Event<Unit>?> = _deleted.asStateFlow()

    fun deleteContact(id: Int) {
        // The flow is built on the calling thread; collection runs on Main.immediate, so the state
        // writes happen on the main thread.
        val flow = deleteTrustedContactUseCase(id)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Exceptions pass through mapToErrorConstantOrNull first; if it returns null,
                    // an HttpException becomes "UNKNOWN_ERROR" and anything else uses its message,
                    // which may be null. Throwables that are not Exceptions skip the mapper.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = message
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // isSuccess is nullable, so it is compared with false and true explicitly;
                        // a null value neither logs nor signals deletion.
                        if (response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            // The backend failure is only logged, with "UNKNOWN_ERROR" when the
                            // message is null, and the error state is left unchanged.
                            logBackendError(message, response.ep)
                        }
                        if (response.isSuccess == true) {
                            _deleted.value = Event(Unit)
                        }
                    } catch (e: Exception) {
                        // This only sees exceptions thrown while handling a response; errors from
                        // the upstream flow go to the catch operator above.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val code = e.code()
                                when {
                                    code == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 500 until 600 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 400 until 500 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    /**
     * By default the event goes to both the Amplitude and Firebase targets, with properties that
     * may be null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties
        )
    }
}
