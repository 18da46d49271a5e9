/*
 * Collects one subscription request's backend results and maps them onto view model state. Loading
 * is switched on at start and off at completion, and failures go to the optional callbacks or,
 * without them, to the base model's error state. A successful payload is cast and stored in the
 * detail view model's subscribe flow.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

// Collects a subscription flow: drives the loading and error state and publishes a successful response to the view model.
suspend fun <T> Flow<CommonData<out T>>.collectMartiPassSubscription(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (T?) -> Unit)? = null,
    vm: SuperMemberPackageDetailVM
) {
    // catch sits before collect, so it only sees upstream exceptions, including any thrown in
    // onStart; errors inside the collect block need their own try.
    this
        .onStart {
            if (onLoading != null) onLoading(true)
            else if (!isBackgroundReq) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false
            // Non-Exception throwables skip the mapping; an unmapped HttpException gets a fixed
            // constant, anything else its possibly null message.
            val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(msg) else model._errorState.value = msg
        }
        .onCompletion {
            // This also runs after catch and on cancellation, so a failure resets loading twice.
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false
        }
        .collect { data ->
            try {
                // A null isSuccess counts as failure.
                if (data.isSuccess == true) {
                    if (data.data != null) {
                        // A payload of another type throws here and lands in the catch below.
                        val subscriptionData = data.data as GiftPackageSubscribeResponse
                        vm._subscribeMartiPassFlow.value = subscriptionData
                    } else {
                        model._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    onErrorDataTyped?.invoke(data.data)
                    if (onError != null) onError(data.message) else model._errorState.value = data.message
                    // Logged whichever error sink received the message.
                    model.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                if (onError != null) onError(e.message) else model._errorState.value = e.message
            }
        }
}
