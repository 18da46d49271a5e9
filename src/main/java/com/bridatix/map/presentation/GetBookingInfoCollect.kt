/*
 * Collects a booking-info response flow, turning loading on and off around it and sending each
 * response either into the map view model's booking state or into error handling. Supplied loading
 * and error callbacks take precedence; when one is null, the base view model's shared state is
 * updated instead, and loading is left alone for background requests.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

private suspend inline fun <T : Any> getBookingInfoCollect(
    flow: Flow<CommonData<out T>>,
    noinline onLoading: ((isLoading: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    noinline onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm : MapVM
) {
    flow
        .onStart {
            // The callback returns non-null Unit, so the fallback runs only when no loading
            // callback was passed.
            onLoading?.invoke(true) ?: run {
                if (!isBackgroundReq) model._loadingState.value = true
            }
        }

        .catch { e ->
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }

            // Upstream failures use a mapped error constant if one exists, else a generic code for
            // HTTP errors, else the exception message.
            val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            onError?.invoke(msg) ?: run { model._errorState.value = msg }
        }
        .onCompletion {
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }
        }
        .collect { resp ->
            try {
                if (resp.isSuccess == true) {
                    val payload = resp.data ?: run {
                        model._errorState.value = "Bir hata olu\u015ftu"
                        return@collect
                    }
                    // A payload that is not a BookingModel throws here and is reported through the
                    // catch below.
                    vm._bookingInfoResponse.value = payload as BookingModel
                } else {
                    onErrorDataTyped?.invoke(resp.data)
                    onError?.invoke(resp.message) ?: run { model._errorState.value = resp.message }
                    model.logBackendError(resp.message, resp.ep)
                }
            } catch (e: Exception) {
                onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
}
