/*
 * Turns the loading indicator on before the package-details flow starts collecting. The collector
 * argument is unused, so nothing is emitted here.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.flow.FlowCollector

internal class GetPackageDetailsOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out GetPackageModel>>) {
        // onLoading(true) is used when given. Otherwise the view model's loading state is set only
        // when the request is not a background one.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }
}
