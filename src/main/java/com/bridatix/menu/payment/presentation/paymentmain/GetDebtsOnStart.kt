/*
 * Signals loading before a debt flow starts collecting.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class GetDebtsOnStart( private  val onLoading: ((Boolean) -> Unit)?,
                            private val isBackgroundRequest: Boolean?,
                            private val model:BaseViewModel){


    suspend operator fun invoke(data: FlowCollector<Float>){

        // If onLoading is absent, _loadingState becomes true only when isBackgroundRequest is
        // false, so null or true requests show no shared loading.
        onLoading?.invoke(true) ?: run {
            if (!(isBackgroundRequest ?: true)) {
                model._loadingState.value = true
            }
        }


    }

}
