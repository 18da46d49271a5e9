/*
 * Collects a flow of StatusModel responses and forwards each one to SetKvkkReadFlowCollector.
 * Around the collection it raises and clears a loading signal and reports thrown errors,
 * preferring the caller's callbacks over model's shared loading and error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SetKvkkReadCollector
    (
    private val flow: Flow<CommonData<StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val vm: OtpVM

) {
    suspend fun collectInto(scope: CoroutineScope) {
        // The catch stage only sees failures from the source flow and onStart. Exceptions raised
        // inside SetKvkkReadFlowCollector bypass it and are handled by that collector's own try.
        flow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
            .catch { e ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
                // Errors go to onError when it is supplied, otherwise into model's error state. An
                // HttpException that model cannot map is reported as "UNKNOWN_ERROR".
                val mapped = when (e) {
                    is Exception -> model.mapToErrorConstantOrNull(e)
                    else -> null
                } ?: if (e is retrofit2.HttpException) "UNKNOWN_ERROR" else e.message

                if (onError != null) onError.invoke(mapped)
                else model._errorState.value = mapped

            }
            .onCompletion {
                // This stage sits after catch, so it also fires after a handled failure and on
                // cancellation, clearing loading through the same callback-or-state choice.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect(
                SetKvkkReadFlowCollector(
                    scope, onErrorDataTyped,
                    onError, model, vm
                )
            )
    }
}
