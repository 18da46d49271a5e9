/*
 * Loads cached agreement data from preferences and signs agreements through a use case, exposing
 * both results as state flows. getAgreement only reads the value cached by getAgreementsValue, so
 * it returns null until that coroutine has finished. signAgreements collects the use case flow and
 * turns on the base class's shared loading state while it runs. On success it sets agreementsSign
 * to a true status. Most failures go to a handler that does nothing, but some exceptions thrown
 * while handling a response set the base error state.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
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

class DynamicSwitchBottomSheetDialogVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val signAgreementUseCase: SignAgreementUseCase,
) : BaseViewModel() {

    /**
     * Stays null until the coroutine started by getAgreementsValue completes.
     */
    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    fun getAgreementsValue() {
        viewModelScope.launch {
            _agreements.value = preferencesManager.getAgreementUrls()
        }
    }

    /**
     * Returns the first result whose id equals agreementType.value. It returns null when nothing
     * is loaded yet, when result is null, or when no id matches.
     */
    fun getAgreement(agreementType: AgreementType): AgreementsResult? {
        return agreements.value?.result?.firstOrNull { it.id == agreementType.value }
    }

    private val _agreementsSign = MutableStateFlow<StatusModel?>(null)
    val agreementsSign: StateFlow<StatusModel?> = _agreementsSign.asStateFlow()

    fun signAgreements(req: AgreementsSignRequest) {
        // Sign errors are not shown to the user
        val onError: (String?) -> Unit = {

        }
        // If the caller is already on the main thread, the coroutine starts without being
        // dispatched again, so onStart sets the loading state right away.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            signAgreementUseCase.invoke(req)
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // The mapper only sees Exceptions. If it returns null, an HttpException
                    // becomes UNKNOWN_ERROR and any other error passes on its own message.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(message)
                }
                .onCompletion {
                    // Runs after both normal and failed completion, so the loading state ends up
                    // false either way.
                    _loadingState.value = false
                }
                .collect { response ->
                    try {
                        // Only an explicit false counts as failure. A null isSuccess, or a
                        // response that is not a BaseResponse, still sets the true status.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            onError(message)
                            return@collect
                        }
                        // A collected response sets status true unless its isSuccess is false.
                        // An exception thrown in this block also skips it.
                        _agreementsSign.value = StatusModel(status = true)
                    } catch (e: Exception) {
                        // These cases set the error constant in _errorState instead of going to
                        // the no-op handler.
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
    }
}
