/*
 * Completion handler for the list-availables flow that clears the loading indicator after the flow
 * ends for any reason.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import kotlinx.coroutines.flow.FlowCollector

class ListAvailablesOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<ListAvailablesResponse>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ListAvailablesResponse>,
        cause: Throwable?,
    ) {

        // Example: onLoading null with isBackgroundRequest false sets _loadingState to false; with
        // isBackgroundRequest true or null nothing changes.
        if (onLoading != null)
            onLoading.invoke(false)
        else {
            if (isBackgroundRequest == false)
                baseViewModel._loadingState.value = false
        }
    }
}
