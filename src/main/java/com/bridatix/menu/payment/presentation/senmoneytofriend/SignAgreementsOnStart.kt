/*
 * Switches loading on when a sign-agreements flow starts collecting, calling onLoading if it is
 * given and otherwise setting the shared loading state.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
): suspend (FlowCollector<BaseResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse>) {
        // A null isBackgroundRequest leaves model._loadingState untouched, the same as true.
        onLoading?.invoke(true)
            ?: run { if (isBackgroundRequest == false) model._loadingState.value = true }
    }
}
