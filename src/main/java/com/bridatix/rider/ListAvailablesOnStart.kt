/*
 * Start handler for the list-availables flow that turns the loading indicator on before the
 * request runs; ListAvailablesOnCompletion turns it off again.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import kotlinx.coroutines.flow.FlowCollector

class ListAvailablesOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<ListAvailablesResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ListAvailablesResponse>) {

        // Without a callback, background requests leave the shared loading flag untouched, and a
        // null isBackgroundRequest counts as background.
        if (onLoading != null)
            onLoading.invoke(true)
        else {
            if (isBackgroundRequest == false)
                baseViewModel._loadingState.value = true
        }
    }
}
