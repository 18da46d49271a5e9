/*
 * Collects a passenger debt flow and writes each response's fine details, mapped to pay-debt
 * adapter entities, into the pay debt view model's debts state. Loading goes to onLoading when it
 * is given, otherwise to the base view model's loading state, and then only if isBackgroundRequest
 * is false. The catch operator handles upstream failures, while the try inside collect handles
 * failures raised in the collect block, which catch cannot see.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.menu.payment.domain.mapper.toPayDebtAdapterEntity

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

/**
 * Yolcu borçlarını toplamak için ortak fonksiyon
 *
 * @param flow Borç bilgilerini içeren flow
 * @param onLoading Yükleme durumu kontrolü
 * @param isBackgroundRequest Arka plan isteği mi?
 * @param payDebtVM ViewModel instance'ı
 * @param onError Hata durumunda çağrılacak callback
 */
suspend inline fun CoroutineScope.collectPassengerDebtsFlow(
    flow: Flow<PassengerGetDebtsResponse?>,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    viewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    payDebtVM: PayDebtVM
) {
    flow
        .onStart {
            // A null isBackgroundRequest behaves like true here: with no onLoading callback, no
            // loading state is changed at all.
            if (onLoading != null) {
                onLoading(true)
            } else if (isBackgroundRequest == false) {
                viewModel._loadingState.value = true
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
            
            // Exceptions first go through the view model's mapping. When that yields null, an
            // HttpException becomes "UNKNOWN_ERROR" and anything else falls back to its message,
            // which may be null.
            val errorMessage = when (e) {
                is Exception -> {
                    viewModel.mapToErrorConstantOrNull(e)
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                else -> e.message
            }
            
            if (onError != null) {
                onError(errorMessage)
            } else {
                viewModel._errorState.value = errorMessage
            }
        }
        .onCompletion {
            // Because catch sits upstream, this also runs after a handled error, so loading is
            // cleared a second time in that case.
            if (onLoading != null) {
                onLoading(false)
            } else if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
        }
        .collect {
            try {
                // A failed BaseResponse only logs the error and calls onError. Without an onError
                // callback no error state is set, and the debts state below is still written,
                // becoming null when data or fineDetails is missing.
                if (it is BaseResponse && it.isSuccess == false) {
                    val errorCode = it.message ?: "UNKNOWN_ERROR"
                    // Log the backend error
                    viewModel.logBackendError(errorCode, it.ep)

                    // Call the error callback with the error code
                    onError?.invoke(errorCode)
                }
                // Update the passenger debts state
                payDebtVM._passengerDebts.value =
                    it?.data?.fineDetails?.map { fineDetail ->
                        fineDetail.toPayDebtAdapterEntity()
                    }
            } catch (e: Exception) {
                // A TimeoutException thrown in the block above sets "TIME_OUT" and bypasses
                // onError even when one is given. Only unlisted exceptions reach onError.
                when (e) {
                    is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                    is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                    is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                    is retrofit2.HttpException -> when (e.code()) {
                        // Every status code, such as 404 or 502, ends as "UNKNOWN_ERROR".
                        502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                    else -> if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
}
