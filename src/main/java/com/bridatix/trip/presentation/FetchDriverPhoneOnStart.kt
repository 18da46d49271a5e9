/*
 * Switches loading on before the driver phone flow emits, mirroring the completion step. A
 * supplied onLoading callback receives true. Otherwise the model's loading state is set only when
 * the request is not a background one.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * onStart adımı: akış başlarken yükleniyor durumunu açar.
 */
internal class FetchDriverPhoneOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel>>,
    ) {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
