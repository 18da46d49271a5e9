/*
 * Consumes backend results for driver marker routes, publishing successful data to the main view
 * model's marker flow and routing failures to callbacks, error state and backend logging.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DriverMarkersCollector<T>(
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: MainVM,
    private val scope: CoroutineScope
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {

                    // Success with null data is still treated as an error, but with a fixed text
                    // written straight to error state, bypassing onError.
                    value.data?.let { dataT ->
                        vm._driverMarkerFlow.value=dataT as GetDriverMarkerRoutesModel

                    } ?: run {
                        model._errorState.value = "Bir hata oluştu"
                    }

            } else {
                    onErrorDataTyped?.invoke(value.data)
                reportError(value.message)
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // A failed cast of the data to GetDriverMarkerRoutesModel lands here too, as does an
            // exception thrown by the callbacks.
            reportError(e.message)
        }
    }


    private fun reportError(message: String?) {
        // The onError callback, when given, replaces the shared error state entirely.
        if (onError != null) onError.invoke(message) else model._errorState.value = message
    }
}
