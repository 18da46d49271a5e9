/*
 * Raises the loading indicator when the reservation-start flow starts. onLoading gets true if it
 * is given; otherwise the shared loading state is set only when isBackgroundReq is false.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import kotlinx.coroutines.flow.FlowCollector

class ReservationStartLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<ReservationStartModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = true
        }
    }
}
