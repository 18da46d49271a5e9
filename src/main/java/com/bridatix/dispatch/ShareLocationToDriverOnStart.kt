/*
 * Serves as the start step of a share-location-to-driver flow and switches loading on.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel

import kotlinx.coroutines.flow.FlowCollector

class ShareLocationToDriverOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * onLoading takes priority, and a background request without it shows no loading state at all.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CommonLatLonModel?>>) {
        when {
            onLoading != null -> onLoading.invoke(true)
            else -> if (!isBackgroundReq) viewModel._loadingState.value = true
        }
    }
}
