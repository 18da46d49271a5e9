/*
 * Handles a failure of the flow that loads booking preference rows, using the same steps as the
 * confirm catch handler. Loading goes off first, then a mapped error text goes to onError or to
 * the model's error state.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class InitCatchHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<BookingPreferenceRow>>,
        e: Throwable
    ) {
        // Loading is reset before the error is reported, so anything reacting to the error sees
        // loading already false.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        // For example, an HttpException that the model cannot map yields UNKNOWN_ERROR. An
        // unmapped exception whose message is null yields null.
        val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(mapped)
        } else {
            model._errorState.value = mapped
        }
    }
}
