/*
 * Handles a failure of the confirm flow. It first turns loading off, then passes a mapped error
 * text either to the caller's onError callback or to the model's error state.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ConfirmCatchHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    ) {
        // A supplied onLoading callback takes priority. The model's shared loading state is
        // written only when isBackgroundRequest is exactly false, so null or true leaves it as it
        // is.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        // The model's mapping is used when it gives a non-null value. Otherwise an HttpException
        // becomes UNKNOWN_ERROR, and any other throwable falls back to its message, which may be
        // null.
        val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(mapped)
        } else {
            model._errorState.value = mapped
        }
    }
}
