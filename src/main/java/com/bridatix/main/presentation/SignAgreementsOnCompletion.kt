/*
 * Clears loading at the end of a flow by the same rule as SignAgreementsLaunch: the callback if
 * one is given, otherwise the model state for requests that are not background, whatever the
 * cause.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse>,
        cause: Throwable?
    ) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }
}
