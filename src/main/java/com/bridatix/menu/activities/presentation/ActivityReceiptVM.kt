/*
 * Keeps the outcome of a permission request as observable state. `checkPermission` asks
 * `permissionManager` synchronously and changes no state. `requestPermission` collects the
 * manager's flow on the main dispatcher, drives the inherited `_loadingState` around the
 * collection, and routes failures into `_errorState`. Each emitted value goes into
 * `_storagePermissionResult`.
 */
package com.bridatix.menu.activities.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.domain.PermissionResult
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

class ActivityReceiptVM @Inject constructor(
    private val permissionManager: PermissionManager
) : BaseViewModel() {

    /**
     * Starts as null, so observers see no result until the first emission; only
     * `requestPermission` writes it.
     */
    private val _storagePermissionResult = MutableStateFlow<PermissionResult?>(value = null)
    val storagePermissionResult: StateFlow<PermissionResult?> = _storagePermissionResult.asStateFlow()

    fun checkPermission(permission: String): Boolean {
        return permissionManager.isPermissionGranted(permission)
    }

    fun requestPermission(permission: String) {
        val flow = permissionManager.requestPermission(permission)
        // `Main.immediate` runs the state writes at once when the caller is already on the main
        // thread, with no redispatch.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // Throwables that are not `Exception` skip the mapper. If the mapper returns
                    // null, an `HttpException` becomes "UNKNOWN_ERROR" and anything else uses its
                    // message, which may be null.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion {
                    // Runs on normal end, on failure and on cancellation, so loading is cleared in
                    // every case.
                    _loadingState.value = false
                }
                .collect { result ->
                    try {
                        // Unsuccessful backend responses are logged before the value is published
                        val response = result as Any?
                        if (response is BaseResponse && response.isSuccess == false) {
                            // A null message falls back to "UNKNOWN_ERROR" only for the log.
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        // Set even after logging an unsuccessful response, so callers still
                        // receive it.
                        _storagePermissionResult.value = result
                    } catch (e: Exception) {
                        // `catch` above only handles upstream failures, so errors thrown in this
                        // block are mapped here instead.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val code = e.code()
                                // For example, code 503 misses 502, then matches 500..599; every
                                // branch stores the same constant.
                                when {
                                    code == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }
}
