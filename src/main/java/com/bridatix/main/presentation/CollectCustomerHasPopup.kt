/*
 * Collects a customer-popup response flow and routes its outcome into view-model state or caller
 * callbacks. Loading is shown at start and cleared on failure and on completion. A caller-supplied
 * onLoading replaces the shared loading state, and without it isBackgroundReq suppresses loading
 * updates. A successful response with data is published to the MainVM popup flow. An unsuccessful
 * one goes to the typed handler, then to onError or the shared error state, and is logged with its
 * endpoint.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectCustomerHasPopup(
    flow: Flow<CommonData<CustomerHasPopupModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (CustomerHasPopupModel?) -> Unit)?,
    vm: MainVM,
) {
    flow
        .onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            // Only Exceptions are offered to the model's mapper, and a non-null mapped constant
            // takes precedence, so the fallback applies only when mapping yields null or the
            // throwable is not an Exception.
            val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            // Example: an HttpException the mapper returns null for reports "UNKNOWN_ERROR" rather
            // than its own message, while any other unmapped throwable reports its message, which
            // may be null.
            val errorMessage = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) {
                onError.invoke(errorMessage)
            } else {
                model._errorState.value = errorMessage
            }
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
        }
        .collect { response ->
            try {
                if (response.isSuccess == true) {
                    val data = response.data
                    if (data != null) {
                        vm._customerHasPopupFlow.value = data
                    } else {
                        model._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // The typed error handler runs first; the message is still reported and logged afterwards
                    if (onErrorDataTyped != null) {
                        onErrorDataTyped.invoke(response.data)
                    }
                    if (onError != null) {
                        onError.invoke(response.message)
                    } else {
                        model._errorState.value = response.message
                    }
                    model.logBackendError(
                        response.message,
                        response.ep
                    )
                }
            } catch (e: Exception) {
                if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    model._errorState.value = e.message
                }
            }
        }
}
