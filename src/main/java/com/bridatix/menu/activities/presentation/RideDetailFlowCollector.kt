/*
 * Handles each emitted ride-detail result and reports any exception raised while doing so, so
 * nothing escapes to the flow. Success publishes the data to the view model, and failure reports
 * the message and then logs the backend error with its endpoint.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RideDetailFlowCollector<T>(
    private val launchScope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: ActivityDetailVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // T is generic, so any other payload type throws ClassCastException here,
                    // which is then reported by the catch below.
                    val rideDetailModel: RideDetailModel = data as RideDetailModel
                    vm._rideDetail.value = rideDetailModel
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed handler gets the payload before the message is reported.
                onErrorDataTyped?.invoke(value.data)
                when {
                    // A supplied onError takes priority, and _errorState is set only when there is
                    // no callback.
                    onError != null -> onError.invoke(value.message)
                    else -> model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // This covers a failed cast and exceptions thrown by the callbacks or logging.
            when {
                onError != null -> onError.invoke(e.message)
                else -> model._errorState.value = e.message
            }
        }
    }
}
