/*
 * Builds an onStart handler for a coupon-removal flow that signals loading through the callback
 * when one is given, and otherwise sets the shared loading state unless isBackgroundRequest is
 * true or null.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import kotlinx.coroutines.flow.FlowCollector

public fun CouponVM.removeCouponOnStart(onLoading: ((Boolean) -> Unit)? = null,isBackgroundRequest: Boolean? = false,viewModel: BaseViewModel): suspend FlowCollector<RemovePassengerCrmCouponResponse>.() -> Unit  = {
    if (onLoading != null) {
        onLoading(true)
    }else if (isBackgroundRequest==false)  viewModel._loadingState.value = true

}
