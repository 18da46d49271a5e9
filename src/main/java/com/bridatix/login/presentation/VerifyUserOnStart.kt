/*
 * Marks the start of a verify-user flow by turning loading on. It does this through onLoading when
 * that is given, and otherwise through the model's loading state unless isBackgroundReq is true.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.VerifyUserModel
import kotlinx.coroutines.flow.FlowCollector

class VerifyUserOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<CommonData<VerifyUserModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) model._loadingState.value = true
        }
    }
}
