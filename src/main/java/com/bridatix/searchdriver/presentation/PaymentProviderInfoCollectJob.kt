/*
 * Collects a flow of payment provider info responses and drives view model state from it. Loading
 * goes through onLoading when given, otherwise through the shared _loadingState unless the request
 * runs in the background. Successful data is wrapped in an Event for SearchDriverVM, while failed
 * responses and exceptions are reported through onError or, without it, _errorState.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerPaymentProviderInfoModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class PaymentProviderInfoCollectJob(
    private val flow: Flow<CommonData<PassengerPaymentProviderInfoModel?>>,
    private val onLoading: ((isLoading: Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((message: String?) -> Unit)?,
    private val onErrorDataTyped:(suspend (data: PassengerPaymentProviderInfoModel?) -> Unit)?,
    private val viewModel: SearchDriverVM

) {
    suspend fun run(scope: CoroutineScope) {
        flow.onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = true
                }
            }
        }.catch {
            // Only upstream exceptions reach here, and onCompletion still runs afterwards, so
            // loading is turned off twice on failure.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = false
                }
            }
            // A mapped error constant takes precedence over the generic fallbacks
            val error =
                (it as? Exception)?.let { exception ->
                    baseViewModel.mapToErrorConstantOrNull(exception)
                } ?: when {
                    // Without a mapped constant, an HttpException becomes "UNKNOWN_ERROR" and any
                    // other throwable falls back to its possibly null message; a non-Exception
                    // Throwable is never mapped.
                    it is HttpException -> {
                        "UNKNOWN_ERROR"
                    }

                    else -> {
                        it.message
                    }
                }

            if (onError != null) {
                onError.invoke(error)
            } else {
                baseViewModel._errorState.value = error
            }
        }.onCompletion {
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = false
                }
            }
        }.collect {
            try {
                // A null isSuccess counts as failure, and success without data writes a fixed
                // message straight to _errorState, bypassing onError.
                if (it.isSuccess == true) {
                    if (it.data != null) {
                       viewModel._getPaymentProviderInfo.value = Event(it.data!!)
                    } else {
                        baseViewModel._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // The typed callback sees the failed response's data first, and the backend
                    // error is logged whichever sink got the message.
                    onErrorDataTyped?.invoke(it.data)
                    if (onError != null) {
                        onError.invoke(it.message)
                    } else {
                        baseViewModel._errorState.value = it.message
                    }
                    baseViewModel.logBackendError(it.message, it.ep)

                }
            } catch (e: Exception) {
                if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    baseViewModel._errorState.value = e.message
                }

            }
        }
    }
}
