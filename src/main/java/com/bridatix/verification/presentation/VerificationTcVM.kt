/*
 * ViewModel for a verification screen that keeps the chosen gender as observable state, reads the
 * stored first and last name synchronously from preferences, forwards analytics events and submits
 * user info through a use case. updateUserInfo collects the use-case flow on the main dispatcher
 * and switches the inherited loading state on and off around it. Failures go into the inherited
 * error state as constants or raw messages. On success it stores the waiting verification status
 * in preferences before emitting true on updateUserResponse, so observers react only after that
 * write.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import timber.log.Timber

class VerificationTcVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
    ) : BaseViewModel() {

    private val _selectedGender: MutableStateFlow<Gender> =
        MutableStateFlow(Gender.NOT_SELECTED)

    val selectedGender: StateFlow<Gender> = _selectedGender.asStateFlow()

    /**
     * Has no replay, so a result emitted while nothing collects is dropped and never reaches a
     * collector that subscribes later.
     */
    private val _updateUserResponse = MutableSharedFlow<Boolean?>()
    val updateUserResponse: SharedFlow<Boolean?> = _updateUserResponse.asSharedFlow()

    /**
     * With no targets given, the event goes to all three default targets in a single use-case
     * call.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    fun setSelectedGender(gender: Gender) {
        _selectedGender.value = gender
    }

    fun getUserFirstName():String?{
        var firstName:String? = null
        // runBlocking blocks the calling thread until the preferences read finishes. Any exception
        // is logged and swallowed, so the method returns null.
        runBlocking {
            try {
                firstName = preferencesManager.getUserFirstName()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
        return firstName
    }

    fun getUserLastName():String?{
        var firstName:String? = null
        // Works like getUserFirstName: it blocks the caller and returns null if the read throws.
        runBlocking {
            try {
                firstName = preferencesManager.getUserLastName()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
        return firstName
    }


    fun updateUserInfo(
        req: AddUserInfoRequest
    ) {
        // With Main.immediate, onStart runs without waiting for a redispatch when the call already
        // comes from the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateUserInfoUseCase(req)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Prefer a known error constant, otherwise fall back to the raw message
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    // Uses the mapped constant when mapToErrorConstantOrNull returns one.
                    // Otherwise an HttpException gives "UNKNOWN_ERROR" and any other throwable
                    // gives its own message, which may be null. Throwables that are not Exceptions
                    // skip the mapping.
                    _errorState.value = message
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // isSuccess is nullable, so null counts as neither failure nor success. It
                        // sets no error and reaches the else branch, which emits null.
                        if (response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            _errorState.value = message
                        }
                        if (response.isSuccess == true) {
                            // The status write and the emit run in the same IO coroutine, so true
                            // is emitted only after the waiting status is stored.
                            viewModelScope.launch(Dispatchers.IO) {
                                preferencesManager.updateRiderConfigUserVerificationState(ProfileVerificationStatus.WAITING.status)
                                _updateUserResponse.emit(response.isSuccess)
                            }
                        } else {
                            // Covers both false and null, and emits on a separate coroutine so the
                            // collect body does not suspend.
                            emitSharedFlow(_updateUserResponse, response.isSuccess)
                        }
                    } catch (e: Exception) {
                        // Catches only what is thrown inside this collect body. Upstream failures
                        // are handled by the catch operator above.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                // Every branch sets "UNKNOWN_ERROR", so 502, any other 4xx or 5xx
                                // code and all remaining codes give the same value.
                                when (e.code()) {
                                    502 -> _errorState.value = "UNKNOWN_ERROR"
                                    in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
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
     * Launches in viewModelScope so the caller never suspends. The emission is cancelled if the
     * ViewModel is cleared first.
     */
    private fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        viewModelScope.launch {
            flow.emit(value)
        }
    }
}
