/*
 * Handles an exception thrown upstream in the by-coordinates flow. It clears the loading
 * indicator, turns the throwable into a message, and sends that message to the caller's error
 * callback or to the view model's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class TripConfirmVMGetByCoordinatesCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) { suspend operator fun invoke(collector: FlowCollector<CommonData<ByCoordinatesAndPlaceModel>>, e: Throwable) {
    // invoke returns Unit, so the run branch runs only when onLoading is null; background requests
    // then leave the loading state alone.
    onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
    // An Exception that mapToErrorConstantOrNull cannot map becomes UNKNOWN_ERROR if it is an
    // HttpException, and its own message otherwise, which may be null.
    val message = when (e) {
        is Exception -> model.mapToErrorConstantOrNull(e) ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }
        else -> e.message
    }

    onError?.invoke(message) ?: run { model._errorState.value = message }
}
}
