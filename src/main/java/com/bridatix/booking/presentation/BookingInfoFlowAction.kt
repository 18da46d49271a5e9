/*
 * Collects a flow of booking results and sends each outcome either to callbacks supplied by the
 * caller or to shared view model state. Loading is switched on at start and off on failure or
 * completion. It goes through onLoading when that is given, otherwise through the view model's
 * loading state unless the request runs in the background. A successful item with data is
 * published as a one-shot Event on tripConfirmVM, while an unsuccessful item goes to
 * onErrorDataTyped, then to onError or the error state, and is logged. Upstream exceptions are
 * mapped to an error string in catch, and exceptions raised while handling an item are caught per
 * item.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

class BookingInfoFlowAction(
    private val collectFlow: Flow<CommonData<BookingModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val tripConfirmVM: TripConfirmVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        collectFlow
            .onStart {
                // A given onLoading callback fully replaces the shared loading state, and
                // isBackgroundReq only matters when no callback exists.
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = true
                    }
                }
            }
            .catch { e ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = false
                    }
                }

                // The view model's mapping is tried first. If it yields null, or the throwable is
                // not an Exception, an HttpException becomes "UNKNOWN_ERROR" and anything else
                // keeps its own message, which may be null.
                val mapped = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                    ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
                if (onError != null) {
                    onError.invoke(mapped)
                } else {
                    viewModel._errorState.value = mapped
                }
            }
            .onCompletion {
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = false
                    }
                }
            }.collect { data ->
                try {
                    if (data.isSuccess == true) {
                        val successData = data.data
                        if (successData != null) {
                            // TAG bookings without stops expect a courier to be fetched
                            if (tripConfirmVM.businessType == BusinessType.TAG && (successData.stops.isNullOrEmpty()) && !tripConfirmVM.isToros) {
                                tripConfirmVM._isCourierFetchExpected.value = true
                            }
                            // The courier flag is set before the response is published, so code
                            // reacting to the response can already read it.
                            tripConfirmVM._bookingResponse.value = Event(successData)
                            tripConfirmVM._isLoading.update { false }
                        } else {
                            viewModel._errorState.value = "Bir hata oluştu"
                        }
                    } else {
                        // The typed payload callback runs on every unsuccessful item whether or
                        // not onError is set, and the backend error is logged in both cases.
                        onErrorDataTyped?.invoke(data.data)
                        if (onError != null) {
                            onError.invoke(data.message)
                        } else {
                            viewModel._errorState.value = data.message
                        }
                        viewModel.logBackendError(data.message, data.ep)
                    }
                } catch (e: Exception) {
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        viewModel._errorState.value = e.message
                    }
                }
            }
    }
}
