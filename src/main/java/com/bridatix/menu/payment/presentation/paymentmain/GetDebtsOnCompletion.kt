/*
 * Ends loading when a debt flow finishes; the cause e is not used.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class GetDebtsOnCompletion(private  val onLoading: ((Boolean) -> Unit)?,
                           private val isBackgroundRequest: Boolean?,
                           private val model:BaseViewModel) {

    suspend operator fun invoke(data:FlowCollector<Float>,e: Throwable?){
        // run executes only when onLoading is null. Then only an isBackgroundRequest of false
        // clears _loadingState, and null counts as background.
        onLoading?.invoke(false) ?: run {
            if (!(isBackgroundRequest ?: true)) {
                model._loadingState.value = false
            }
        }
    }


}
