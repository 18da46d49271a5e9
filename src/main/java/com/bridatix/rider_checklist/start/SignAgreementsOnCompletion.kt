/*
 * Clears the loading indicator when the sign-agreements flow ends; the completion cause is
 * ignored.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
) : suspend (FlowCollector<BaseResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse>, cause: Throwable?) {
        // A supplied onLoading callback wins; otherwise loading is cleared only when
        // isBackgroundRequest is exactly false, so null acts like a background request.
        if (onLoading != null) onLoading.invoke(false) else if (isBackgroundRequest == false) viewModel._loadingState.value =
            false
    }
}
