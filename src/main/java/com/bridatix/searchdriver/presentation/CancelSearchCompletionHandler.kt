/*
 * Clears loading when a cancel-search flow of CommonData<StatusModel> ends, through
 * onLoading(false) when given or else the model's loading state. Because isBackgroundReq is
 * non-null, only a background request without a callback changes nothing.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

class CancelSearchCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>, e: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
    }
}
