/*
 * Clears the loading indicator when the rental agreement flow finishes, whether or not it failed.
 * A supplied callback takes precedence. Otherwise the shared loading state is cleared only for
 * foreground requests, matching the start handler.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel

import kotlinx.coroutines.flow.FlowCollector

class RiderChecklistVMGenerateRentalAgreementOnCompletion(
    private val onLoading:((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model:BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<RentalAgreementModel>>,
        cause: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
