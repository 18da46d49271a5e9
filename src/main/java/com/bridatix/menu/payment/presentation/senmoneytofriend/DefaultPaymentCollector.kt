/*
 * Handles each CommonData emitted by the payment-detail flow. A success with data is cast to
 * CardListModel and stored on the view model. A success without data sets a fixed error message,
 * and a null isSuccess counts as a failure. For a failure, onErrorDataTyped receives the data
 * first, then value.message is reported and logged with its endpoint.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: SendMoneyToFriendVM
) : FlowCollector<CommonData<T?>> {
    override suspend fun emit(value: CommonData<T?>) {
        try {
            if (value.isSuccess == true) {
                // If data is not a CardListModel, the cast throws, and the catch below reports
                // that exception's message instead.
                value.data?.let { item ->
                    vm._getDefaultPaymentDetailRider.value = item as CardListModel
                } ?: run { baseViewModel._errorState.value = "Bir hata oluştu" }
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            if (onError != null) onError(e.message) else baseViewModel._errorState.value = e.message
            return
        }
        // This is reached only for a non-success value whose onErrorDataTyped call did not throw.
        try {
            if (onError != null) onError(value.message) else baseViewModel._errorState.value = value.message
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            if (onError != null) onError(e.message) else baseViewModel._errorState.value = e.message
        }
    }
}
