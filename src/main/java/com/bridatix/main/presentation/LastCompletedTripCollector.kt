/*
 * Collects a flow of last-completed-trip results and reports loading, data and errors while it
 * runs. Successful data goes into _getLastCompletedTripFlow wrapped in an Event. Failures go to
 * onError, or to the model's _errorState when no callback is given. Each handler follows the same
 * rule: a supplied callback replaces the write to model state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * isBackgroundReq only matters when onLoading is null, where it keeps the model's shared loading
 * flag unchanged for silent requests.
 */
internal suspend fun MainVM.collectLastCompletedTrip(
    flow: Flow<CommonData<GetLastCompletedTripModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (GetLastCompletedTripModel?) -> Unit)?
) {
    flow.onStart {
        // invoke returns Unit, so the run block executes only when onLoading is null.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }.catch { e ->
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        // Mapped error constant first, then a generic one for HTTP failures, else the raw message
        val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        // catch handles only exceptions from the upstream flow and onStart; errors thrown inside
        // collect are handled by the try blocks below.
        onError?.invoke(errorMessage) ?: run {
            model._errorState.value = errorMessage
        }
    }.onCompletion {
        // This runs once the flow finishes, including after catch has handled an upstream error,
        // so loading is cleared on both paths.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }

    }.collect { result ->
        try {
            // isSuccess is compared with true, so a null flag takes the failure branch.
            if (result.isSuccess == true) {
                result.data?.let {
                    _getLastCompletedTripFlow.value = Event(it)
                } ?: run {
                    // A successful response with no data is still an error, and it is written to
                    // the model even when onError is supplied.
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed handler receives the failure payload before the message is reported.
                onErrorDataTyped?.invoke(result.data)

                try {
                    onError  ?.invoke(result.message) ?: run {
                        model._errorState.value = result.message
                    }
                    // If reporting or logging throws, the inner catch reports that exception's
                    // message instead.
                    model.logBackendError(result.message, result.ep)
                } catch (e: Exception){
                    onError  ?.invoke(e.message) ?: run {
                        model._errorState.value = e.message
                    }
                }
            }

        } catch (e: Exception) {
            // Catching here means a failure while handling one result does not cancel the flow.
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
