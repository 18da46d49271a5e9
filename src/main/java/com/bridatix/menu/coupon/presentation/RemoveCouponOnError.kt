/*
 * Builds a catch handler for a coupon-removal flow that turns loading off and reports one error
 * message, to onError when it is given and otherwise to the view model's error state.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

public fun CouponVM.removeCouponOnError(onLoading: ((Boolean) -> Unit)? = null,viewModel: BaseViewModel,onError: ((String?) -> Unit)? = null,isBackgroundRequest: Boolean? = false,): suspend FlowCollector<RemovePassengerCrmCouponResponse>.(Throwable) -> Unit {
    return { e ->
        if (onLoading != null) {
            onLoading(false)
        }else if (isBackgroundRequest==false)  viewModel._loadingState.value = false
        // A mapped error constant wins; with no mapping, an HttpException reports "UNKNOWN_ERROR"
        // and any other throwable reports its message, which may be null.
        val errorMsg = (e as? java.lang.Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) {
            onError(errorMsg)
        } else {
            viewModel._errorState.value = errorMsg
        }
    }
}
