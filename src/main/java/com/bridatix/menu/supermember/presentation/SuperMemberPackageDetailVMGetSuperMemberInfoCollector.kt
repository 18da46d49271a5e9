/*
 * Handles each super-member info response in two guarded passes: the first stores successful data
 * on the detail view model or hands failed data to onErrorDataTyped, and the second reports and
 * logs a failure's backend message. An exception in either pass goes to onError or the shared
 * error state rather than out of the flow.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SuperMemberPackageDetailVMGetSuperMemberInfoCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: SuperMemberPackageDetailVM,
) : FlowCollector<CommonData<MartiSubsListModelResponse>> {

    override suspend fun emit(value: CommonData<MartiSubsListModelResponse>) {
        try {
            // Null isSuccess counts as failure; onErrorDataTyped then runs before the second pass
            // reports the message.
            if (value.isSuccess != true) {
                onErrorDataTyped?.invoke(value.data)
            } else {
                val data = value.data
                if (data != null) {
                    vm._superMemberInfoFlow.value = data
                    vm._isLoading.value = false
                } else {
                    // Success with null data bypasses onError and writes a fixed message to the
                    // shared error state.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                baseViewModel._errorState.value = e.message
            }
            // Returning skips the second pass, so the backend message is neither reported nor
            // logged.
            return
        }
        // A failed response is reported with its backend message and logged
        try {
            if (value.isSuccess != true) {
                if (onError != null) {
                    onError?.invoke(value.message)
                } else {
                    baseViewModel._errorState.value = value.message
                }
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                baseViewModel._errorState.value = e.message
            }
        }
    }

}
