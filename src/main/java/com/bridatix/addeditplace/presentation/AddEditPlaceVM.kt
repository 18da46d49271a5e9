/*
 * Holds the state for a screen that adds, edits and deletes saved addresses, and turns each use
 * case's flow into loading, error and one-shot result signals. Each of the three network actions
 * runs the same pipeline in viewModelScope: onStart raises the loading flag, catch maps upstream
 * failures into the shared error state, onCompletion clears loading, and collect publishes the
 * result on its own SharedFlow. The search result and edited title are plain StateFlows that
 * callers set directly and that survive until overwritten.
 */
package com.bridatix.addeditplace.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase
import com.bridatix.addeditplace.domain.usecase.DeleteAddressUseCase
import com.bridatix.addeditplace.domain.usecase.UpdateAddressUseCase
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DeleteSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateSavedPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddAddressResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * The three use cases are injected and each is called once per request; the loading and error
 * flows and the error helpers come from BaseViewModel.
 */
class AddEditPlaceVM @Inject constructor(
    private val addAddressUseCase: AddAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase
) : BaseViewModel() {
    /**
     * A StateFlow keeps only the latest value and starts at null, so observers see null until
     * setAddressFromSearch is called.
     */
    private val _newAddressFromSearch = MutableStateFlow<MyAddressesModel?>(null)
    val newAddressFromSearch: StateFlow<MyAddressesModel?> get() = _newAddressFromSearch

    private val _updatedTitle = MutableStateFlow<String?>(null)
    val updatedTitle: StateFlow<String?> get() = _updatedTitle

    /**
     * These SharedFlows have no replay and no buffer, so an emission reaches only collectors that
     * are subscribed at that moment and is lost otherwise.
     */
    private val _isAddressAdded = MutableSharedFlow<AddAddressResponse>()
    val isAddressAdded: SharedFlow<AddAddressResponse> get() = _isAddressAdded

    private val _isAddressDeleted = MutableSharedFlow<Boolean>()
    val isAddressDeleted: SharedFlow<Boolean> get() = _isAddressDeleted

    private val _isAddressUpdated = MutableSharedFlow<Boolean>()
    val isAddressUpdated: SharedFlow<Boolean> get() = _isAddressUpdated

    /**
     * Failures before or during the request reach the catch block, while problems raised while
     * handling a response are handled inside collect.
     */
    fun addAddress(req: AddAddressRequest) {
        // With Main.immediate, calling from the main thread starts the flow without a dispatch, so
        // onStart sets loading before this call returns.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            addAddressUseCase(req)
                .onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    // Only Exceptions go through the mapper; if it gives null or the throwable is
                    // not an Exception, an HttpException becomes "UNKNOWN_ERROR" and anything else
                    // uses its message, which may itself be null.
                    val msg = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    _errorState.value = msg
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // The type check lets isSuccess be read from the response; a null
                        // isSuccess is not equal to false, so it is not logged.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val msgText = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(msgText, response.ep)
                        }
                        // The whole response is emitted, failed or not, so subscribers must check
                        // its success themselves.
                        _isAddressAdded.emit(response)
                    } catch (e: Exception) {
                        // The catch operator only sees upstream errors, so this try/catch is what
                        // handles exceptions thrown by logBackendError or emit inside collect.
                        val msg = when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> "UNKNOWN_ERROR"
                                in 500..599 -> "UNKNOWN_ERROR"
                                in 400..499 -> "UNKNOWN_ERROR"
                                else -> "UNKNOWN_ERROR"
                            }
                            else -> e.message
                        }
                        _errorState.value = msg
                    }
                }
        }
    }

    /**
     * Passing null clears the stored search result.
     */
    fun setAddressFromSearch(address: MyAddressesModel?) {
        _newAddressFromSearch.value = address
    }

    fun updateAddress(req: UpdateSavedPlaceRequest) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateAddressUseCase(req)
                .onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    val msg = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    _errorState.value = msg
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // The same rule applies here: only an explicit false is logged, with
                        // "UNKNOWN_ERROR" as the text when message is null.
                        if (response.isSuccess == false) {
                            val msgText = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(msgText, response.ep)
                        }
                        // isSuccess is reduced to a Boolean; for example, a response with
                        // isSuccess null emits false without being logged.
                        _isAddressUpdated.emit(response.isSuccess ?: false)
                    } catch (e: Exception) {
                        val msg = when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> "UNKNOWN_ERROR"
                                in 500..599 -> "UNKNOWN_ERROR"
                                in 400..499 -> "UNKNOWN_ERROR"
                                else -> "UNKNOWN_ERROR"
                            }
                            else -> e.message
                        }
                        _errorState.value = msg
                    }
                }
        }
    }

    /**
     * The id is wrapped in a DeleteSavedPlaceRequest, and the call follows the same loading and
     * error pipeline as the other two actions.
     */
    fun deleteAddress(id: Int) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            deleteAddressUseCase(DeleteSavedPlaceRequest(id))
                .onStart { _loadingState.value = true }
                .catch { error ->
                    _loadingState.value = false
                    val msg = (error as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                    _errorState.value = msg
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        if (response.isSuccess == false) {
                            val msgText = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(msgText, response.ep)
                        }
                        // Subscribers get false both for an explicit failure and for a missing
                        // isSuccess, and true only when it is true.
                        _isAddressDeleted.emit(response.isSuccess ?: false)
                    } catch (e: Exception) {
                        val msg = when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> "UNKNOWN_ERROR"
                                in 500..599 -> "UNKNOWN_ERROR"
                                in 400..499 -> "UNKNOWN_ERROR"
                                else -> "UNKNOWN_ERROR"
                            }
                            else -> e.message
                        }
                        _errorState.value = msg
                    }
                }
        }
    }

    /**
     * The title is only stored here, and no request is sent; an equal value does not notify
     * collectors again because StateFlow skips it.
     */
    fun updateTitle(title: String?){
        _updatedTitle.value = title
    }
}
