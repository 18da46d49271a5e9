/*
 * Collects a default-card response flow, sending loading changes, backend failures and exceptions
 * either to caller callbacks or to the shared view model's state, and stores the card data in the
 * pay-debt view model. The catch stage handles exceptions from upstream. The try block inside
 * collect handles failures thrown while processing an item. Without an onLoading callback, the
 * shared loading flag changes only when isBackgroundRequest is exactly false, so null behaves like
 * a background request.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun Flow<DefaultCardResponse>.collectDefaultPaymentDetailRider(
    vm: PayDebtVM,
    viewModel: BaseViewModel,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    onError: ((String?) -> Unit)? = null,
) {
    this.onStart {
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

            // Mapped error constant first, otherwise a generic fallback
            val errorMessage = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            // invoke returns Unit, never null, so the run block only runs when no onError callback
            // is given, and the error goes to exactly one place.
            onError?.invoke(errorMessage) ?: run {
                viewModel._errorState.value = errorMessage
            }
        }
        .onCompletion {
            // Runs after normal completion and also after catch has handled an upstream failure,
            // so loading is cleared on both paths.
            if (onLoading != null) {
                onLoading(false)
            } else if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
        }
        .collect { data ->
            try {
                // Backend'den gelen success/error kontrolü
                if (data is BaseResponse) {
                    // Only an explicit false counts as a failure, so a null isSuccess is treated
                    // as success.
                    if (data.isSuccess == false) {
                        val backendMsg = data.message ?: "UNKNOWN_ERROR"
                        viewModel.logBackendError(backendMsg, data.ep)
                        // Reporting a backend failure does not stop execution, so the card data
                        // below is still stored.
                        onError?.invoke(backendMsg) ?: run {
                            viewModel._errorState.value = backendMsg
                        }
                    }
                }

                // For DefaultCardResponse
                vm._riderGetDefaultCard.value = data.data
            } catch (e: Exception) {
                // The upstream catch stage does not see exceptions thrown inside collect, so they
                // are mapped here. Every branch except the last writes the shared error state and
                // ignores onError.
                when (e) {
                    is TimeoutException -> {
                        viewModel._errorState.value =
                            "TIME_OUT"
                    }

                    is ProtocolException -> {
                        viewModel._errorState.value =
                            "TRY_AGAIN"
                    }

                    is EOFException -> {
                        viewModel._errorState.value =
                            "ERROR_EOFE"
                    }

                    is HttpException -> {
                        val code = e.code()
                        when {
                            // Every status gets the same constant: a 404 falls to the 400..499
                            // branch and a 503 to 500..599, and both give UNKNOWN_ERROR.
                            code == 502 -> viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                            code in 500..599 -> viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                            code in 400..499 -> viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                            else -> viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        onError?.invoke(e.message) ?: run {
                            viewModel._errorState.value = e.message
                        }
                    }
                }
            }
        }
}
