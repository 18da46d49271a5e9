/*
 * Handles an upstream failure of the status flow by stopping loading and reporting exactly one
 * message, to onError or to the base view model's error state.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal class OperatorStatusOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    /**
     * Only Exception subclasses are offered to the mapper; an Error skips it and falls back to its
     * own message, which may be null.
     */
    fun run(e: Throwable) {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false

        // Mapped error constant first, otherwise a generic code for HTTP errors or the raw message
        val errorMsg = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError(errorMsg) else baseViewModel._errorState.value = errorMsg
    }
}
