/*
 * Collects a flow of CommonData responses while driving loading and error feedback, either through
 * caller callbacks or through the given BaseViewModel's _loadingState and _errorState. Loading is
 * switched on at start and off on completion or failure. A given onLoading replaces the view-model
 * state, and isBackgroundReq only suppresses the view-model loading flag. Failed responses go to
 * onErrorDataTyped, then to onError or _errorState, and are logged through logBackendError.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

suspend fun <T> CoroutineScope.notifyPaymentFailed(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model:BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (T?) -> Unit)? = null,
) {
    flow
        .onStart {
            if (onLoading != null) onLoading.invoke(true)
            else if (!isBackgroundReq) model._loadingState.value=true
        }
        .catch { e ->
            if (onLoading != null) onLoading.invoke(false)
            else if (!isBackgroundReq) model._loadingState.value=false
            val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            // A mapped constant wins; otherwise an HttpException becomes UNKNOWN_ERROR and any
            // other throwable reports its own message, which may be null.
            val representativeError = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(representativeError)
            else model._errorState.value=representativeError
        }
        .onCompletion {
            if (onLoading != null) onLoading.invoke(false)
            else if (!isBackgroundReq) model._loadingState.value=false
        }
        .collect { response: CommonData<out T> ->
            try {
                // isSuccess is nullable, so a null value takes the failure branch.
                if (response.isSuccess == true) {
                    val body = response.data
                    // A body that is not a StatusModel fails the cast below, and the catch block
                    // reports the exception message.
                    if (body != null) {
                        // A successful response with a body needs no further handling
                        body as StatusModel
                    } else {
                        model._errorState.value="Bir hata oluştu"
                    }
                } else {
                    // onErrorDataTyped runs before the message is reported and is invoked even
                    // when data is null.
                    onErrorDataTyped?.invoke(response.data)
                    if (onError != null) onError(response.message)
                    else model._errorState.value=response.message
                    model.logBackendError(response.message, response.ep)
                }
            } catch (ex: Exception) {
                // Exceptions thrown inside this collector, including from callbacks, land here;
                // the upstream catch operator only sees failures from the flow itself.
                if (onError != null) onError(ex.message)
                else model._errorState.value=ex.message
            }
        }
}
