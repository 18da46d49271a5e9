/*
 * Collects a stream of coupon lists into the CouponVM's coupon list, while reporting loading and
 * errors through caller callbacks or through the BaseViewModel's shared state. Start, catch and
 * completion operators switch loading on and off. The collector keeps the applied coupon stable
 * across emissions and then publishes the list with that selection reapplied.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

public suspend fun CouponVM.collectCoupons(flow: Flow<List<CouponListItem>>, onLoading: ((Boolean) -> Unit)? = null,isBackgroundRequest: Boolean? = false,viewModel: BaseViewModel,onError: ((String?) -> Unit)? = null,isComeFromTripConfirm: Boolean) {
    flow
        .onStart {
            // Loading goes to the callback when one is given; otherwise the shared loading state
            // changes only when isBackgroundRequest is exactly false, so a null flag behaves like
            // a background request.
            if (onLoading != null) {
                onLoading(true)
            }else if (isBackgroundRequest==false)  viewModel._loadingState.value = true

        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            }else if (isBackgroundRequest==false)  viewModel._loadingState.value = false
            // Upstream failures first try the view model's error-constant mapping for Exceptions;
            // if that yields null, an HttpException becomes "UNKNOWN_ERROR" and anything else,
            // including non-Exception throwables, falls back to its own message.
            val errorMsg = (e as? java.lang.Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) {
                onError(errorMsg)
            } else {
                viewModel._errorState.value = errorMsg
            }
        }
        .onCompletion {
            // This runs after the catch block as well, so loading is switched off a second time on
            // failure.
            if (onLoading != null) {
                onLoading(false)
            }else if (isBackgroundRequest==false)  viewModel._loadingState.value = false
        }.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                try {
                    if ((value as? BaseResponse)?.isSuccess == false) {
                        val message =
                            (value as? BaseResponse)?.message ?: "UNKNOWN_ERROR"
                        viewModel.logBackendError( message, (value as? BaseResponse)?.ep)
                        if (onError != null) {
                            onError(message)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    var list = value as List<CouponListItem>

                    // Keep the selected coupon across refreshes
                    if (appliedCoupon == null) {
                        // A coupon is taken from the list only while none is applied, so a refresh
                        // never overrides an existing selection. This runs before the passenger
                        // filter, so a selected coupon that is not a passenger coupon is still
                        // kept.
                        appliedCoupon = list.firstOrNull { it.isSelected }
                    }
                    // The flag makes initialAppliedCoupon a one-time snapshot from the first
                    // emission, even when that snapshot is null.
                    if (!hasCapturedInitialAppliedCoupon) {
                        initialAppliedCoupon = appliedCoupon
                        hasCapturedInitialAppliedCoupon = true
                    }


                    if (isComeFromTripConfirm) {
                        list = list.filter { it.isPassenger == true }
                    }

                    // Re-apply the persisted selection to the fresh list
                    val withSelection =withAppliedCoupon(list)

                    _couponList.value = withSelection
                }catch (throwable:Exception){
                    // Failures inside emit are handled here rather than by the upstream catch;
                    // each named exception type writes a fixed code to the view model's error
                    // state and bypasses onError.
                    when(throwable){
                        is TimeoutException ->{
                            viewModel._errorState.value = "TIME_OUT"

                        }
                        is ProtocolException -> {
                            viewModel._errorState.value = "TRY_AGAIN"

                        }
                        is EOFException -> {
                            viewModel._errorState.value = "ERROR_EOFE"

                        }
                        is HttpException -> {
                            // Every status yields the same code: 502 hits its own branch first and
                            // 404 falls in 400..499, but both end as "UNKNOWN_ERROR".
                            when(throwable.code()){
                                502 ->{
                                    viewModel._errorState.value = "UNKNOWN_ERROR"

                                }
                                in 500..599 -> {
                                    viewModel._errorState.value = "UNKNOWN_ERROR"
                                }
                                in 400..499 -> {
                                    viewModel._errorState.value = "UNKNOWN_ERROR"

                                }
                                else -> {
                                    viewModel._errorState.value ="UNKNOWN_ERROR"

                                }

                            }
                        }
                        else -> {

                            if (onError != null) {
                                onError(throwable.message)
                            }else{
                                viewModel._errorState.value = throwable.message
                            }
                        }

                    }
                }
            }
        })
}
