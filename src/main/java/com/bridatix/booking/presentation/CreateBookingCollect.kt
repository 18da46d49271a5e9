/*
 * Runs a booking request flow from start to finish and drives the loading and error state around
 * it. onStart turns loading on and catch reports upstream failures. onCompletion turns loading
 * off, and each emitted value goes to CreateBookingCollector, which publishes the booking.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class CreateBookingCollect(
    private val sourceFlow: Flow<CommonData<BookingModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: TripConfirmVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sourceFlow
            .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) viewModel._loadingState.value = true }
            .catch { e ->
                onLoading?.invoke(false) ?: run { if (!isBackgroundReq) { viewModel._loadingState.value = false } }
                // catch only sees exceptions from sourceFlow and onStart, not ones thrown inside
                // the collector. Every HttpException is reported as UNKNOWN_ERROR, whatever its
                // status.
                if (e is HttpException) {
                    onError?.invoke("UNKNOWN_ERROR") ?: run {
                        viewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                    return@catch
                }
                onError?.invoke(e.message) ?: run {
                    viewModel._errorState.value = e.message
                }
            }
            .onCompletion(CreateBookingOnCompletion(onLoading, isBackgroundReq, viewModel)::invoke)
            .collect(
                CreateBookingCollector(
                    scope = scope,
                    onError = onError,
                    viewModel = viewModel,
                    vm = vm,
                )
            )
    }
}
