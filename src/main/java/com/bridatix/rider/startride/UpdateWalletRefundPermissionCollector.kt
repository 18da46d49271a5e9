/*
 * Handles each CommonData emission of the wallet-refund-permission request: a successful Boolean
 * payload is wrapped in an Event on rideStartedVM, a successful null payload sets a generic error,
 * and a failed item goes to the typed error callback before its message is reported and logged
 * with its endpoint.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UpdateWalletRefundPermissionCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((data: T?) -> Unit))?,
    private val onError: ((value: String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val rideStartedVM: RideStartedVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                // A non-Boolean payload makes this cast throw, which the catch reports.
                val localData = data.data as Boolean?
                if (localData != null) {
                    rideStartedVM._updateWalletRefundPermission.value = Event(localData)
                } else {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (ex: Exception) {
            // invoke returns Unit, so the elvis fallback to the view model runs only when onError
            // is null.
            onError?.invoke(ex.message) ?: run { viewModel._errorState.value = ex.message }
            return
        }

        try {
            onError?.invoke(data.message) ?: run { viewModel._errorState.value = data.message }
            viewModel.logBackendError(data.message, data.ep)
        } catch (ex: Exception) {
            onError?.invoke(ex.message) ?: run { viewModel._errorState.value = ex.message }
        }
    }
}
