/*
 * Turns each cancel-booking response into view-model side effects. Success with data refreshes
 * passenger info and starts a sync in the main view model's scope. Success without data sets a
 * fixed error message. Failure runs the typed callback, then reports the message and logs it with
 * its endpoint.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector - handles success and error cases
 */
internal class CancelBookingCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val viewModel: MainVM,
) : FlowCollector<CommonData<StatusModel>> {
    override suspend fun emit(value: CommonData<StatusModel>) {
        try {
            when (value.isSuccess) {
                true -> {
                    value.data?.let { res ->
                        viewModel.passengerInfo()
                        // The sync is launched in viewModelScope, so it is tied to the main view
                        // model rather than to this collection.
                        viewModel.viewModelScope.launch {
                            CancelBookingSync(viewModel)(this)
                        }
                    } ?: run {
                        model._errorState.value = "Bir hata olu\u015ftu"
                    }
                }

                else -> {
                    // This runs before the message is reported, even when data is null.
                    onErrorDataTyped?.invoke(value.data)
                    when {
                        onError != null -> onError(value.message)
                        else -> model._errorState.value = value.message
                    }

                    model.logBackendError(
                        errorMessage = value.message,
                        endpoint = value.ep
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown here, including those from callbacks, are reported but not logged
            // to the backend.
            when {
                onError != null -> onError(e.message)
                else -> model._errorState.value = e.message
            }
        }
    }
}
