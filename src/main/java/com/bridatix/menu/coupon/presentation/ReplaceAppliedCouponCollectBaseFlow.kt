package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Wraps baseFlow with loading, error and completion hooks, and hands each emitted value to
 * ReplaceAppliedCouponCollector, which receives this scope.
 */
suspend fun <T> CoroutineScope.replaceAppliedCouponCollectBaseFlow(
    baseFlow: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    couponVM: CouponVM,
    item: CouponListItem,
    isComeFromTripConfirm: Boolean,
    coordinate: LatLonModel?
) {
    // Order matters: catch sits before collect, so it handles failures from baseFlow and onStart
    // only. An exception thrown by the collector escapes this function, though onCompletion still
    // sees it.
    return baseFlow.onStart(
        ReplaceAppliedCouponOnStart(
            onLoading = onLoading,
            isBackgroundRequest = isBackgroundRequest,
            baseViewModel = baseViewModel
        )
    ).catch(
        ReplaceAppliedCouponOnCatch(
            onLoading = onLoading,
            baseViewModel = baseViewModel,
            onError = onError,
            isBackgroundRequest = isBackgroundRequest
        )
    ).onCompletion(
        ReplaceAppliedCouponOnCompletion(
            onLoading = onLoading,
            isBackgroundRequest = isBackgroundRequest,
            baseViewModel = baseViewModel
        )
    ).collect(
        ReplaceAppliedCouponCollector(
            baseViewModel = baseViewModel,
            onError = onError,
            scope = this,
            couponVM = couponVM,
            item = item,
            isComeFromTripConfirm = isComeFromTripConfirm,
            coordinate = coordinate
        )
    )
}
