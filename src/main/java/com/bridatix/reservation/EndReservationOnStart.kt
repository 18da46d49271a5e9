/*
 * Raises the loading indicator when a cancel-reservation response flow starts collecting, in the
 * same way as the customer-has-ride start handler. onLoading receives true when present; otherwise
 * the shared loading state is set unless the request runs in the background.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel
import kotlinx.coroutines.flow.FlowCollector

class EndReservationOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CancelReservationModel?>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = true
        }
    }
}
