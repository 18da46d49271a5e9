/*
 * Collects a flow of debt responses and turns each emitted value into either an error report or
 * new rider debt state on PayDebtVM. Shared collectFlowOn* helpers handle start, upstream failure
 * and completion, which drive loading and error state on the BaseViewModel. A failed BaseResponse
 * is reported. Any other value is read as GetCustomerDebtsResponse and its list and total are
 * published. Exceptions thrown while handling a value are mapped here, because the upstream catch
 * does not see them.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.collectFlowOnError

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.menu.payment.domain.mapper.toPayDebtAdapterEntity

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

/**
 * Collects the rider debts flow and publishes the mapped debt list and the
 * total debt amount on [vm]. Backend and collection errors go to [onError]
 * or to the ViewModel's error state.
 */
internal suspend fun collectRiderDebts(
    source: Flow<Any>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: PayDebtVM,
) {
    // catch only intercepts failures from the source. onCompletion is chained after it, so loading
    // is cleared even when the source fails.
    source
        .onStart { collectFlowOnStart(onLoading, isBackgroundRequest, model) }
        .catch { collectFlowOnError(onLoading, model, onError, isBackgroundRequest, it) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundRequest, model) }
        .collect(
            object : FlowCollector<Any> {
                override suspend fun emit(value: Any) {
                    try {
                        (value as? BaseResponse)?.takeIf { it.isSuccess == false }?.let { error ->
                            val message = error.message ?: "UNKNOWN_ERROR"
                            model.logBackendError(message, error.ep)
                            // A given onError takes precedence, so the message never reaches
                            // _errorState as well.
                            if (onError != null) {
                                onError(message)
                            } else {
                                model._errorState.value = message
                            }
                            // Returning here leaves the previously published debts and total
                            // unchanged.
                            return
                        }

                        // Any other value type makes this cast throw ClassCastException. That
                        // lands in the else branch below, which reports its message.
                        val response = value as GetCustomerDebtsResponse
                        // A null data or debtList publishes null rather than an empty list.
                        vm._riderDebts.value = response.data
                            ?.debtList
                            ?.map { it.toPayDebtAdapterEntity() }
                        // A missing total falls back to 0f, so the UI never receives a null
                        // amount.
                        vm._totalRiderDebtAmount.value = response.data
                            ?.totalAmount
                            ?.toFloat() ?: 0f
                    } catch (e: Exception) {
                        // Network-level exceptions map to fixed error constants. Only the else
                        // branch honours onError.
                        when (e) {
                            is TimeoutException -> model._errorState.value = "TIME_OUT"
                            is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                            is EOFException -> model._errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                when (e.code()) {
                                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                                    else -> model._errorState.value = "UNKNOWN_ERROR"
                                }
                            }

                            else -> {
                                if (onError != null) {
                                    onError(e.message)
                                } else {
                                    model._errorState.value = e.message
                                }
                            }
                        }
                    }
                }
            },
        )
}
