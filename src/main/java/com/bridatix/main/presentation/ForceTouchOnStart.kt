/*
 * Turns the loading indicator on before the address flow starts: through the callback if one is
 * given, else through the shared loading state for foreground requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ForceTouchOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<MyAddressesResponse>){
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            baseModel._loadingState.value = true
        }
    }
}
