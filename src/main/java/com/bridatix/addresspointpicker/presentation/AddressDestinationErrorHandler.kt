/*
 * Upstream error handler for the destination-address flow. It first ends the loading state, then
 * converts the Throwable into a single error string. That string goes to onError when a callback
 * was supplied, and otherwise into model._errorState. The collector downstream is never written
 * to, so the flow ends without emitting after an error.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class AddressDestinationErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) : suspend (FlowCollector<MyAddressesResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MyAddressesResponse>, error: Throwable) {
        if (onLoading!=null) onLoading(false) else {if(isBackgroundRequest==false) model._loadingState.value = false }

        val e = error as? Exception

        // Exceptions first go through mapToErrorConstantOrNull. When that returns null, or the
        // Throwable is not an Exception, an HttpException becomes UNKNOWN_ERROR and anything else
        // uses its message, which may be null.
        val errorString = when {
            e != null -> {
                // Exception with mapped error
                model.mapToErrorConstantOrNull(e)
                    ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
            }
            else -> {
                // Throwable that is not an Exception
                if (error is HttpException) "UNKNOWN_ERROR" else error.message
            }
        }

        if (onError != null)
            onError(errorString)
        else model._errorState.value = errorString
    }
}
