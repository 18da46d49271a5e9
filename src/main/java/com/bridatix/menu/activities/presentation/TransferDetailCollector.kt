/*
 * Applies each transfer-detail result to view model state. Successful data becomes the transfer
 * detail model, while failures go to caller callbacks or the shared error state and are logged.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.menu.activities.data.dto.TransferDetailData
import com.bridatix.menu.activities.domain.mapper.toTransferDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TransferDetailCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: TransferDetailVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                value.data?.let {
                    // The unchecked cast means a payload of another type throws
                    // ClassCastException, which the catch below turns into an error message.
                    viewModel._transferDetail.value = (it as TransferDetailData).toTransferDetailModel()
                } ?: run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run {
                    // scope.run only sets the receiver; the assignment happens immediately in the
                    // current coroutine.
                    scope.run {
                        baseViewModel._errorState.value = value.message
                    }
                }
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (ex: Exception) {
            onError?.invoke(ex.message) ?: run {
                scope.run {
                    baseViewModel._errorState.value = ex.message
                }
            }
        }
    }
}
