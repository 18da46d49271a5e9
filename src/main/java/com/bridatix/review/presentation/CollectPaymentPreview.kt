/*
 * Collects a payment-preview flow into TripEndReviewVM and reports loading and errors either
 * through optional callbacks or through the shared BaseViewModel state. Loading starts in onStart
 * and is cleared in catch and in onCompletion. Thrown failures become a message in catch. A
 * response whose isSuccess is not true is reported through onErrorDataTyped, then onError or
 * _errorState, and is logged with its endpoint. A successful response with data replaces the value
 * of _paymentPreviewStateFlow.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentPreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Suspends until the flow ends and does not rethrow: catch handles upstream exceptions, and the
 * try block in collect handles exceptions raised while the data is handled.
 */
@Suppress("CyclomaticComplexMethod")
internal suspend inline fun collectPaymentPreview(
    flow: Flow<CommonData<PaymentPreviewModel>>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    noinline onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: TripEndReviewVM,
) {
    flow
        .onStart { startPaymentPreviewLoading(onLoading, isBackgroundReq, model) }
        .catch {
            // A supplied onLoading always wins. Without it, a background request leaves
            // _loadingState unchanged.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }

            // Prefer a mapped error constant; HTTP errors without a mapping fall back to a generic code
            val errorMsg = if (it is Exception) {
                model.mapToErrorConstantOrNull(it) ?: if (it is HttpException) {
                    "UNKNOWN_ERROR"
                } else {
                    it.message
                }
            } else {
                if (it is HttpException) {
                    "UNKNOWN_ERROR"
                } else {
                    it.message
                }
            }

            if (onError != null) {
                onError.invoke(errorMsg)
            } else {
                model._errorState.value = errorMsg
            }
        }
        .onCompletion {
            // onCompletion also runs after catch has handled a failure, so loading is cleared
            // twice in that case and once on normal completion.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        .collect { data ->
            try {
                // The comparison is with true, so a null isSuccess counts as a failure.
                if (data.isSuccess == true) {
                    data.data?.let { paymentPreviewState ->
                        vm._paymentPreviewStateFlow.value = paymentPreviewState
                    } ?: kotlin.run {
                        // A success with no data is treated as an error with a fixed message, and
                        // it goes to _errorState even when onError was given.
                        model._errorState.value = "Bir hata olu\u015ftu"
                    }
                } else {
                    // The raw payload goes to onErrorDataTyped before the message is reported.
                    onErrorDataTyped?.invoke(data.data)

                    if (onError != null) {
                        onError.invoke(data.message)
                    } else {
                        model._errorState.value = data.message
                    }

                    // The backend error is logged whichever error sink received the message.
                    model.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                // This covers exceptions thrown by onErrorDataTyped, onError or the state writes
                // above.
                if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    model._errorState.value = e.message
                }
            }
        }
}
