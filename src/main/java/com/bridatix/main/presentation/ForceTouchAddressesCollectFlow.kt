/*
 * Collects an address-list flow once, with the ForceTouch helper objects attached to each stage.
 * ForceTouchOnStart and ForceTouchOnCompletion switch loading on and off. ForceTouchOnError
 * reports upstream failures. ForceTouchCollector forwards each response to the view model. The
 * same onLoading, isBackgroundRequest and baseModel values go to every helper, so the loading flag
 * set at start is the one cleared at the end.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class ForceTouchAddressesCollectFlow(
    private val flow: Flow<MyAddressesResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MainVM
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Operator order matters: catch placed after onStart covers failures in the start step
        // too, and onCompletion placed after catch still clears loading when the error was
        // swallowed. Exceptions thrown inside ForceTouchCollector do not reach catch, which is why
        // the collector has its own try block.
        flow.onStart { ForceTouchOnStart(onLoading, isBackgroundRequest, baseModel).invoke(this) }
            .catch { e ->
                ForceTouchOnError(
                    onLoading, baseModel, onError, isBackgroundRequest
                ).invoke(this, e)
            }
            .onCompletion { e ->
                ForceTouchOnCompletion(
                    onLoading, isBackgroundRequest, baseModel
                ).invoke(this, e)
            }
            .collect(
                ForceTouchCollector(
                    model = baseModel, onError = onError, scope = scope, vm = vm
                )
            )
    }
}
