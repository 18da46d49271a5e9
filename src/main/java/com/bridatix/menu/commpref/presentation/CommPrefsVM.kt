/*
 * Backs a communication-preferences screen: it fetches the stored email, SMS and call permissions
 * and the user profile, lets the UI toggle each permission in memory, and sends the edited set
 * back. Each network method turns a use-case flow into state: the shared loading and error states
 * from BaseViewModel, plus commPrefs or userProfile on success. The toggle setters only change
 * commPrefs, so getCommunicationPrefs must have delivered a value before toggles or a save have
 * any effect. Saving reports through canNavigate, which receives true on success and on many
 * failures, so the screen can move on either way.
 */
package com.bridatix.menu.commpref.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.CommunicationPreference
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.model.toCommunicationPreferenceRequest
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.menu.settings.domain.usecase.GetCommunicationPreferenceUseCase
import com.bridatix.menu.settings.domain.usecase.SetCommunicationPreferenceUseCase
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CommPrefsVM @Inject constructor(
    private val getCommunicationPreferenceUseCase: GetCommunicationPreferenceUseCase,
    private val setCommunicationPreferenceUseCase: SetCommunicationPreferenceUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
) : BaseViewModel() {
    /**
     * Stays null until a successful fetch; while it is null, the three toggle setters and
     * setCommunicationPrefs do nothing.
     */
    private val _commPrefs = MutableStateFlow<CommunicationPreference?>(value = null)
    val commPrefs: StateFlow<CommunicationPreference?> = _commPrefs

    private val _setPrefResponse = MutableSharedFlow<Boolean>()
    val setPrefResponse: SharedFlow<Boolean> = _setPrefResponse.asSharedFlow()

    private val _userProfile = MutableStateFlow<ProfileModel?>(null)
    val userProfile: StateFlow<ProfileModel?> = _userProfile

    /**
     * With replay 0 and no buffer, a navigation signal reaches only collectors that are active
     * when it is emitted; a screen that subscribes later never sees it.
     */
    private val _canNavigate = MutableSharedFlow<Boolean>(replay = 0)
    val canNavigate: SharedFlow<Boolean> = _canNavigate.asSharedFlow()

    fun getCommunicationPrefs() {
        viewModelScope.launch {
            // The use case is invoked in one coroutine, and its flow is collected in a second
            // coroutine on Main.immediate, so the loading, error and data updates below run on the
            // main thread.
            val flow = getCommunicationPreferenceUseCase(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart {
                        // Set before the upstream flow starts; onCompletion clears it whether the
                        // flow ends normally, with an error or by cancellation.
                        _loadingState.value = true
                    }
                    .catch { e ->
                        _loadingState.value = false
                        // The constant from mapToErrorConstantOrNull wins when it is non-null;
                        // otherwise an HttpException becomes UNKNOWN_ERROR and any other throwable
                        // passes its own message, which may be null. A throwable that is not an
                        // Exception skips the mapping.
                        val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) {
                                "UNKNOWN_ERROR"
                            } else {
                                e.message
                            }
                        _errorState.value = errorMessage
                    }
                    .onCompletion {
                        _loadingState.value = false
                    }
                    .collect { data ->
                        try {
                            // isSuccess is compared against true, so both false and null fall to
                            // the failure branch, which shows the backend message and logs it with
                            // the endpoint.
                            when (data.isSuccess) {
                                true -> {
                                    // A success without a payload still counts as an error: a
                                    // fixed message is shown and commPrefs keeps its previous
                                    // value.
                                    data.data?.let { commPrefsModel ->
                                        _commPrefs.value = commPrefsModel
                                    } ?: run {
                                        _errorState.value = "Bir hata oluştu"
                                    }
                                }

                                else -> {
                                    _errorState.value = data.message
                                    logBackendError(data.message, data.ep)
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions thrown while handling an item land here rather than in
                            // catch above, which only sees failures from the upstream flow.
                            _errorState.value = e.message
                        }
                    }
            }
        }
    }

    fun setCommunicationPrefs() {
        // Works on the snapshot present at call time; if no preferences were loaded, nothing is
        // sent and canNavigate gets no signal.
        _commPrefs.value?.let {
            if (_commPrefs.value == null) {
                _canNavigate.tryEmit(true)
                return
            }

            // Errors don't block the screen: they only signal that navigation may go on.
            val onError: (String?) -> Unit = {
                viewModelScope.launch { _canNavigate.emit(true) }
            }

            // The request is built from that snapshot, so toggles made after this call are not
            // part of the save.
            val flow = setCommunicationPreferenceUseCase(it.toCommunicationPreferenceRequest())
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart {
                        if (!false) {
                            _loadingState.value = true
                        }
                    }.catch { e ->
                        if (!false) {
                            _loadingState.value = false
                        }

                        // Same mapping as in the fetch methods, but the message is not shown:
                        // onError only emits true on canNavigate, so a failed save still lets the
                        // screen proceed.
                        val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) {
                                "UNKNOWN_ERROR"
                            } else {
                                e.message
                            }
                        onError(errorMessage)
                    }
                    .onCompletion {
                        if (!false) {
                            _loadingState.value = false
                        }
                    }
                    .collect { data ->
                        try {
                            // Only an explicit false counts as failure here, unlike the fetch
                            // methods, where null is treated as failure too. A failure is logged
                            // and signalled through onError, which signals navigation once.
                            if (data is BaseResponse && data.isSuccess == false) {
                                val errorMessage = data.message ?: "UNKNOWN_ERROR"
                                logBackendError(errorMessage, data.ep)
                                onError(errorMessage)
                                return@collect
                            }
                            // Reached for a successful response and for any item that is not a
                            // BaseResponse; emit suspends until the current collectors have
                            // received the signal.
                            _canNavigate.emit(true)
                        } catch (e: Exception) {
                            // Only exceptions raised while handling an item arrive here. The four
                            // named exception types set a fixed error constant and send no
                            // navigation signal; any other exception goes through onError and lets
                            // the screen proceed.
                            when (e) {
                                is TimeoutException -> {
                                    _errorState.value = "TIME_OUT"
                                }

                                is ProtocolException -> {
                                    _errorState.value = "TRY_AGAIN"
                                }

                                is EOFException -> {
                                    _errorState.value = "ERROR_EOFE"
                                }

                                is HttpException -> {
                                    // Whatever the status code, for example 502 or 404, the error
                                    // state becomes UNKNOWN_ERROR.
                                    when (e.code()) {
                                        502 -> _errorState.value = "UNKNOWN_ERROR"
                                        in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                        in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                        else -> _errorState.value = "UNKNOWN_ERROR"
                                    }
                                }

                                else -> {
                                    onError(e.message)
                                }
                            }
                        }
                    }
            }
        }
    }

    fun setEmailCommPrefState(state: Boolean) {
        // copy keeps the other two permissions. On a null snapshot the result stays null, so a
        // toggle made before loading is lost. The change stays local until setCommunicationPrefs
        // sends it.
        _commPrefs.value = _commPrefs.value?.copy(emailPermission = state)
    }

    fun setSmsCommPrefState(state: Boolean) {
        // Same rule as the email setter, applied to smsPermission.
        _commPrefs.value = _commPrefs.value?.copy(smsPermission = state)
    }

    fun setPhoneCommPrefState(state: Boolean) {
        // Same rule as the email setter, applied to callPermission.
        _commPrefs.value = _commPrefs.value?.copy(callPermission = state)
    }

    fun getUserProfile() {
        viewModelScope.launch {
            // Uses the same coroutine layout, error mapping and success rules as
            // getCommunicationPrefs, but fills userProfile. Both methods write the same loading
            // flag, so when they run together, whichever finishes first sets it to false.
            val flow = getUserProfileUseCase(Unit)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                flow
                    .onStart {
                        _loadingState.value = true
                    }
                    .catch { e ->
                        _loadingState.value = false
                        val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                            ?: if (e is HttpException) {
                                "UNKNOWN_ERROR"
                            } else {
                                e.message
                            }
                        _errorState.value = errorMessage
                    }
                    .onCompletion {
                        _loadingState.value = false
                    }
                    .collect { data ->
                        try {
                            when (data.isSuccess) {
                                true -> {
                                    data.data?.let { userProfile ->
                                        _userProfile.value = userProfile
                                    } ?: run {
                                        // A success without a profile payload shows the fixed
                                        // error message and leaves userProfile unchanged.
                                        _errorState.value = "Bir hata oluştu"
                                    }
                                }

                                else -> {
                                    _errorState.value = data.message
                                    logBackendError(data.message, data.ep)
                                }
                            }
                        } catch (e: Exception) {
                            _errorState.value = e.message
                        }
                    }
            }
        }
    }
}
