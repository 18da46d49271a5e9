/*
 * Builds the by-coordinates pipeline and collects it. The start hook raises the loading indicator,
 * the catch hook turns upstream exceptions into error messages, and the completion hook lowers the
 * indicator. A fresh collector handles each emitted result. invoke suspends until the flow
 * finishes.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TripConfirmVMGetByCoordinatesLaunch(
    private val flow: Flow<CommonData<ByCoordinatesAndPlaceModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: TripConfirmVM,
    private val isTagWithoutStops: Boolean,
    private val startLat: Double?,
    private val startLon: Double?,
    private val endLat: Double?,
    private val endLon: Double?,
    private val startPlaceId: String?,
    private val endPlaceId: String?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = TripConfirmVMGetByCoordinatesCollector<ByCoordinatesAndPlaceModel>(
            scope = scope,
            onErrorDataTyped = onErrorDataTyped,
            onError = onError,
            baseModel = model,
            vm = vm,
            isTagWithoutStops = isTagWithoutStops,
            startLat = startLat,
            startLon = startLon,
            endLat = endLat,
            endLon = endLon,
            startPlaceId = startPlaceId,
            endPlaceId = endPlaceId
        )

        // catch only sees exceptions from upstream and from onStart; collector exceptions come
        // from downstream and are handled inside the collector. onCompletion runs last, after a
        // normal end, a caught error or a cancellation. After an upstream error, loading is
        // therefore cleared twice, and onCompletion receives null because catch has already
        // handled the exception.
        flow
            .onStart { TripConfirmVMGetByPlaceOnStart(onLoading, isBackgroundReq, model)(this) }
            .catch { e -> TripConfirmVMGetByCoordinatesCatch(onLoading, model, onError, isBackgroundReq)(this, e) }
            .onCompletion { t -> TripConfirmVMGetByCoordinatesOnCompletion(onLoading, isBackgroundReq, model)(this, t) }
            .collect(collector)
    }

}
