/*
 * Reads each emitted response: a success with a payload updates the dispatch view model's current
 * trip end point, while failures go to the typed and message callbacks or the shared error state
 * and are then logged with their endpoint.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.RebookingDriverDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchCurrentTripEndPointCollector<T>(
	private val scope: CoroutineScope,
	private val onErrorDataTyped: (suspend (T?) -> Unit)?,
	private val onError: ((String?) -> Unit)?,
	private val model: BaseViewModel,
	private val vm: DispatchVM,
) : FlowCollector<CommonData<out T?>> {

	override suspend fun emit(data: CommonData<out T?>) {
		try {
			// A null isSuccess counts as a failure.
			if (data.isSuccess == true) {
				// The payload is cast whatever T is, so a payload of another type throws
				// ClassCastException, which the catch below sends to handleError.
				val dataType = data.data as RebookingDriverDetailModel?

				// A successful response without payload is still reported as an error
				if (dataType != null) {
					vm.updateCurrentTripEndPoint(dataType.currentTripEndLocation)
				} else {
					// This fixed message always goes to the model's error state, even when onError
					// is set.
					model._errorState.value = "Bir hata oluştu"
				}

			} else {
				// The typed payload callback runs before the message is reported.
				onErrorDataTyped?.let { callback ->
					callback.invoke(data.data)
				}

				if (onError != null) {
					onError.invoke(data.message)
				} else {
					model._errorState.value = data.message
				}
				model.logBackendError(data.message, data.ep)
			}
		} catch (e: Exception) {
			handleError(e)
		}

	}

	private fun handleError(e: Exception) {
		if (onError != null) {
			onError.invoke(e.message)
		} else {
			model._errorState.value = e.message
		}
	}
}
