/*
 * Runs before the address-add flow starts and turns loading on. It uses the caller's callback if
 * one is given; otherwise it sets the shared loading state, but only for a foreground request.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAddOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out StatusModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommonData<out StatusModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = true
        }
    }
}
