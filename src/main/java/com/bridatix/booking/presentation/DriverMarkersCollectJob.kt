/*
 * Runs one driver-marker request flow to its end. onStart raises loading. catch turns failures
 * from the flow into an error message. onCompletion lowers loading through
 * DriverMarkersCompletion. Each emitted CommonData goes to a DriverMarkersCollector that writes
 * into TripConfirmVM.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class DriverMarkersCollectJob<T: Any?>(
    private val flow: Flow<CommonData<T>>,
    private val baseViewModel: BaseViewModel,
    private val tripConfirmVM: TripConfirmVM,
    private val onLoading: ((Boolean) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val isBackgroundReq: Boolean,) {

    /**
     * Suspends until the flow ends. Operators apply in the order declared, so catch sees failures
     * from the flow and onStart but not from the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope){

        flow
            .onStart {
                // A given onLoading callback takes precedence. Only without one, and only for
                // foreground requests, is the shared loading state set.
                if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseViewModel._loadingState.value = true
            }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false
                // A throwable that is not an Exception skips the mapping. An unmapped
                // HttpException becomes "UNKNOWN_ERROR", and anything else yields its own message,
                // which may be null.
                val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) onError(error) else baseViewModel._errorState.value = error
            }
            .onCompletion {
                DriverMarkersCompletion<T>(onLoading, isBackgroundReq, baseViewModel)(this, it)
            }
            .collect(
                DriverMarkersCollector(
                scope = scope,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = baseViewModel,
                tripConfirmVM = tripConfirmVM,
                )
            )
    }
}
