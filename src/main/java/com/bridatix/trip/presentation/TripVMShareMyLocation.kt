/*
 * Collects the share-my-location flow for TripVM and sets loading around it. A successful payload
 * is emitted on _shareMyLocationEvent. Failures and unsuccessful responses go to the caller's
 * callbacks, or to the model's error state when no callback is given.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.trip.data.ShareMyLocationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun TripVM.collectShareMyLocation(
    flow: Flow<CommonData<out ShareMyLocationModel>>,
    scope: CoroutineScope,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (ShareMyLocationModel?) -> Unit)?
) {
    // A supplied onLoading callback takes precedence; otherwise only foreground requests change
    // the model's loading state.
    fun setLoading(loading: Boolean) {
        if (onLoading != null) onLoading(loading)
        else if (!isBackgroundReq) model._loadingState.value = loading
    }

    fun handleError(e: Exception) {
        if (onError != null) onError(e.message)
        else model._errorState.value = e.message
    }

    flow
        .onStart { setLoading(true) }
        .catch { e ->
            setLoading(false)
            // A mapped error constant is used first. Failing that, an HttpException becomes
            // UNKNOWN_ERROR and anything else keeps its raw message; throwables that are not
            // Exceptions skip mapping.
            val errMsg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(errMsg) else model._errorState.value = errMsg
        }
        .onCompletion { setLoading(false) }
        .collect { data: CommonData<out ShareMyLocationModel> ->
            try {
                if (data.isSuccess == true) {
                    // A success with a null payload sets a fixed message directly on the model and
                    // does not call onError.
                    data.data?.let { _shareMyLocationEvent.tryEmit(it) }
                        ?: run { model._errorState.value = "Bir hata oluştu" }
                    return@collect
                } else {
                    // An unsuccessful response calls this hook and then continues to the message
                    // reporting below.
                    onErrorDataTyped?.invoke(data.data)
                }
            } catch (e: Exception) {
                handleError(e)
                return@collect
            }

            // The upstream catch does not see exceptions thrown inside collect, so each block
            // guards itself. A throw from onErrorDataTyped skips this reporting.
            try {
                if (onError != null) onError(data.message) else model._errorState.value = data.message
                model.logBackendError(data.message, data.ep)
            } catch (e: Exception) {
                handleError(e)
            }
        }
}
