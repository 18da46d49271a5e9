/*
 * Runs a flow of BaseResponse values through shared start, error and completion handlers, then
 * collects it with CourierDemandCollector. onStart raises the loading indicator, catch turns an
 * upstream exception into an error message, and onCompletion lowers the indicator again.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.courierDemandCollect(
    flow: Flow<BaseResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    // Order matters: catch only sees exceptions thrown upstream of it, so failures raised inside
    // the collector below are not handled there.
    flow
        .onStart {
            courierDemandOnStart(this, onLoading, isBackgroundRequest, model)
        }
        .catch {
            courierDemandOnError(this, it, onLoading, isBackgroundRequest, model, onError)
        }
        .onCompletion {
            courierDemandOnCompletion(this, onLoading, isBackgroundRequest, model)
        }
        .collect(CourierDemandCollector(model, onError, this))
}
