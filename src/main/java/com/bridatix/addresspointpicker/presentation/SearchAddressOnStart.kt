/*
 * Turns the loading indicator on when the addresses flow starts collecting, preferring the
 * caller's onLoading callback.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchAddressOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) : suspend (FlowCollector<MyAddressesResponse>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<MyAddressesResponse>) {
        onLoading?.invoke(true) ?: run {
            // Without a callback, only a request explicitly marked as non-background drives the
            // shared loading state. A null value behaves like true.
            if (isBackgroundRequest == false) model._loadingState.value = true
        }
    }
}
