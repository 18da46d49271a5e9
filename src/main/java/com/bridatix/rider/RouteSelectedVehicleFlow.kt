/*
 * Collects a CommonData flow into RouteSelectedVehicleCollector and wraps the collection with
 * loading-state changes and upstream error mapping. When onLoading is given, it receives the
 * loading changes; otherwise _loadingState changes only for foreground requests. onStart turns
 * loading on. catch and onCompletion both turn it off, so on an upstream failure it is cleared
 * twice.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun <T> RiderMainVM.collectRouteSelectedVehicle(
    scope: CoroutineScope,
    source: Flow<CommonData<out T>>,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean = false,
    baseViewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    noinline onErrorDataTyped: (suspend (T?) -> Unit)? = null,
    vm: RiderMainVM,
) {
    source
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundRequest) {
                baseViewModel._loadingState.value = true
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundRequest) {
                baseViewModel._loadingState.value = false
            }

            // A mapped constant wins. If mapping gives null, an HttpException becomes
            // "UNKNOWN_ERROR" and anything else uses its message. A Throwable that is not an
            // Exception skips mapping entirely.
            val errorMessage =
                (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            if (onError != null) onError(errorMessage) else baseViewModel._errorState.value = errorMessage
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundRequest) {
                baseViewModel._loadingState.value = false
            }
        }
        .collect(
            RouteSelectedVehicleCollector(
                scope,
                onErrorDataTyped,
                onError,
                baseViewModel,
                vm
            )
        )
}
