/*
 * Handles each refund permission item. When isSuccess is true, the data is cast to
 * GetWalletRefundPermissionModel and published as an Event. A null or false isSuccess instead goes
 * to onErrorDataTyped, then to onError or the shared error state, then to backend logging. Each
 * stage catches its own exceptions and reports their message the same way.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("KotlinConstantConditions")
internal class WalletRefundPermissionCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    private val onError: ((message: String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TopUpBalanceVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                vm._getWalletRefundPermission.value =
                    Event((value.data ?: return model.run {
                        _errorState.value = "Bir hata olu\u015ftu"
                    }) as GetWalletRefundPermissionModel)
                return
            }
        } catch (e: Exception) {
            reportError(e.message)
            return
        }

        try {
            onErrorDataTyped?.invoke(value.data)
        } catch (e: Exception) {
            reportError(e.message)
            return
        }

        try {
            if (onError != null) onError.invoke(value.message)
            else model._errorState.value = value.message

            // Logging runs only when the error-reporting step above did not throw.
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            reportError(e.message)
        }
    }

    private fun reportError(message: String?) {
        if (onError != null) onError.invoke(message) else model._errorState.value = message
    }
}
