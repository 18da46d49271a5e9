/*
 * Returns an onStart action that turns loading on: through onLoading when given, otherwise on the
 * base view model unless isBackgroundRequest is true or null.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

inline fun getAddressDestinationOnStart(
        noinline onLoading: ((Boolean) -> Unit)? = null,
        isBackgroundRequest: Boolean? = false,
        model: BaseViewModel
): suspend FlowCollector<MyAddressesResponse>.() -> Unit = {
        if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true
}
