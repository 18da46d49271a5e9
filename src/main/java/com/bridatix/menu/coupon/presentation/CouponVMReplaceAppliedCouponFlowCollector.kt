/*
 * Handles each response of the unapply step when one applied coupon is swapped for another. A
 * reply with isSuccess == false is logged and reported through onError. Otherwise the applied
 * coupon is cleared and couponItem is applied at coordinate through applyCouponWithoutCheck.
 * Exceptions thrown while handling the response, including any from that apply call, are turned
 * into error-state strings here.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse
import com.bridatix.menu.campaign.domain.entity.CouponListItem

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CouponVMReplaceAppliedCouponFlowCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val couponVM: CouponVM,
    private val couponItem: CouponListItem,
    private val isComeFromTripConfirm: Boolean,
    private val coordinate: LatLonModel
) : FlowCollector<UnapplyPassengerCrmCouponResponse> {
    override suspend fun emit(value: UnapplyPassengerCrmCouponResponse) {
        try {
            // Only reported; the check below then fails as well, so the old coupon stays applied
            // and no new coupon is applied.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorMsg = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(errorMsg, value.ep)
                onError?.invoke(errorMsg)
            }
            // Unapply başarısız dönmediyse eski kuponu temizle ve yeni kuponu uygula
            if (value.isSuccess != false && value.success != false) {
                // The field is cleared before the apply call, so if that call throws,
                // appliedCoupon stays null and the exception goes to the catch below.
                couponVM.appliedCoupon = null
                couponVM.applyCouponWithoutCheck(
                    couponItem,
                    isComeFromTripConfirm,
                    coordinate
                )
            }
        } catch (e: Exception) {
            when (e) {
                is TimeoutException ->             viewModel._errorState.value = "TIME_OUT"

                is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"

                is EOFException -> viewModel._errorState.value = "ERROR_EOFE"

                is HttpException -> {
                    // 502 is matched before the wider 500..599 range; all four branches set
                    // UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {

                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // Because invoke yields Unit, the error state is written only when no onError
                    // callback was given.
                    onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
