/*
 * Clears the loading indicator when the address flow finishes, by the same rule ForceTouchOnStart
 * uses to set it.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ForceTouchOnCompletion(private val onLoading: ((Boolean) -> Unit)?,
                                      private val isBackgroundRequest: Boolean?,
                                      private val baseModel: BaseViewModel
) {
    /**
     * The error argument is ignored, so loading is cleared after success and failure alike. A null
     * isBackgroundRequest with no callback leaves the shared state unchanged.
     */
    suspend fun invoke(collector: FlowCollector<MyAddressesResponse>, e: Throwable?){
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            baseModel._loadingState.value = false
        }
    }
}
