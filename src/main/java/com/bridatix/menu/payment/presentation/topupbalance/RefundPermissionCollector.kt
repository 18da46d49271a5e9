/*
 * Handles each CommonData result. A successful non-null payload becomes the wallet refund
 * permission, and a successful null payload sets a fixed error message. A failure goes to the
 * callbacks or the model's error state and is logged with value.ep.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RefundPermissionCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TopUpBalanceVM
) : FlowCollector<CommonData<T?>> {

    override suspend fun emit(value: CommonData<T?>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast expects T to be Boolean; any other type throws and is handled by
                    // the catch below.
                    vm._updateWalletRefundPermission.value = data as Boolean
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            }
            onErrorDataTyped?.invoke(value.data)
            onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
