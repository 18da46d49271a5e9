package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.LandingModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver is the landing flow's collector, as in an onStart block. Nothing is emitted; only
 * loading state changes.
 */
suspend fun FlowCollector<CommonData<LandingModel>>.LandingInfoOnStart(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, model: BaseViewModel) {

    // Show loading through the callback, or through the view model unless it is a background request
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }

}
