/*
 * Turns the loading indicator off when the package-details flow ends, whether it ends normally,
 * after an error handled by catch, or by cancellation. The cause is never inspected.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetPackageDetailsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out GetPackageModel>>,
        e: Throwable?
    ) {
        // This mirrors GetPackageDetailsOnStart, so whichever target was switched on gets switched
        // off. A background request without onLoading changes nothing.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
    }
}
