/*
 * Turns the loading indicator on when an address flow starts. It goes to onLoading if given,
 * otherwise to the model state only when isBackgroundRequest is exactly false.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyAddressesResponse>.getAddressesOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    // With onLoading null and isBackgroundRequest null or true, neither branch runs.
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = true
    }
}
