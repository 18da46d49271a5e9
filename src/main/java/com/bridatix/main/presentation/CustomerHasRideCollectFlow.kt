/*
 * Collects a flow of customer-has-ride responses for MainVM and keeps loading and error reporting
 * in step with it. Loading is signalled through onLoading when one is given, otherwise through the
 * shared view-model loading state for foreground requests only. A successful payload is written to
 * MainVM's state flow. A failed response passes its data to onErrorDataTyped and its message to
 * onError or the error state, then is logged.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectCustomerHasRide(
    flow: Flow<CommonData<CustomerHasRideModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend ((Any?) -> Unit))?,
    vm: MainVM
) {
    flow
        .onStart {
            // A non-null onLoading takes priority, so the view-model loading state is never
            // touched when a callback is supplied.
            if (onLoading != null) onLoading(true)
            else if (!isBackgroundReq) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false

            // A mapped constant wins, then HttpException gives "UNKNOWN_ERROR", otherwise the raw
            // throwable message is used; non-Exception throwables skip mapping.
            val constantError =
                (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            val message =
                constantError ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            if (onError != null) onError(message)
            else model._errorState.value = message
        }
        .onCompletion {
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false
        }
        .collect { data ->
            try {
                // A null isSuccess is treated as failure.
                if (data.isSuccess == true) {
                    data.data?.let { vm._customerHasRideStateFlow.value = it }
                        ?: run { model._errorState.value = "Bir hata oluştu" }
                    // Returning here keeps a successful item out of the error path below.
                    return@collect
                }
                onErrorDataTyped?.invoke(data.data)
                if (onError != null) onError(data.message)
                else model._errorState.value = data.message
                model.logBackendError(data.message, data.ep)
            } catch (e: Exception) {
                // Catches failures inside collect, which the upstream catch operator does not see.
                onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
}
