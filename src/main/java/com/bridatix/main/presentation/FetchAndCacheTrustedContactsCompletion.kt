/*
 * Ends the trusted-contacts loading indicator when the flow completes, whether it finished
 * normally or after an error.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TrustedContactsListModel
import kotlinx.coroutines.flow.FlowCollector

class FetchAndCacheTrustedContactsCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out TrustedContactsListModel>>,
        e: Throwable?
    ) {
        // A supplied onLoading callback takes priority; otherwise the shared loading state is
        // cleared, but only for requests not marked as background.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
