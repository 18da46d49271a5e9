/*
 * Turns each CommonData emission into view model updates. A successful response with data is
 * stored on TransferDetailVM and posted as an Event. Failures go to the optional callbacks, or to
 * the base view model's error state when no callback is given.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the trip review detail on success; otherwise reports the backend or thrown error.
 */
internal class TransferDetailVMTripReviewDetailCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: TransferDetailVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            // isSuccess is compared to true, so a null value counts as a failure.
            if (data.isSuccess == true) {
                val model = data.data
                if (model != null) {
                    // If the payload is not a TripReviewDetailModel, this cast throws and the
                    // catch below reports that exception's message.
                    viewModel.lastReviewDetail = model as TripReviewDetailModel
                    viewModel._openReviewDetailEvent.value = Event(model)
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(data.data)
                // When onError is present, invoke returns Unit, which is non-null, so the run
                // fallback runs only when no onError callback was given.
                onError?.invoke(data.message)
                    ?: run {
                        baseViewModel._errorState.value = data.message
                    }
                // Each non-success response is logged with its message and endpoint, whether or
                // not a callback handled it.
                baseViewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
