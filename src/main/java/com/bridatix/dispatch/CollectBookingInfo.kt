/*
 * Collects a booking-info flow while driving a loading indicator and error reporting: the start,
 * failure and completion hooks each use the caller's callbacks when given, else the view model's
 * shared state, and each emitted item goes to GetBookingInfoCollector.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.collectBookingInfo(
    flow: Flow<CommonData<T?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: DispatchVM
) {
    flow
        .onStart {
            // invoke returns Unit and never null, so the fallback runs only when onLoading is
            // absent, and background requests leave the shared loading state untouched.
            onLoading?.invoke(true) ?: run {
                if (!isBackgroundReq) model._loadingState.value = true
            }
        }
        .catch { e ->
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }
            // A mapped Exception wins; an unmapped HttpException becomes UNKNOWN_ERROR; anything
            // else gives its possibly null message.
            val errorConstant = (e as? Exception)?.let {
                model.mapToErrorConstantOrNull(it)
            } ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }
            onError?.invoke(errorConstant) ?: run { model._errorState.value = errorConstant }
        }
        .onCompletion {
            // This also runs after the catch above handles a failure.
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }
        }
        .collect(
            GetBookingInfoCollector(
                this,
                onErrorDataTyped,
                onError,
                model,
                vm
            )
        )
}
