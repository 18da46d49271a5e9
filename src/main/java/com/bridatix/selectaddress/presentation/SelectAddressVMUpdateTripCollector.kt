/*
 * Reacts to each response of a trip-update request: a successful, non-null payload is posted to
 * SelectAddressVM as an UpdateStopsModel event, and failures go to callbacks or to BaseViewModel's
 * error state. For a failure, the typed callback runs first, then the message is reported and
 * logged.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SelectAddressVMUpdateTripCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: SelectAddressVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            // isSuccess is compared with true, so a null flag counts as a failure.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast assumes T is UpdateStopsModel; any other payload throws
                    // ClassCastException, which the generic catch below reports as an error.
                    vm._updateAddress.value = Event(data as UpdateStopsModel)
                } else {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps successful responses out of the failure reporting after the
                // try block.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error.
            throw e
        } catch (e: Exception) {
            // Returning here also skips backend logging for exceptions raised while handling the
            // response.
            onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
            return
        }

        // A failed response is reported through onError (or the error state) and logged as a backend error.
        try {
            onError?.invoke(value.message) ?: run { viewModel._errorState.value = value.message }
            viewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
        }
    }
}
