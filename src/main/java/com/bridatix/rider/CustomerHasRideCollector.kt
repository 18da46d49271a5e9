/*
 * Handles each customer-has-ride response. A success is cast to CustomerHasRideModel and emitted
 * to the view model. A failure goes to the callbacks or to the view model's error state, and is
 * logged as a backend error.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerHasRideCollector<T : Any>(

    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val vm: RiderMainVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                val result = data.data
                // A success without data counts as an error with a fixed message, and nothing is
                // emitted.
                if (result == null) {
                    vm._errorState.value = "Bir hata oluştu"
                    return
                }

                // The cast throws if the data is another type; the catch below then reports that
                // exception's message.
                val body = result as CustomerHasRideModel
                val hasRide = body.hasRide

                if (!hasRide) {
                    // The slow speed area flag is reset only when no ride is active; otherwise it
                    // is left as is.
                    vm.slowSpeedAreaInfoCalled = false
                }

                vm._customerHasRideStateFlow.emit(body)
                return
            }

            // The typed hook receives the raw payload first, even when it is null.
            onErrorDataTyped?.invoke(data.data)

            // Unsuccessful response: report its message and log it as a backend error
            onError?.invoke(data.message) ?: run { vm._errorState.value = data.message }
            vm.logBackendError(
                data.message,
                data.ep,
            )
        } catch (e: Exception) {
            // Since invoke returns Unit, run executes only when onError is null; this covers
            // exceptions from the cast, the emit or the hooks.
            onError?.invoke(e.message) ?: run { vm._errorState.value = e.message }
        }
    }
}
