/*
 * Builds an onCompletion handler for a coupon-removal flow that ignores the completion cause and
 * switches loading off through the callback, or through the shared loading state only when
 * isBackgroundRequest is exactly false.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import kotlinx.coroutines.flow.FlowCollector

public fun CouponVM.removeCouponOnCompletion(onLoading: ((Boolean) -> Unit)? = null,isBackgroundRequest: Boolean? = false,viewModel: BaseViewModel): suspend FlowCollector<RemovePassengerCrmCouponResponse>.(Throwable?) -> Unit  = {
    if (onLoading != null) {
        onLoading(false)
    }else if (isBackgroundRequest==false)  viewModel._loadingState.value = false

}
