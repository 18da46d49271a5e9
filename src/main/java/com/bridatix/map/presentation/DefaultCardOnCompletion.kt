/*
 * Clears the loading indicator when the default-card flow completes, ignoring both the collector
 * and the completion cause.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultCardOnCompletion (
        private val onLoading: ((Boolean) -> Unit)?,
        private val isBackgroundReq: Boolean,
        private val baseViewModel: BaseViewModel,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out DefaultCardModel>>,
        e: Throwable?
    ) {
        // A supplied callback wins. Without one, only foreground requests reset the shared loading
        // state, so background requests never clear a spinner that another request may own.
        if (onLoading != null)
            onLoading.invoke(false)
        else if (!isBackgroundReq)
            baseViewModel._loadingState.value = false
    }
}
