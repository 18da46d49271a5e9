/*
 * Handles each emitted CommonData. A successful result with data is cast to GetPackageModel and
 * stored in TripVM. A success without data sets a fixed error message. A failure goes to
 * onErrorDataTyped, then to reportError and the backend error log. Exceptions raised in these
 * steps are reported instead of propagating.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class GetPackageDetailsCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure, since only true takes this branch.
            if (value.isSuccess == true) {
                val extra = value.data
                if (extra != null) {
                    // The cast throws if T is not GetPackageModel, and the catch below then
                    // reports that exception's message.
                    vm._packageModel.value = extra as GetPackageModel
                } else {
                    model._errorState.value = "Bir hata olu\u015ftu"
                }
                // Returning here keeps a success from also being reported as an error.
                return
            }
            onErrorDataTyped?.invoke(value.data)
        } catch (ex: Exception) {
            reportError(ex.message)
            // Returning keeps a failed onErrorDataTyped call from also logging a backend error.
            return
        }
        try {
            reportError(value.message)
            model.logBackendError(value.message, value.ep)
        } catch (ex: Exception) {
            reportError(ex.message)
        }
    }

    private fun reportError(message: String?) {
        // onError takes precedence, and without it the message goes to the view model's error
        // state.
        onError?.invoke(message) ?: scope.run { model._errorState.value = message }
    }
}
