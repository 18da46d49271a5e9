/*
 * Lowers loading when the passenger-info flow completes, whether normally or with an error.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.FlowCollector

class PassengerCompletionHandler (
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
) {
    /**
     * A supplied onLoading callback takes priority; otherwise shared loading changes only for
     * foreground requests, the same rule PassengerOnStart uses.
     */
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out PassengerInfoModel>>,
        e: Throwable?
    ) {if (onLoading != null) onLoading(false)
    else if (!isBackgroundReq) baseVm._loadingState.value = false}

}
