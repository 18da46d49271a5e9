/*
 * Switches the loading indicator on as the rental agreement flow starts. A given callback receives
 * true. Without one, the view model's shared loading state is set only when the request is not a
 * background one.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel

import kotlinx.coroutines.flow.FlowCollector

class RiderChecklistVMGenerateRentalAgreementOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model:BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<RentalAgreementModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
