/*
 * Start step for a BaseResponse flow: sets loading to true through onLoading when given; otherwise
 * it updates the model's _loadingState only when isBackgroundRequest is exactly false, so null
 * skips it.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(baseResponse: FlowCollector<BaseResponse>) {
        if (onLoading != null) onLoading.invoke(true)
        else if (isBackgroundRequest == false) model._loadingState.value = true
    }
}
