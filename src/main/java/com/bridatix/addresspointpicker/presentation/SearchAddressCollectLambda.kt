/*
 * Runs a flow of address search responses through start, error and completion handlers, all built
 * from the same loading callback, background flag and base view model. It then collects the flow
 * into SearchAddressCollector, which reports failures and hands results to the picker view model.
 * Nothing runs until invoke is called.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SearchAddressCollectLambda(
    private val flow: Flow<MyAddressesResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: AddressPointPickerVM
) {
    /**
     * Suspends until the flow finishes; scope is passed only to the collector, not used for
     * launching here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // catch only covers exceptions from the source flow and onStart. Failures inside the
        // collector are handled by the collector itself.
        flow
            .onStart(SearchAddressOnStart(onLoading, isBackgroundRequest, baseModel))
            .catch(SearchAddressOnError(onLoading, baseModel, onError, isBackgroundRequest))
            .onCompletion(SearchAddressOnCompletion(onLoading, isBackgroundRequest, baseModel))
            .collect(
                SearchAddressCollector<MyAddressesResponse>(baseModel, onError, scope, viewModel)
            )

    }
}
