/*
 * Ends the loading indicator when the unapply flow finishes, whether it ends normally or with a
 * failure; the cause is not inspected.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse

import kotlinx.coroutines.flow.FlowCollector

class CouponVMReplaceAppliedCouponOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<in UnapplyPassengerCrmCouponResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in UnapplyPassengerCrmCouponResponse>, cause: Throwable?) {
        // With an onLoading callback, that callback receives false. Without one, the shared
        // loading state is reset only when isBackgroundRequest is exactly false, so null counts as
        // background.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
        }
    }
}
