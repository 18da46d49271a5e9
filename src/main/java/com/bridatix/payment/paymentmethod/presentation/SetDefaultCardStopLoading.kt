/*
 * Clears loading when the default-card flow completes, whether it succeeds or fails, using the
 * same callback-or-shared-state rule as the start step. The completion cause is ignored.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCardStopLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out DefaultCardModel>>, e: Throwable?) {
        // After a caught failure this runs once the error handler has already cleared loading, so
        // false is set a second time.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
