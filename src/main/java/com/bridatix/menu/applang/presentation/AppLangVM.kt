/*
 * Manages a language-choice screen: it tracks the chosen language, saves it to preferences, sends
 * it to the server, and fetches a key-to-text map for the stored language, which it writes into
 * the local key store. Server calls go through launchCatchNotSuccess, which collects the use-case
 * flow on the main dispatcher, toggles the inherited loading state around foreground requests, and
 * routes failures to a callback or the inherited error state. Results reach the screen as one-shot
 * SharedFlow events, while the current language is a StateFlow. getPoKeys reads whatever language
 * preferences hold when it runs, so a language from saveLanguage is used only if that write has
 * already finished.
 */
package com.bridatix.menu.applang.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.SetLanguageRequest
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeysManager
import com.bridatix.menu.applang.domain.usecase.SetLanguageUseCase
import com.bridatix.splash.domain.usecase.PoKeyUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.Locale
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
import retrofit2.HttpException

class AppLangVM @Inject constructor(
    private val setLanguageUseCase: SetLanguageUseCase,
    private val preferencesManager: PreferencesManager,
    private val poKeyUseCase: PoKeyUseCase,
    private val poKeysManager: PoKeysManager,

    ) : BaseViewModel() {

    /**
     * This and the other SharedFlows have no replay or buffer: emit suspends until current
     * collectors take the value, and an event emitted while nothing collects is lost.
     */
    private val _setLanguageResponse = MutableSharedFlow<Boolean>()
    val setLanguageResponse: SharedFlow<Boolean> = _setLanguageResponse.asSharedFlow()

    /**
     * Starts as the device locale's language code, for example "en", until init replaces it with
     * the saved choice.
     */
    private val _selectedLanguage = MutableStateFlow(Locale.getDefault().language)
    val selectedLanguage: StateFlow<String> = _selectedLanguage.asStateFlow()

    private val _poKeyResponse = MutableSharedFlow<Boolean>()
    val poKeyResponse: SharedFlow<Boolean> = _poKeyResponse.asSharedFlow()

    private val _isLocalLangUpdated = MutableSharedFlow<Boolean>()
    val isLocalLangUpdated: SharedFlow<Boolean> = _isLocalLangUpdated.asSharedFlow()

    init {
        viewModelScope.launch {
            // PreferencesManager'dan dil tercihini yükle
            val savedLanguage = preferencesManager.getLanguage()
            // When nothing has been saved (null), this falls back to the device language, so the
            // state never holds null.
            _selectedLanguage.value = savedLanguage ?: Locale.getDefault().language
        }
    }


    fun setLanguage(language: String) {
        // Passing false shows the loader, and with no onCatchError, failures go to _errorState.
        // The emitted value is true only when isSuccess is exactly true; false or null both give
        // false.
        viewModelScope.launchCatchNotSuccess(
            setLanguageUseCase.invoke(SetLanguageRequest(language)),
            isBackgroundRequest = false
        ) { response ->
            _setLanguageResponse.emit(response.isSuccess == true)
        }
    }

    fun getPoKeys() {
        viewModelScope.launch {
            // The callback writes to _errorState, the same place the helper would use without it.
            viewModelScope.launchCatchNotSuccess(
                poKeyUseCase.invoke(preferencesManager.getLanguage()),
                isBackgroundRequest = false,
                onCatchError = { _errorState.value = it }
            ) { response ->
                updatePoKeyLang(response)
                // Fires right after updatePoKeyLang starts its own coroutine, so it can arrive
                // before the keys are stored; _isLocalLangUpdated marks when storing is done.
                _poKeyResponse.emit(true)
            }
        }
    }


    fun setSelectedLanguage(language: String) {
        viewModelScope.launch {
            _selectedLanguage.value = language
        }
    }

    private fun updatePoKeyLang(newKeys: Map<String, String>) {
        viewModelScope.launch {
            // Keys are written before init runs, so the reload sees the new map; the event is
            // emitted only after both return.
            poKeysManager.updateFromApi(newKeys)
            poKeysManager.init()
            _isLocalLangUpdated.emit(true)
        }
    }

    fun saveLanguage(language: String) {
        viewModelScope.launch {
            // Only persists the value: it does not change _selectedLanguage or call the server.
            preferencesManager.saveLanguage(language)
        }
    }

    // Collects the flow on the main thread, driving the loading state and reporting errors
    private fun <T> CoroutineScope.launchCatchNotSuccess(
        flow: Flow<T>,
        isBackgroundRequest: Boolean?,
        onCatchError: ((String?) -> Unit)? = null,
        onSuccess: suspend (T) -> Unit
    ) {
        launch(Dispatchers.Main.immediate) {
            flow.onStart {
                // Only an explicit false shows the loader; true or null leaves the loading state
                // alone.
                if (isBackgroundRequest == false) {
                    _loadingState.value = true
                }
            }.catch { e ->
                if (isBackgroundRequest == false) {
                    _loadingState.value = false
                }
                // For an Exception, mapToErrorConstantOrNull is tried first. If it yields null, an
                // HttpException becomes "UNKNOWN_ERROR" and anything else uses its message, which
                // may be null. Throwables that are not Exceptions skip the mapping.
                val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onCatchError != null) {
                    onCatchError.invoke(error)
                } else {
                    _errorState.value = error
                }
            }.onCompletion {
                // Runs after normal completion, after catch, and on cancellation, so loading is
                // cleared in each case.
                if (isBackgroundRequest == false) {
                    _loadingState.value = false
                }
            }.collect { response ->
                try {
                    // A failed BaseResponse is logged and reported through onCatchError or the
                    // error state, then still passed to onSuccess. Values that are not a
                    // BaseResponse go straight to onSuccess.
                    if (response is BaseResponse && response.isSuccess == false) {
                        val message = response.message ?: "UNKNOWN_ERROR"
                        logBackendError(message, response.ep)
                        if (onCatchError != null) {
                            onCatchError.invoke(message)
                        } else {
                            _errorState.value = message
                        }
                    }
                    onSuccess(response)
                } catch (e: Exception) {
                    // Handles exceptions thrown inside collect, such as from onSuccess, which the
                    // upstream catch does not see. The four named types always write to
                    // _errorState and bypass onCatchError; only other exceptions use the callback.
                    when (e) {
                        is TimeoutException -> _errorState.value = "TIME_OUT"
                        is ProtocolException -> _errorState.value = "TRY_AGAIN"
                        is EOFException -> _errorState.value = "ERROR_EOFE"
                        is HttpException -> {
                            // Every status range, for example 404 or 503, sets the same
                            // "UNKNOWN_ERROR".
                            val code = e.code()
                            if (code == 502) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else if (code in 500..599) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else if (code in 400..499) {
                                _errorState.value = "UNKNOWN_ERROR"
                            } else {
                                _errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                        else -> {
                            if (onCatchError != null) {
                                onCatchError.invoke(e.message)
                            } else {
                                _errorState.value = e.message
                            }
                        }
                    }
                }
            }
        }
    }
}
