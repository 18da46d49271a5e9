/*
 * Shows loading when a wallet applied-coupon request starts, preferring the onLoading callback
 * over the base model's loading state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel

import kotlinx.coroutines.flow.FlowCollector

internal class WalletAppliedCouponOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<AppliedCouponModel?>>) {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            // Without a callback, background requests show no loading at all.
            model._loadingState.value = true
        }
    }
}
