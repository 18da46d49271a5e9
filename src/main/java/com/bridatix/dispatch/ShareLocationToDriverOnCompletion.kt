/*
 * Serves as the completion step of a share-location-to-driver flow and clears the loading state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel

import kotlinx.coroutines.flow.FlowCollector

class ShareLocationToDriverOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * e is not inspected, so loading clears identically after success, failure or cancellation,
     * through onLoading or else the view model unless the request is background.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CommonLatLonModel?>>, e: Throwable?) {
        when {
            onLoading != null -> onLoading.invoke(false)
            else -> if (!isBackgroundReq) viewModel._loadingState.value = false
        }
    }
}
