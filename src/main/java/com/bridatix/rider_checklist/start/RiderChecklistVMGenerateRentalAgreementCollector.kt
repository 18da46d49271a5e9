/*
 * Handles each result of the rental agreement flow. A successful result with data is written into
 * the view model's rental agreement state. Success without data becomes a fixed error text. Failed
 * results become error messages, sent either through the optional callback or to the shared error
 * state.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RiderChecklistVMGenerateRentalAgreementCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit) ?,
    private val onError:((String?) -> Unit)?,
    private val model:BaseViewModel,
    private val vm:RiderChecklistVM
): FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast assumes T is RentalAgreementModel, which holds for the flow built
                    // in the Collect class.
                    vm._rentalAgreementModel.update { data as RentalAgreementModel }
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                // Success ends here, so the failure reporting and backend logging below run only
                // for unsuccessful results.
                return
            }
            onErrorDataTyped?.invoke(value.data)
            if (onError != null) {
                onError.invoke(value.message)
            } else {
                model._errorState.value = value.message
            }
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
