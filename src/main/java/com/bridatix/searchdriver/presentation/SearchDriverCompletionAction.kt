/*
 * Clears loading when the driver-search flow ends, whatever the cause. It uses the caller's
 * callback when one is given; otherwise it updates the view model, but only for a foreground
 * request.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchDriverCompletionAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<SearchDriverModel>>, e: Throwable?) {
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) viewModel._loadingState.value = false }
    }
}
