/*
 * Handles each wallet balance response. A successful one is published as an Event on the
 * reservation view model. A failed one is passed to onErrorDataTyped, reported as an error and
 * logged with its endpoint.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val reservationVm: ReservationStartVM
) : FlowCollector<CommonData<T>> {

    /**
     * In each report, onError?.invoke(..) ?: run calls onError when present; because invoke
     * returns Unit, run executes only when onError is null.
     */
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // The unchecked cast throws if the data is not a WalletBalanceModel, and the
                    // catch below then reports that exception's message.
                    reservationVm._getWalletBalance.value = Event(it as WalletBalanceModel)
                } ?: run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // Success returns here even when the data is null, so it is never logged as a
                // backend error.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
            // If onErrorDataTyped throws, this return skips the backend error report and the log.
            return
        }

        // Unsuccessful responses are reported and logged as backend errors
        try {
            onError?.invoke(value.message) ?: run {
                baseViewModel._errorState.value = value.message
            }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
