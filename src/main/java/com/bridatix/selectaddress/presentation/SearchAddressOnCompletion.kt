/*
 * Ends loading when the address search flow completes, whether it finished normally or with a
 * failure.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MyAddressesResponse>.searchAddressOnCompletion(
        e: Throwable?,
        onLoading: ((Boolean) -> Unit)?,
        isBackgroundRequest: Boolean?,
        baseViewModel: BaseViewModel
    ) {
        // A supplied callback receives false; only without one is the shared loading state
        // cleared, and only when the request is explicitly foreground (false), so null or true
        // leaves it unchanged.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
    }
