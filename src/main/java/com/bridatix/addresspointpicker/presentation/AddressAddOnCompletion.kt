/*
 * Runs when the address-add flow finishes, whether normally, after a caught error or on
 * cancellation, and turns loading off.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAddOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out StatusModel>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        throwable: Throwable?
    ) {
        // The throwable is ignored. A supplied onLoading callback takes priority; otherwise only a
        // foreground request clears the shared loading state, mirroring the start hook.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = false
        }
    }
}
