/*
 * Collects the rider-config flow. It raises a loading signal at the start, hands upstream failures
 * to fetchConfigOnError and hands the end of the flow to fetchConfigOnCompletion. Each emitted
 * value goes to a FetchConfigCollector built from the error callbacks and both view models.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.FetchConfigCollectFlow(flow: Flow<CommonData<RiderConfigModel>>, onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, model: BaseViewModel, onError: ((String?) -> Unit)?, onErrorDataTyped: (suspend (Any?) -> Unit)?, vm: OtpVM) {

    flow
        .onStart {
            // Show loading through the callback, or through the view model unless it is a background request
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
        .catch {
            // catch only sees exceptions thrown upstream of it, and the handler receives the flow
            // collector, the exception and the loading options.
            fetchConfigOnError(this, it, onLoading, model, onError, isBackgroundReq)
        }
        .onCompletion {
            // Runs after either normal completion or failure, and the cause is null when the flow
            // finished normally.
            fetchConfigOnCompletion(this, it, onLoading, isBackgroundReq, model)
        }.collect(FetchConfigCollector(
            this,
            onErrorDataTyped,
            onError,
            model,

            vm


        ))
}
