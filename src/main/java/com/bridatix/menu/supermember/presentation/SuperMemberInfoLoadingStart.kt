/*
 * Switches loading on before super-member info is fetched, picking the callback or the shared
 * loading state the same way the card flow does.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModelResponse
import kotlinx.coroutines.flow.FlowCollector

class SuperMemberInfoLoadingStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    /**
     * Emits nothing into the collector; it only turns loading on, and a background request without
     * a callback shows none.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out MartiSubsListModelResponse>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
