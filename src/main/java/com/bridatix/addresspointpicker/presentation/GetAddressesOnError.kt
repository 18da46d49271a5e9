/*
 * Handles an address flow failure. It first clears loading using the same callback-or-model rule,
 * then resolves an error key and delivers it to onError or _errorState.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<MyAddressesResponse>.getAddressesOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }

    // The mapped constant wins. If there is none, an HttpException gives "UNKNOWN_ERROR" and any
    // other Throwable gives its possibly null message. A non-Exception Throwable is never passed
    // to the mapper.
    val key = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError.invoke(key)
    } else {
        model._errorState.value = key
    }
}
