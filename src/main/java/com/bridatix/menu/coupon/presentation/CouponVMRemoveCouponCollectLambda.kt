/*
 * Wires one remove-coupon request flow to its handlers and collects it: CouponVM builds the start,
 * error and completion handlers from the same onLoading, isBackgroundRequest and viewModel values,
 * they are attached around the flow, and each emitted response goes to a
 * CouponVMRemoveCouponFlowCollector.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import com.bridatix.menu.campaign.domain.entity.CouponListItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CouponVMRemoveCouponCollectLambda(
    private val flow: Flow<RemovePassengerCrmCouponResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val couponVM: CouponVM,
    private val couponItem: CouponListItem,
    private val isComeFromTripConfirm: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The caller's coroutine scope is passed unchanged to the collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val onStart = couponVM.removeCouponOnStart(onLoading = onLoading, isBackgroundRequest = isBackgroundRequest, viewModel = viewModel)
        val onCatch = couponVM.removeCouponOnError(onLoading = onLoading, viewModel = viewModel, onError = onError, isBackgroundRequest = isBackgroundRequest)
        val onCompletion = couponVM.removeCouponOnCompletion(onLoading = onLoading, isBackgroundRequest = isBackgroundRequest, viewModel = viewModel)
        // catch sits before onCompletion, so it handles failures from upstream and from onStart,
        // while failures thrown inside the collector's emit pass it by; onCompletion runs on every
        // end of collection.
        val castedFlow = flow.onStart { onStart.invoke(this) }.catch { onCatch.invoke(this, it) }.onCompletion { onCompletion.invoke(this, it) }
        castedFlow.collect(CouponVMRemoveCouponFlowCollector<RemovePassengerCrmCouponResponse>(viewModel = viewModel, onError = onError, scope = scope, couponVM = couponVM, couponItem = couponItem, isComeFromTripConfirm = isComeFromTripConfirm))
    }
}
