/*
 * Processes each last-completed-trip response as a FlowCollector and does the same per-item work
 * as the collect block in getLastCompletedTripCollectFlow, writing into the TripEndReviewVM it is
 * given. Loading is not handled here; that is left to separate start, error and completion
 * handlers.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TripEndReviewVMGetLastCompletedTripCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (GetLastCompletedTripModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val tripEndReviewVM: TripEndReviewVM
) : FlowCollector<CommonData<GetLastCompletedTripModel>> {
    /**
     * Any Exception thrown while handling a value, including one from onErrorDataTyped or
     * loadOngoingCampaigns, is caught below and reported through onError or the shared error
     * state.
     */
    override suspend fun emit(value: CommonData<GetLastCompletedTripModel>) {
        try {
            if (value.isSuccess == true) {
                val model = value.data
                if (model != null) {
                    tripEndReviewVM._getLastCompletedTripFlow.value = model
                    if (tripEndReviewVM.reviewType == -1 && model.id != null) {
                        tripEndReviewVM.loadOngoingCampaigns(model.id!!)
                    }
                } else {
                    // A successful response without data still counts as an error and shows a
                    // fixed message.
                    baseViewModel._errorState.value = "Bir hata olu\u015ftu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) onError(value.message) else baseViewModel._errorState.value = value.message
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
