/*
 * Switches loading on for a by-coordinates request, through onLoading when that is given,
 * otherwise through the view model's loading state unless the request is a background one. Nothing
 * is emitted to the collector.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel

import kotlinx.coroutines.flow.FlowCollector

class ByCoordinatesLoadingAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ByCoordinatesAndPlaceModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq)
                viewModel._loadingState.value = true
        }
    }
}
