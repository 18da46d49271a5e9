/*
 * Turns each CommonData emission of a transfer-edit request into state on TransferDetailVM. On
 * success, the payload is cast to TransferEditModel, cached in transferEditResponse and emitted on
 * _transferEditFlow. On failure, any payload present is published the same way, then the message
 * is reported and logged with its endpoint. Exceptions raised along the way become error codes or
 * messages on the base view model's _errorState.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class EditTransferCollector<T>(
    private val scope: CoroutineScope,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: TransferDetailVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(data: CommonData<T>) {
        try {
            if (data.isSuccess == true) {
                // A successful response with null data sets a fixed message on _errorState and
                // returns without touching the edit state. A payload of another type makes the
                // cast throw ClassCastException, which ends in the generic branch at the bottom.
                val res = (data.data ?: run {
                    // run only executes the block at once with scope as receiver; it launches no
                    // coroutine.
                    scope.run { viewModel._errorState.value = "Bir hata oluştu" }
                    return
                }) as TransferEditModel
                // The cache is written before the emit, which may suspend, so a collector of
                // _transferEditFlow that reads transferEditResponse already sees the new model.
                vm.transferEditResponse = res
                vm._transferEditFlow.emit(res)
            } else {
                // A failed response may still carry an edit model; publish it before reporting the error.
                data.data?.let {
                    val model = it as TransferEditModel
                    vm.transferEditResponse = model
                    vm._transferEditFlow.emit(model)
                }

                // invoke returns Unit, so the elvis branch runs only when onError is null;
                // _errorState is written only then. The backend error is logged in both cases.
                onError?.invoke(data.message)
                    ?: run { scope.run { viewModel._errorState.value = data.message } }
                viewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> scope.run { viewModel._errorState.value = "TIME_OUT" }
                is ProtocolException -> scope.run { viewModel._errorState.value = "TRY_AGAIN" }
                is EOFException -> scope.run { viewModel._errorState.value = "ERROR_EOFE" }
                is HttpException -> {
                    // Every HTTP status, including 502 and codes outside 400..599, ends in
                    // UNKNOWN_ERROR. The first matching branch wins, so 502 never reaches the
                    // 500..599 range.
                    when (e.code()) {
                        502 -> scope.run { viewModel._errorState.value = "UNKNOWN_ERROR" }
                        in 500..599 -> scope.run { viewModel._errorState.value = "UNKNOWN_ERROR" }
                        in 400..499 -> scope.run { viewModel._errorState.value = "UNKNOWN_ERROR" }
                        else -> scope.run { viewModel._errorState.value = "UNKNOWN_ERROR" }
                    }
                }

                else -> {
                    // Any other exception, including a failed cast above, surfaces its raw
                    // message, which may be null.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        scope.run { viewModel._errorState.value = e.message }
                    }
                }
            }
        }
    }
}
