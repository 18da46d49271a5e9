/*
 * Turns on loading when the unapply flow starts collecting, through onLoading if one is given,
 * otherwise through the view model's shared loading state.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse

import kotlinx.coroutines.flow.FlowCollector

class CouponVMReplaceAppliedCouponOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<in UnapplyPassengerCrmCouponResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in UnapplyPassengerCrmCouponResponse>) {
        // Yükleme durumu yalnızca ön plan isteklerinde gösterilir
        onLoading?.invoke(true) ?: run {
            // A null isBackgroundRequest fails this check, so it is treated like a background
            // request and the loading state is left unchanged.
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = true
            }
        }
    }
}
