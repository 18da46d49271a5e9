/*
 * Collects a resend request's flow of CommonData responses and hands each one to
 * SendSignAgainFlowCollector. Around that collection it drives a loading signal and turns thrown
 * errors into a message. The caller's onLoading and onError callbacks take priority; without them,
 * the shared loading and error state on model is written instead.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SendSignAgainCollector(

    private val flow: Flow<CommonData<*>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: OtpVM
) {
    suspend fun collectInto(scope: CoroutineScope) {
        flow
            .onStart {
                // Loading goes to onLoading when it is given. Otherwise it goes to model's state,
                // unless this is a background request, which then shows no loading at all.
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
                // An Exception is first mapped by model. If that yields null, an HttpException
                // becomes "UNKNOWN_ERROR" and anything else keeps its own message, so an unmapped
                // exception with message "timeout" reports "timeout".
                val mapped = when (e) {
                    is Exception -> model.mapToErrorConstantOrNull(e)
                    else -> null
                } ?: if (e is retrofit2.HttpException) "UNKNOWN_ERROR" else e.message

                if (onError != null) onError.invoke(mapped)
                else model._errorState.value = mapped

            }
            .onCompletion {
                // This stage sits after catch, so it also runs after a handled failure (sending
                // false a second time) and on cancellation.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect(
                SendSignAgainFlowCollector(
                    scope,
                    onErrorDataTyped,
                     onError, model, vm
                )
            )
    }
}
