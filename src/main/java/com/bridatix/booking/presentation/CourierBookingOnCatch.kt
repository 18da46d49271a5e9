/*
 * Handles a failed booking flow by turning the loading indicator off and choosing one error
 * string. The string goes to the caller's onError callback, or to the view model's error state
 * when there is no callback. invoke has the shape of a Flow catch block.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CourierBookingOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<BookingModel?>>,
        e: Throwable,
    ) {
        // invoke returns Unit, which is never null, so the run block executes only when onLoading
        // is null; background requests then leave the shared loading state untouched.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }
        }
        val mapped = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
        val errorToShow =
            mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorToShow) ?: run {
            viewModel._errorState.value = errorToShow
        }
    }
}
