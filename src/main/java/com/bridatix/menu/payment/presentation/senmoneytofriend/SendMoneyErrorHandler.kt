/*
 * Turns a failed flow into UI state by ending the loading indicator and then reporting an error
 * message. Each step uses the caller's callback when one is given and otherwise writes the shared
 * view model state.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SendMoneyErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) : suspend (FlowCollector<CommonData<out StatusModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        throwable: Throwable,
    ) {
        // invoke returns a non-null Unit, so the run block executes only when onLoading is null;
        // background requests then leave the shared loading state unchanged.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }

        // Prefer a mapped error constant; otherwise a generic code for HTTP errors or the raw message
        val errorMessage = (throwable as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message

        // The shared error state is written only when onError is null; a throwable that is not an
        // Exception skips the mapping step and goes straight to the HTTP check.
        onError?.invoke(errorMessage) ?: run {
            baseViewModel._errorState.value = errorMessage
        }
    }
}
