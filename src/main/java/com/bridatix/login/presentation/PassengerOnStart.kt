/*
 * Raises loading when the passenger-info flow starts.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.FlowCollector

class PassengerOnStart (
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out PassengerInfoModel>>) {
        // The callback takes priority even for background requests; without it, background
        // requests leave the shared loading state alone.
        if (onLoading != null) onLoading(true)
        else if (!isBackgroundReq) baseVm._loadingState.value = true
    }
}
