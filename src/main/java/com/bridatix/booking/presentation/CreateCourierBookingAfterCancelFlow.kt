/*
 * Runs a booking request flow with loading indicators and error reporting, then hands each value
 * to CreateCourierBookingAfterCancelCollector. The loading indicator is the onLoading callback
 * when supplied; otherwise it is the shared _loadingState, except for background requests, which
 * show nothing. onStart raises the indicator, catch lowers it and reports a mapped error code for
 * upstream failures, and onCompletion lowers it again. Because catch sits before onCompletion, a
 * handled failure reaches onCompletion as normal completion.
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

internal class CreateCourierBookingAfterCancelFlow<T>(
    private val thisCollectFlow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (t: T?) -> Unit)?,
    private val viewModel: TripConfirmVM,
) {
    /**
     * The scope is only forwarded to the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        thisCollectFlow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = true
                }
            }
            .catch { cause ->
                if (onLoading != null) {
                    // catch sees only failures from the source flow and onStart; exceptions from
                    // the collector are handled inside its emit.
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = false
                }

                // Only Exceptions are offered to the mapper, so other Throwables skip straight to
                // the fallback below.
                val errorConstant = (cause as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                val errorCode = when (errorConstant) {
                    // Unmapped HttpException gives "UNKNOWN_ERROR"; any other unmapped failure
                    // gives its message, which may be null.
                    null -> (cause as? HttpException)?.let { "UNKNOWN_ERROR" } ?: cause.message
                    else -> errorConstant
                }
                if (onError != null) {
                    onError.invoke(errorCode)
                } else {
                    baseViewModel._errorState.value = errorCode
                }
            }
            .onCompletion {
                // Runs after success, a handled failure or cancellation, so after a failure the
                // indicator is lowered twice.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    baseViewModel._loadingState.value = false
                }
            }
            .collect(
                CreateCourierBookingAfterCancelCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseViewModel = baseViewModel,
                    viewModel = viewModel,
                ),
            )
    }
}
