/*
 * Collects booking responses from a CommonData flow and turns each one into view-model state. A
 * successful response that carries data fires a navigation event on TripConfirmVM and clears its
 * loading flag. An unsuccessful response goes to the typed-data callback, then to the error
 * callback or the shared error state, and is logged. Failures thrown while handling a value are
 * reported the same way instead of ending collection.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateCourierBookingAfterCancelCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (t: T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: TripConfirmVM,
) : FlowCollector<CommonData<out T>> {
    /**
     * Failures thrown while handling a value, including those from the callbacks, are reported
     * here and do not escape collect; cancellation is propagated.
     */
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure, because only an explicit true takes this branch.
            if (value.isSuccess == true) {
                val bookingData = value.data
                if (bookingData != null) {
                    viewModel._navigateToCourierEvent.value = Event(true)
                    viewModel._isLoading.update { false }
                } else {
                    // Success without data reports a fixed message through the shared error state
                    // and does not consult onError.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Unsuccessful response: pass typed data on, then report the backend message
                onErrorDataTyped?.invoke(value.data)
                // Exactly one receiver gets the message: onError when supplied, otherwise the
                // shared _errorState.
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    baseViewModel._errorState.value = value.message
                }
                // Logging happens whichever receiver got the message.
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the next catch would
            // swallow cancellation.
            throw e
        } catch (e: Exception) {
            if (onError != null) {
                // Reports e.message, which may be null.
                onError.invoke(e.message)
            } else {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
