/*
 * Collects a flow of wrapped operator-status responses and sends loading, errors and results to
 * caller callbacks or to view model state. onStart turns loading on, and both catch and
 * onCompletion turn it off. A given onLoading receives these signals; otherwise the base view
 * model's loading state does, but not for background requests. A successful response with data
 * clears the menu view model's blocker loading and publishes the status inside an Event.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

private suspend fun CoroutineScope.collectCheckOperatorStatus(
    collectFlow: Flow<CommonData<StatusModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    menuVm: MenuVM
) =
    collectFlow
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundReq) viewModel._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) viewModel._loadingState.value = false

            // A Throwable that is not an Exception skips the mapping. When there is no mapped
            // constant, HTTP failures become a generic constant and other errors use their own
            // message.
            val err = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) } ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
            if (onError != null) onError(err)
            else viewModel._errorState.value = err
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) viewModel._loadingState.value = false
        }
        .collect {
            try {
                if (it.isSuccess == true) {
                    it.data?.let { data ->
                        menuVm._blockerLoadingState.value = false
                        menuVm._operatorStatus.value = Event(data.status)
                    } ?: run {
                        // Success without data always writes a fixed message to the error state,
                        // even when onError is given.
                        viewModel._errorState.value = "Bir hata olu\u015ftu"
                    }
                } else {
                    onErrorDataTyped?.invoke(it.data)
                    if (onError != null) onError(it.message)
                    else viewModel._errorState.value = it.message
                    viewModel.logBackendError(it.message, it.ep)
                }
            } catch (e: Exception) {
                if (onError != null) onError(e.message)
                else viewModel._errorState.value = e.message
            }
        }
