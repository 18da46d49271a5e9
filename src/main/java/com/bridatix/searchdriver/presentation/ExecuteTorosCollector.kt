/*
 * Handles each CommonData emitted by the cancel-and-research flow. A successful result with data
 * is wrapped in an Event and published on SearchDriverVM's cancel-and-research state. A
 * non-successful result first goes to the typed error handler, then its message is reported and
 * logged together with its endpoint. Exceptions in either phase are reported through onError or
 * the view model's error state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelAndResearchModel
import com.bridatix.base.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ExecuteTorosCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val searchDriverVM: SearchDriverVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // isSuccess is nullable, and null counts as a failure.
            if (data.isSuccess == true) {
                data.data?.let {
                    // A payload of another type makes this cast throw ClassCastException, which
                    // the catch below reports.
                    searchDriverVM._cancelAndResearchStateFlow.value =
                        Event(it as CancelAndResearchModel)
                } ?: run {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps successful results out of the error reporting below.
                return
            }
            onErrorDataTyped?.invoke(data.data)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
            // Returning after a failure in the first phase keeps the response message from also
            // being reported.
            return
        }

        try {
            // If reporting throws, logBackendError is skipped and only the exception message is
            // reported.
            onError?.invoke(data.message) ?: run { viewModel._errorState.value = data.message }
            viewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
        }
    }
}
