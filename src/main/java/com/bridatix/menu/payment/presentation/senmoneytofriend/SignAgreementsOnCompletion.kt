/*
 * Clears loading once a sign-agreements flow finishes, whatever the cause. Its function type fits
 * a Flow onCompletion action.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
): suspend (FlowCollector<BaseResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse>, cause: Throwable?) {
        // isBackgroundRequest must be exactly false for the fallback to run, so null behaves like
        // a background request.
        onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) model._loadingState.value = false }
    }
}
