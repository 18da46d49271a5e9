/*
 * Turns loading on when a cached route fetch starts, preferring the caller's callback over the
 * shared loading state.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.multistop.domain.AddStopRouteModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRouteWithCachingLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<CommonData<AddStopRouteModel>>) {
        // isBackgroundReq is non-null here, so when no callback is given only a false value sets
        // the shared loading flag.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }
}
