/*
 * Turns loading on when a BaseResponse flow starts, through onLoading if it is given, otherwise
 * through model._loadingState.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SignAgreementsOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    suspend fun onStart(it: FlowCollector<BaseResponse>) {
            if (onLoading != null) {
                onLoading.invoke(true)

            }else if (isBackgroundRequest == false) {
                model._loadingState.value = true

            }
    }
}
