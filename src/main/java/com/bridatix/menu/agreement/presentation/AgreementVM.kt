/*
 * Holds the agreement screen's state: the agreement list read from local preferences, the
 * agreement the user picked, and a one-shot signal that signing succeeded. The list loads once at
 * creation, and setSelectedAgreement searches that loaded list, so it does nothing before the load
 * finishes. signAgreements runs the sign use case and routes failures into the inherited loading
 * and error state. On success it emits true, and saveSignedAgreement then stores the selected
 * agreement with isNew cleared and reloads the list.
 */
package com.bridatix.menu.agreement.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import dagger.hilt.android.lifecycle.HiltViewModel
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class AgreementVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val signAgreementUseCase: SignAgreementUseCase,
) : BaseViewModel() {

    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    /**
     * Has no replay, so a true emitted while nothing collects is not delivered to a later
     * collector.
     */
    private val _agreementSignResponse = MutableSharedFlow<Boolean>()
    val agreementSignResponse: SharedFlow<Boolean> =
        _agreementSignResponse.asSharedFlow()

    /**
     * Stays null until setSelectedAgreement finds a match, and saveSignedAgreement never updates
     * it, so its isNew flag stays as it was when selected.
     */
    private val _selectedAgreement = MutableStateFlow<AgreementsResult?>(null)
    val selectedAgreement: StateFlow<AgreementsResult?> = _selectedAgreement.asStateFlow()

    init {
        fetchAgreements()
    }

    private fun fetchAgreements() {
        // Runs at init and after each save, and replaces the whole value with what preferences
        // return.
        viewModelScope.launch { _agreements.value = preferencesManager.getAgreementUrls() }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        val onError: (String?) -> Unit = { _errorState.value = it ?: "UNKNOWN_ERROR" }
        // Main.immediate lets onStart set loading at once when the caller is already on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            signAgreementUseCase.invoke(req)
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // Errors that mapToErrorConstantOrNull recognises become its constant.
                    // Otherwise an HttpException becomes "UNKNOWN_ERROR" and any other error gives
                    // its message, which onError turns into "UNKNOWN_ERROR" when it is null.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(error)
                }
                .onCompletion {
                    // Runs after catch as well as after normal completion, so loading is cleared
                    // on both paths.
                    _loadingState.value = false
                }
                .collect { response ->
                    try {
                        // Only a BaseResponse whose isSuccess is explicitly false counts as
                        // failure. A null isSuccess, or a response of another type, is treated as
                        // success.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            onError(message)
                        } else {
                            // Emitted in its own coroutine, so collect does not wait for
                            // subscribers.
                            emitSharedFlow(_agreementSignResponse, true)
                        }
                    } catch (e: Exception) {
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

    fun setSelectedAgreement(agreementType: AgreementType) {
        // With no match, or before the list loads, the previous selection is kept.
        getAgreement(agreementType)?.let {
            _selectedAgreement.value = it
        }
    }

    fun getSelectedAgreement(): AgreementsResult? {
        return _selectedAgreement.value
    }

    private fun getAgreement(agreementType: AgreementType): AgreementsResult? {
        // Matches id against agreementType.value, and the first match wins if ids repeat.
        return agreements.value?.result?.firstOrNull { it.id == agreementType.value }
    }

    private fun <T> emitSharedFlow(sharedFlow: MutableSharedFlow<T>, value: T) {
        viewModelScope.launch {
            sharedFlow.emit(value)
        }
    }

    fun saveSignedAgreement() {
        viewModelScope.launch {
            try {
                // For example, a selected agreement {id 2, isNew true} and stored ids [1, 2, 3]
                // give a list where only id 2 is replaced by a copy with isNew false. With no
                // selection, the list is saved unchanged.
                val signedAgreement = _selectedAgreement.value?.copy(isNew = false)
                // If nothing has loaded yet, an empty result list is saved.
                val currentAgreements = agreements.value?.result ?: emptyList()
                val updatedList = if (signedAgreement != null) {
                    currentAgreements.map {
                        if (it.id == signedAgreement.id) signedAgreement else it
                    }
                } else {
                    currentAgreements
                }
                preferencesManager.saveAgreementUrls(
                    AgreementsAndCheckModel(
                        result = updatedList
                    )
                )
                // Reloads so that agreements reflects the saved list.
                fetchAgreements()
            } catch (e: Exception) {
                // Failures are only logged, and no error state reaches observers.
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
    }
}
