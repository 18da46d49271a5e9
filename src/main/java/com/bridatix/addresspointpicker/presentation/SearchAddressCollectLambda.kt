package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SearchAddressCollectLambda<T>(
    private val flow: Flow<T>,
    private val onLoading: (T) -> Unit,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: AddressPointPickerVM
) {
    /**
     * catch only sees upstream errors, so exceptions inside the collector are handled by
     * SearchAddressCollector itself. onCompletion runs after catch on success and failure alike.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart(SearchAddressOnStart(onLoading, isBackgroundRequest, baseModel))
            .catch(SearchAddressOnError(onLoading, baseModel, onError, isBackgroundRequest))
            .onCompletion(SearchAddressOnCompletion(onLoading, isBackgroundRequest, baseModel))
            .collect(
                SearchAddressCollector<T>(baseModel, onError, scope, viewModel)
            )

    }
}
