/*
 * Clears loading when the flow ends for any reason and ignores collector and cause. An onLoading
 * callback takes precedence; otherwise the model's loading state resets only when
 * isBackgroundRequest is false, so null acts as background.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import kotlinx.coroutines.flow.FlowCollector

class PassengerOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<DefaultCardResponse?>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) model._loadingState.value =
                false
        }
    }
}
