/*
 * Handles an upstream failure of the auto-renew flow. It first clears loading by the same rule as
 * the completion step, then reports an error constant to onError or, if there is none, to the
 * shared error state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class SuperMemberPackageDetailVMAutoRenewOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val vm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                vm._loadingState.value = false
            }
        }

        // An Exception goes through the view model's mapper first. If that gives null, or e is not
        // an Exception, an HttpException becomes "UNKNOWN_ERROR" and anything else its message.
        val constant = (e as? Exception)?.let{
            vm.mapToErrorConstantOrNull(it)
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(constant)
        } else {
            vm._errorState.value = constant
        }
    }

}
