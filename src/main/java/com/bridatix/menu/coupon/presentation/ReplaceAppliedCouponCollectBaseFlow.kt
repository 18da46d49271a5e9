/*
 * Runs the coupon-replace response flow with shared loading and error hooks, then hands each
 * emitted response to CouponVMReplaceAppliedCouponFlowCollector along with the coupon item, origin
 * flag and coordinate. The collector runs in the calling scope.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse
import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.replaceAppliedCouponCollectBaseFlow(
    baseFlow: Flow<UnapplyPassengerCrmCouponResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    couponVM: CouponVM,
    item: CouponListItem,
    isComeFromTripConfirm: Boolean,
    coordinate: LatLonModel
) {
    // A null isBackgroundRequest counts as true here, so only an explicit false reaches the three
    // hooks as false. Because catch sits before collect, it handles upstream failures only, not
    // anything thrown inside the collector.
    return baseFlow.onStart { collectFlowOnStart(onLoading, (isBackgroundRequest != false), baseViewModel) }.catch { collectFlowOnError(onLoading, baseViewModel, onError, (isBackgroundRequest != false), it) }.onCompletion { collectFlowOnCompletion(onLoading, (isBackgroundRequest != false), baseViewModel) }.collect(
        CouponVMReplaceAppliedCouponFlowCollector<UnapplyPassengerCrmCouponResponse>(
            viewModel = baseViewModel,
            onError = onError,
            scope = this,
            couponVM = couponVM,
            couponItem = item,
            isComeFromTripConfirm = isComeFromTripConfirm,
            coordinate = coordinate
        )
    )
}
