package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector

/** Toros iptal çağrısı için [onStart] loading yardımcısı. */
internal class ExecuteTorosCancelBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<CancelBookingResponse>,
    ) {
        // onLoading is used even for background requests; a null flag leaves the shared loading
        // state untouched.
        when {
            onLoading != null -> onLoading(true)
            // Yalnızca açıkça ön planda olan isteklerde loading gösterilir
            isBackgroundRequest == false -> model._loadingState.value = true
        }
    }
}
