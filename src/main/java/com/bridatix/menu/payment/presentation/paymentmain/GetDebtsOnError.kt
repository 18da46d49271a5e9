/*
 * Handles an upstream failure in a debt flow. It first clears loading, through onLoading if given
 * or else through _loadingState for non-background requests. It then turns the Throwable into a
 * message and delivers it.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class GetDebtsOnError(private val onLoading: ((Boolean) -> Unit)?,
                      private val model: BaseViewModel,
                      private val onError: ((String?) -> Unit)?,
                      private val isBackgroundRequest: Boolean?,
){

    suspend operator fun invoke(data:FlowCollector<Float>,e:Throwable){
        onLoading?.invoke(false) ?: run {
            if (!(isBackgroundRequest ?: true)) {
                model._loadingState.value = false
            }
        }


        val clientException = e as? Exception

        // Only Exceptions are offered to mapToErrorConstantOrNull, so an Error goes straight to
        // the fallback. There an HttpException becomes UNKNOWN_ERROR and anything else becomes its
        // own message.
        var serverMsg: String? = clientException?.let { model.mapToErrorConstantOrNull(it) }

        if (serverMsg == null) {
            // Fallback when no error constant is mapped
            serverMsg = when (e) {


                is HttpException -> "UNKNOWN_ERROR"
                else -> e.message
            }
        }

        // The message goes to onError when it is present; otherwise it is written to _errorState.
        onError?.invoke(serverMsg) ?: run {
            if (onError == null)
                model._errorState.value = serverMsg
        }


    }


}
