/*
 * Loads licence verification and the user profile through two use-case flows, and exposes each
 * result as its own StateFlow. Each method starts a new collection in viewModelScope, raises the
 * loading flag on start and lowers it on completion. Thrown errors become an error string in
 * catch, while backend-reported failures are logged and published through the same error state.
 * Only a successful result with non-null data replaces a stored value.
 */
package com.bridatix.menu.menuverification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LicenceStateModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase
import com.bridatix.menu.menuverification.domain.usecase.GetLicenceVerificationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class MenuVerificationVM @Inject constructor(
    private val getLicenceVerificationUseCase: GetLicenceVerificationUseCase,
    private val getUserProfileUsecase: GetUserProfileUseCase
) : BaseViewModel() {

    /**
     * Null means nothing has loaded yet; the last value stays after a later failure.
     */
    private val _licenceVerificationState = MutableStateFlow<LicenceStateModel?>(null)
    val licenceVerificationState: StateFlow<LicenceStateModel?> = _licenceVerificationState

    /**
     * Each call starts another collection without cancelling an earlier one; catch sits before
     * onEach, so it handles only upstream errors, and onEach guards its own body.
     */
    fun getLicenceVerification() {
        getLicenceVerificationUseCase(Unit)
            .onStart {
                _loadingState.value = true
            }
            .catch { throwable ->
                _loadingState.value = false
                // Known errors map to a constant; otherwise HTTP errors are reported as unknown
                _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
            }
            .onCompletion {
                // This runs after catch too, so on failure the flag is cleared twice and ends
                // false either way.
                _loadingState.value = false
            }
            .onEach { result ->
                try {
                    // A null isSuccess counts as failure, the same as false.
                    if (result.isSuccess==true){
                        val data = result.data
                        if (data != null) {
                            _licenceVerificationState.value = data
                        } else {
                            // A success without data reports a fixed message and leaves the stored
                            // state unchanged.
                            _errorState.value = "Bir hata oluştu"
                        }
                    }else{
                        _errorState.value = result.message
                        // The backend message is shown as it is, then logged together with
                        // result.ep.
                        logBackendError(result.message,result.ep)
                    }
                } catch (e: Exception) {
                    _errorState.value = e.message
                }
            }
            .launchIn(viewModelScope)
    }

    private val _verificationState = MutableStateFlow<ProfileModel?>(null)
    val verificationState: StateFlow<ProfileModel?> = _verificationState
    /**
     * Same pipeline, writing to verificationState; both methods share the loading flag, so
     * whichever finishes first sets it to false.
     */
    fun getUserProfile() {
        getUserProfileUsecase(Unit)
            .onStart { _loadingState.value = true }
            .catch { throwable ->
                _loadingState.value = false
                // Known errors map to a constant; otherwise HTTP errors are reported as unknown
                _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
            }
            .onCompletion { _loadingState.value = false }
            .onEach { result ->
                try {
                    if (result.isSuccess==true){
                        val data = result.data
                        if (data != null) {
                            _verificationState.value = data
                        } else {
                            _errorState.value = "Bir hata oluştu"
                        }
                    }else{
                        _errorState.value = result.message
                        logBackendError(result.message,result.ep)
                    }
                } catch (e: Exception) {
                    _errorState.value = e.message
                }

            }
            .launchIn(viewModelScope)
    }
}
