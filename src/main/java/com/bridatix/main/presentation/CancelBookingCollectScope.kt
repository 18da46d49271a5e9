/*
 * Runs the cancel-booking request flow through a chain of hooks and hands each emitted result to
 * CancelBookingCollector. The start hook raises the loading indicator, the catch hook reports
 * errors thrown upstream, the completion hook clears the loading indicator, and the collector acts
 * on each CommonData value.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Cancel booking flow - collects from flow and handles loading, success and error
 */
internal class CancelBookingCollectScope(
    private val collectFlow: Flow<CommonData<StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Order matters here. Because catch sits after onStart, it also catches failures in the
        // start hook and the source. It does not see exceptions thrown inside the collector, which
        // emit handles itself. After an upstream error, loading is cleared by both catch and
        // completion.
        collectFlow
            .onStart { CancelBookingOnStart(onLoading, isBackgroundReq, model)(this) }
            .catch { e ->
                CancelBookingOnCatch(onLoading, model, onError, isBackgroundReq)(this, e)
            }
            .onCompletion { e -> CancelBookingOnCompletion(onLoading, isBackgroundReq, model)(this, e) }
            .collect(CancelBookingCollector<StatusModel>(scope, onErrorDataTyped, onError, model, viewModel))
    }
}
