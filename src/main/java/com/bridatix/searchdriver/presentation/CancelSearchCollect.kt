/*
 * Collects a cancel-search request flow, sending loading, error and result signals to optional
 * callbacks or else to shared view-model state. onStart and onCompletion toggle loading through
 * onLoading when it is given, otherwise through model._loadingState, except that background
 * requests change no loading state. Items go to a CancelSearchCollector. Thrown errors become a
 * message in catch, which swallows them, so onCompletion still runs and loading is switched off a
 * second time.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.cancelSearchCollect(
    sourceFlow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend ((T?) -> Unit))?,
    vm: SearchDriverVM
) {
    sourceFlow
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else {
                if (isBackgroundReq) {
                } else {
                    model._loadingState.value = true
                }
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundReq) {
                } else {
                    model._loadingState.value = false
                }
            }

            // Mapping is tried only for Exception subclasses. A null mapping falls back to
            // "UNKNOWN_ERROR" for an HttpException and to the raw message otherwise, so a plain
            // Error skips mapping and reports e.message, which may be null.
            val mappedErrorMessage = (e as? Exception)?.let {
                model.mapToErrorConstantOrNull(it)
            } ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }

            if (onError != null) {
                onError(mappedErrorMessage)
            } else {
                model._errorState.value = mappedErrorMessage
            }
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundReq) {
                } else {
                    model._loadingState.value = false
                }
            }
        }
        .collect(
            CancelSearchCollector(
                this,
                onErrorDataTyped,
                onError,
                model,
                vm
            )
        )
}
