/*
 * Runs an address search flow through start, error and completion hooks and hands every emitted
 * value to a SearchAddressCollector. The loading and error parameters are passed unchanged to each
 * hook and to the collector, so they all share one view model and callback set.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectSearchAddress(
    baseFlow: Flow<Any?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isDestinationSearch: Boolean,
    selectVm: SelectAddressVM,
    searchText: String,
) {
    // catch sits upstream of onCompletion, so onCompletion gets a null cause after catch has
    // handled an error. Exceptions thrown by the collector skip catch and reach onCompletion as
    // its cause.
    baseFlow
        .onStart {
            searchAddressOnStart(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                baseViewModel = viewModel,
            )
        }
        .catch {
            searchAddressOnError(
                e = it,
                onLoading = onLoading,
                baseViewModel = viewModel,
                onError = onError,
                isBackgroundRequest = isBackgroundRequest,
            )
        }
        .onCompletion {
            searchAddressOnCompletion(
                e = it,
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                baseViewModel = viewModel,
            )
        }
        .collect(
            SearchAddressCollector<Any?>(
                viewModel = viewModel,
                onError = onError,
                launchScope = this,
                isDestinationSearch = isDestinationSearch,
                selectVm = selectVm,
                searchText = searchText,
            )
        )
}
