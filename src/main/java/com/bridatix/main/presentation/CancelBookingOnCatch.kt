/*
 * Catch hook for the cancel flow. It stops the loading indicator and turns the thrown error into a
 * message for onError or the shared error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow onCatch block - handles exceptions and maps to error constants
 */
internal class CancelBookingOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel>>,
        e: Throwable
    ) {
        // A supplied onLoading callback takes precedence and leaves _loadingState untouched. With
        // no callback, a background request changes nothing.
        when {
            onLoading != null -> onLoading(false)
            !isBackgroundReq -> model._loadingState.value = false
        }
        // If the mapper returns null, an HttpException yields "UNKNOWN_ERROR" and any other
        // throwable yields its own message, which can be null. For example, a mapped HttpException
        // uses its constant, while an unmapped one becomes "UNKNOWN_ERROR".
        val backendMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        when {
            onError != null -> onError(backendMessage)
            else -> model._errorState.value = backendMessage
        }
    }
}
