/*
 * Clears the loading indicator when the addresses flow finishes, whether it ends normally or with
 * an error. The cause argument is ignored.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAddressOnCompletion
    (
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) : suspend (FlowCollector<MyAddressesResponse>, Throwable?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<MyAddressesResponse>,
        e: Throwable?,
    ) {
        onLoading?.invoke(false) ?: run {
            // A null isBackgroundRequest leaves the shared loading state untouched, just as a
            // background request does.
            if (isBackgroundRequest == false) model._loadingState.value = false
        }
    }
}
