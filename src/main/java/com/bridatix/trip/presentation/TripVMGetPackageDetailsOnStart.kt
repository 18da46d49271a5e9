package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.flow.FlowCollector

/** Start action of the package-details flow: shows loading unless the request runs in the background. */
fun BaseViewModel.packageDetailsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<GetPackageModel>>.() -> Unit = {
    if (onLoading != null) {
        // A supplied callback wins; a background request without a callback shows no loading at
        // all.
        onLoading(true)
    } else if (!isBackgroundReq) {
        _loadingState.value = true
    }
}
