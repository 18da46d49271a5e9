/*
 * Clears the loading indicator when an address flow finishes. It uses the onLoading callback if
 * given, otherwise the model state only when isBackgroundRequest is false.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyAddressesResponse>.getAddressesOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    // A null isBackgroundRequest with no callback changes nothing.
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
}
