/*
 * Collects a transfer-amounts request flow and maps each emission into view model state. Helper
 * functions switch loading on at start and off at completion, and catch hands an upstream
 * exception to the error helper. Each emitted value either stores its data on the send-money view
 * model or reports an error through the callbacks or the shared error state.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TransferAmountsCollector<T>(
    private val sourceFlow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val viewModel: SendMoneyToFriendVM,
) {
    suspend fun collect(scope: CoroutineScope) {
        sourceFlow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }
            .catch { collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }
            .collect(object : FlowCollector<CommonData<out T>> {
                override suspend fun emit(value: CommonData<out T>) {
                    try {
                        // A null isSuccess counts as a failure and takes the error branch.
                        if (value.isSuccess == true) {
                            if (value.data != null) {
                                // If the data is not a TransferAmountsModel, the cast throws and
                                // the catch below reports the exception's message.
                                val data: TransferAmountsModel =
                                    value.data as TransferAmountsModel
                                viewModel._getTransferAmounts.value = data
                            } else {
                                baseViewModel._errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // Failed response: typed handler first, then the message and a backend log entry
                            onErrorDataTyped?.invoke(value.data)
                            // The message goes to the shared error state only when onError is
                            // null; the backend log call runs in both cases.
                            onError?.invoke(value.message) ?: run {
                                baseViewModel._errorState.value = value.message
                            }
                            baseViewModel.logBackendError(value.message, value.ep)
                        }
                    } catch (throwable: Exception) {
                        onError?.invoke(throwable.message) ?: run {
                            baseViewModel._errorState.value = throwable.message
                        }
                    }
                }
            })
    }
}
