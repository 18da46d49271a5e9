/*
 * Turns the loading indicator on when an update-trip flow begins.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel

import kotlinx.coroutines.flow.FlowCollector

class UpdateTripOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<CommonData<UpdateStopsModel>>) {
        // A supplied onLoading callback takes over fully. Without one, the shared loading state
        // turns on only for foreground requests, so isBackgroundReq true shows nothing.
        onLoading?.let { it(true) } ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = true
        }
    }
}
