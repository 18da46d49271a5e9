/*
 * Runs a flow of passenger info responses through loading, error and completion steps, then hands
 * each emission to PassengerInfoCollector. onStart shows loading before upstream collection
 * begins. catch turns upstream exceptions into an error report. onCompletion hides loading whether
 * the flow ends normally, by error or by cancellation. Every step gets the same callbacks and view
 * model, so loading and errors go either to the callbacks or to the view model's shared state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class PassengerInfoCollectFlow(
    private val flow: Flow<CommonData<out PassengerInfoModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (PassengerInfoModel?) -> Unit)?,
    private val vm: MainVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // catch sits below onStart, so it also sees failures thrown by the start step. Exceptions
        // thrown inside the collector are not caught there: they pass through onCompletion and
        // reach the caller.
        flow
            .onStart {
                PassengerInfoLoadingStart(onLoading, isBackgroundReq, model)()
            }
            .catch { e ->
                PassengerInfoLoadingError(onLoading, model, onError, isBackgroundReq)(e)
            }
            .onCompletion { e ->
                PassengerInfoCompletionHandler(onLoading, isBackgroundReq, model).invoke(this, e)
            }
            .collect(PassengerInfoCollector(scope, onErrorDataTyped, onError, model, vm))
    }
}
