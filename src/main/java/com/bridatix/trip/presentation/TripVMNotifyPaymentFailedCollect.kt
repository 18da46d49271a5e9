package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Body launched for the notify-payment-failed request: collects the response flow and
 * reports loading and error states either to the given callbacks or to the view model.
 */
fun BaseViewModel.collectNotifyPaymentFailed(
    flow: Flow<CommonData<StatusModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (StatusModel?) -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    flow.onStart {
        // A supplied onLoading callback takes precedence; the shared _loadingState is only touched
        // when no callback is given and the request is not a background one.
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            _loadingState.value = true
        }
    }.catch { e ->
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            _loadingState.value = false
        }
        // Known exceptions map to an error constant; otherwise HTTP failures are reported generically
        val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // Unlike loading, errors are reported even for background requests.
        if (onError != null) {
            onError(error)
        } else {
            _errorState.value = error
        }
    }.onCompletion {
        // This runs after catch has handled a failure as well, so a failed request signals loading
        // false twice.
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            _loadingState.value = false
        }
    }.collect { data ->
        try {
            if (data.isSuccess == true) {
                // A successful response needs no further handling unless its body is missing
                if (data.data == null) {
                    _errorState.value = "Bir hata olu\u015ftu"
                }
            } else {
                // Called before the string error is reported, with a body that may be null.
                onErrorDataTyped?.invoke(data.data)
                if (onError != null) {
                    onError(data.message)
                } else {
                    _errorState.value = data.message
                }
                logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            // This catches exceptions thrown by the callbacks above; the upstream catch only sees
            // failures from the flow itself.
            if (onError != null) {
                onError(e.message)
            } else {
                _errorState.value = e.message
            }
        }
    }
}
