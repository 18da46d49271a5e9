/*
 * Sets loading to true when the flow starts, by the same rule as PassengerOnStart: onLoading takes
 * precedence, and otherwise the model's loading state changes only when isBackgroundRequest is
 * false.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import kotlinx.coroutines.flow.FlowCollector

class RiderOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse?>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) model._loadingState.value =
                true
        }
    }
}
