/*
 * Lowers the loading indicator when the reservation-start flow ends, and ignores the cause.
 * onLoading takes precedence, and the shared state is reset only for foreground requests, matching
 * what ReservationStartLoading set.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import kotlinx.coroutines.flow.FlowCollector

class ReservationStartFinish(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ReservationStartModel>>, e: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }
}
