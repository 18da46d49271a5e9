/*
 * Turns loading on as collection starts, before the upstream produces a value. An onLoading
 * callback wins; otherwise the model's loading state is set only when isBackgroundRequest is
 * false, so null or true leave it untouched.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import kotlinx.coroutines.flow.FlowCollector

class PassengerOnStart(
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
