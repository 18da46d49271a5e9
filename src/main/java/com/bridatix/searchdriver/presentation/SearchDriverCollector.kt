/*
 * Routes each emitted response. A success with data is published to the driver-search view model's
 * flow. A failure goes to the typed and plain error hooks and is logged. Other exceptions become
 * error messages instead of ending collection.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SearchDriverCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val searchDriverVM: SearchDriverVM
) : FlowCollector<CommonData<SearchDriverModel>> {

    override suspend fun emit(value: CommonData<SearchDriverModel>) {
        try {
            // A null isSuccess counts as failure and takes the error branch.
            if (value.isSuccess == true) {
                value.data?.let { data ->
                    searchDriverVM._searchDriverFlow.value = data
                } ?: run {
                    // A success with null data still reports a fixed message, and it bypasses
                    // onError.
                    viewModel._errorState.value = "Bir hata olu\u015ftu"
                }
            } else {
                // The typed hook gets the raw payload first and may suspend. The message is then
                // logged with the endpoint even when a callback handled it.
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run { viewModel._errorState.value = value.message }
                viewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The upstream catch does not cover the collector, so exceptions from the steps above,
            // other than cancellation, are reported here.
            onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
        }
    }
}
