/*
 * Marks a cancel-search request as loading when its flow starts, through onLoading(true) when
 * given, else the model's loading state unless it is a background request.
 * CancelSearchCompletionHandler and CancelSearchErrorHandler reset it to false.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

class CancelSearchStartHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>) {
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }
}
