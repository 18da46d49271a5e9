/*
 * Handles each result emitted by the pay-debt flow. A successful result with data becomes an Event
 * on PayDebtVM's rider-pay-debt state and triggers a refetch of both passenger and rider debts. A
 * failed result goes to the typed and plain error callbacks, falls back to BaseViewModel's error
 * state, and is logged as a backend error.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the pay-debt result. On success it publishes the status to
 * [PayDebtVM]._riderPayDebt and refetches passenger and rider debts; otherwise it
 * reports the error and logs the backend failure.
 */
internal class PayDebtWithNoInstructionCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((T?) -> Unit))?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: PayDebtVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess is treated like false and takes the failure branch.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val statusModel = data as StatusModel
                    viewModel._riderPayDebt.value = Event(statusModel)
                    viewModel.fetchPassengerDebts()
                    viewModel.fetchRiderDebts()
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                if (onErrorDataTyped != null) {
                    onErrorDataTyped.invoke(value.data)
                }
                // onError returns Unit, which is non-null, so the view model's error state is
                // written only when no onError callback was given.
                onError?.invoke(value.message) ?: run {
                    baseViewModel._errorState.value = value.message
                }
                // This is logged for every failed result, whichever error sink received the
                // message.
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
