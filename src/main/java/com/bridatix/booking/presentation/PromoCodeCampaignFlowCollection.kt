package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class PromoCodeCampaignFlowCollection<T>(
    private val flow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val tripConfirmVM: TripConfirmVM,
    private val selectedVehicleTypeId: Int?
) {
    suspend fun collect(scope: CoroutineScope) {
        // catch comes after onStart, so it sees failures from the source flow and from onStart. It
        // does not see exceptions thrown by the collector, which handles its own.
        flow.onStart(
            onStartLoading(
                onLoading,
                isBackgroundReq,
                baseViewModel
            )
        ).catch(
            catchErrors(
                onLoading,
                baseViewModel,
                onError,
                isBackgroundReq
            )
        ).onCompletion {
            // This runs on normal end, after catch has handled an error, and on cancellation, so
            // the loading begun in onStart is ended.
            completeLoading(onLoading, isBackgroundReq, baseViewModel)
        }.collect(
            PromoCodeCampaignCollector<T>(
                scope,
                onErrorDataTyped,
                onError,
                baseViewModel,
                tripConfirmVM,
                selectedVehicleTypeId
            )
        )
    }
}
