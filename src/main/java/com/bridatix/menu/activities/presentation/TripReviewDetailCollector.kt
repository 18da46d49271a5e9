/*
 * Receives each CommonData value from the trip review detail flow. On success it stores the
 * payload on the detail view model and posts a one-shot open event. On failure it reports the
 * message and logs the backend error. Any exception raised while handling a value is reported
 * through the same onError or error-state path.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TripReviewDetailCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((errorMsg: String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val detailViewModel: ActivityDetailVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            when {
                // A null isSuccess counts as failure.
                data.isSuccess == true -> {
                    val result = data.data
                    if (result != null) {
                        // A payload of another type fails here and is reported by the catch below.
                        val model = result as TripReviewDetailModel
                        // The model is stored before the event fires, so an observer of the event
                        // can already read lastReviewDetail.
                        detailViewModel.lastReviewDetail = model
                        detailViewModel._openReviewDetailEvent.value = Event(model)
                    } else {
                        // A successful response with no data reports a fixed message straight to
                        // the error state, even when an onError callback is supplied.
                        baseViewModel._errorState.value = "Bir hata oluştu"
                    }
                }
                else -> {
                    // The typed error payload is delivered before the message, so a caller can act
                    // on the data first.
                    onErrorDataTyped?.invoke(data.data)
                    if (onError != null) onError.invoke(data.message)
                    else baseViewModel._errorState.value = data.message
                    // The logging runs whichever way the message was reported.
                    baseViewModel.logBackendError(data.message, data.ep)
                }
            }
        } catch (e: Exception) {
            // This catches the cast failure noted above as well as failures from the callbacks
            // themselves.
            if (onError != null) onError.invoke(e.message)
            else baseViewModel._errorState.value = e.message
        }
    }
}
