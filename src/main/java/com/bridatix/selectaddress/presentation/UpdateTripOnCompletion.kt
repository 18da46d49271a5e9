/*
 * Turns the loading indicator off when an update-trip flow completes, whether or not it failed.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel

import kotlinx.coroutines.flow.FlowCollector

class UpdateTripOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<UpdateStopsModel>>,
        throwable: Throwable?
    ) {
        // let returns Unit, so the run branch fires only when onLoading is null. A background
        // request then leaves the shared loading state untouched.
        onLoading?.let { it(false) } ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
