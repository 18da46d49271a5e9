/*
 * Runs the convert-to-courier request flow from start to end. Loading turns on at start, upstream
 * exceptions become error messages, loading turns off on completion, and each response goes to
 * ConvertToCourierBookingCollector. Supplied callbacks replace the view model's loadingState and
 * errorState, and isBackgroundReq leaves loadingState alone when onLoading is null.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects the convert-to-courier booking flow, driving loading state on
 * start and completion and routing failures to the error handlers.
 */
internal suspend fun CoroutineScope.convertToCourierBookingCollect(
    flow: Flow<CommonData<StatusModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: TripConfirmVM,
    selectedVehicle: VehicleOptionsModel,
) {
    // catch handles only failures from the source and onStart; onCompletion still runs after it,
    // so loading is switched off a second time.
    flow
        .onStart { showLoading(onLoading, isBackgroundReq, model) }
        .catch { e -> convertToCourierBookingCatch(this, e, onLoading, model, onError, isBackgroundReq) }
        .onCompletion { convertToCourierBookingCompletion(onLoading, isBackgroundReq, model) }
        .collect(
            ConvertToCourierBookingCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm,
                selectedVehicle = selectedVehicle,
            ),
        )
}
