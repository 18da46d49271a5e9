/*
 * Turns loading on before the driver-search flow starts. It uses the caller's callback when one is
 * given, and otherwise the view model's loading state, which a background request leaves
 * untouched.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.flow.FlowCollector

internal class SearchDriverOnStartAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<SearchDriverModel>>) {
        onLoading?.invoke(true) ?: run { if (!isBackgroundReq) viewModel._loadingState.value = true }
    }
}
