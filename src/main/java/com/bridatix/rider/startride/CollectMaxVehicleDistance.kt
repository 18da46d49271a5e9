/*
 * Collects a flow of max-vehicle-distance results through start, error and completion stages and a
 * final collector. Each of these is a separate object built from the same loading callback,
 * background flag, error callbacks and view models. The receiving CoroutineScope is handed to the
 * collector as its launch scope, and the call suspends until the flow ends.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Maksimum araç mesafesi Flow'unu loading/error durumlarıyla birlikte toplayan yardımcı.
 *
 * onStart, catch ve onCompletion aşamaları ile sonuç toplayıcısı ayrı yardımcılara devredilir.
 */
internal suspend fun CoroutineScope.collectMaxVehicleDistance(
    source: Flow<CommonData<out GetMaxVehicleDistanceModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: RideStartedVM,
) {
    // Order matters: catch only sees failures from upstream of it, not from the collector, and
    // onCompletion still runs after catch has handled an error.
    source
        .onStart(MaxVehicleDistanceOnStart(onLoading, isBackgroundReq, viewModel))
        .catch(MaxVehicleDistanceOnError(onLoading, viewModel, onError, isBackgroundReq))
        .onCompletion(MaxVehicleDistanceOnComplete(onLoading, isBackgroundReq, viewModel))
        .collect(
            MaxVehicleDistanceCollector<GetMaxVehicleDistanceModel?>(
                launchScope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = viewModel,
                rideStartedVM = vm,
            ),
        )
}
