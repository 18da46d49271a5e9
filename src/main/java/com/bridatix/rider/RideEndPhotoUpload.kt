/*
 * Collects a ride-end photo upload flow in the receiving scope and wraps loading and error hooks
 * around a RideEndPhotoCollector. onStart runs before the first response, and catch handles
 * exceptions thrown upstream of it. onCompletion runs last with the terminating cause, or null.
 * Each hook gets the loading callback and the background flag, while the collector handles the
 * response values themselves.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> CoroutineScope.collectRideEndPhotoUpload(
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: RiderMainVM
) {
    flow.onStart { uploadRideEndPhotoStart(onLoading, isBackgroundReq, model) }
        .catch { uploadRideEndPhotoError(it, onLoading, isBackgroundReq, model, onError) }
        .onCompletion { uploadRideEndPhotoCompletion(it, onLoading, isBackgroundReq, model) }
        .collect(
            RideEndPhotoCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm
            )
        )
}
