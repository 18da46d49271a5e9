/*
 * Starts loading for an address search, through the caller's callback or through the shared
 * loading state for foreground requests.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyAddressesResponse>.searchAddressOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel
) {
    // The shared state is set only when no callback exists and the request is explicitly
    // foreground (false).
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false) baseViewModel._loadingState.value = true
    }
}
