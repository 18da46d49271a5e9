/*
 * Error handler that ends the loading state and reports a failure of the destination-address flow
 * as one error string. The loading callback or model._loadingState is cleared first. The string
 * then goes to onError, or to model._errorState when no callback exists. Nothing is emitted to the
 * collector.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

 class AddressDestinationOnStartErrorHandler(
     private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
): suspend (FlowCollector<MyAddressesResponse>, Throwable) -> Unit{
     override suspend fun invoke(collector: FlowCollector<MyAddressesResponse>, error: Throwable) {
         if (onLoading!=null) onLoading(false) else {if(isBackgroundRequest==false) model._loadingState.value = false }

         val e = error as? Exception

         // Exceptions first go through the model's mapping. When it returns null, or the Throwable
         // is not an Exception, HttpException gives UNKNOWN_ERROR and any other error gives its
         // own message, which may be null.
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
