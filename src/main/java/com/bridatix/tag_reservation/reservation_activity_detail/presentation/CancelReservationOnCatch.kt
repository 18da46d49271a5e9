/*
 * Handles a failed cancel-reservation flow by switching loading off and turning the exception into
 * an error text. The text goes to the caller's onError callback, or to the view model's shared
 * error state when no callback is given.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun <T> FlowCollector<T>.cancelReservationOnCatch(
    onLoading: ((Boolean) -> Unit)?,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    exception: Throwable
) {

    // invoke returns Unit, which is never null, so run executes only when onLoading is null;
    // background requests then leave the shared loader alone.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq)
            viewModel._loadingState.value = false
    }

    // A mapped error constant wins; otherwise HTTP errors become a generic code
    val errorMessage = (exception as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
        ?: when (exception) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> exception.message

        }

    // With no onError callback the text, possibly null, becomes the screen-wide error.
    onError?.invoke(errorMessage) ?: run {
        viewModel._errorState.value = errorMessage
    }
}
