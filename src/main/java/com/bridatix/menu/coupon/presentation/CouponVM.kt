/*
 * Runs the coupon list screen. It loads coupons through the list use case and overlays a locally
 * known applied coupon on the result with withAppliedCoupon. Applying, unapplying, replacing and
 * removing go through their use cases, and each success handler reloads the list with getCoupons.
 * The applied coupon seen on arrival from trip confirmation is recorded once, so
 * hasAppliedCouponChanged can compare it with the current one. Dialogs and toasts are sent as
 * replay-1 shared flows of Event.
 */
package com.bridatix.menu.coupon.presentation

import androidx.lifecycle.SavedStateHandle
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.request.ApplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.request.RemovePassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UnapplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.CouponFilterType
import com.bridatix.base.utils.Event
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.domain.entity.CouponListItem
import com.bridatix.menu.campaign.domain.usecase.ApplyPassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.GetCouponListParams
import com.bridatix.menu.campaign.domain.usecase.GetCouponListUseCase
import com.bridatix.menu.campaign.domain.usecase.RemovePassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.UnapplyPassengerCrmCouponUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CouponVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getCouponListUseCase: GetCouponListUseCase,
    private val removePassengerCrmCouponUseCase: RemovePassengerCrmCouponUseCase,
    private val applyPassengerCrmCouponUseCase: ApplyPassengerCrmCouponUseCase,
    private val unapplyPassengerCrmCouponUseCase: UnapplyPassengerCrmCouponUseCase
) : BaseViewModel() {

    companion object {
        /**
         * Kept in SavedStateHandle, so the flag survives recreation of the ViewModel and of the
         * process.
         */
        private const val STATE_KEY_OPEN_ADD_COUPON_ON_START_HANDLED = "openAddCouponOnStartHandled"
    }

    /**
     * The isSelected flags of the items are rewritten by withAppliedCoupon whenever appliedCoupon
     * is set.
     */
    val _couponList = MutableStateFlow<List<CouponListItem>>(emptyList())
    val couponList: StateFlow<List<CouponListItem>> = _couponList

    private val _filterType = MutableStateFlow(CouponFilterType.ALL)
    val filterType: StateFlow<CouponFilterType> = _filterType

    /**
     * replay = 1 keeps the latest event for a collector that subscribes after tryEmit was called.
     */
    private val _showAlreadyAppliedCouponDialog = MutableSharedFlow<Event<CouponListItem>>(replay = 1)

    val showAlreadyAppliedCouponDialog: SharedFlow<Event<CouponListItem>> =
        _showAlreadyAppliedCouponDialog.asSharedFlow()

    val _appliedCouponToast = MutableSharedFlow<Event<CouponListItem>>(replay = 1)

    val appliedCouponToast: SharedFlow<Event<CouponListItem>> = _appliedCouponToast.asSharedFlow()

    val _applyCouponErrorToast = MutableSharedFlow<Event<String>>(replay = 1)

    val applyCouponErrorToast: SharedFlow<Event<String>> = _applyCouponErrorToast.asSharedFlow()

    /**
     * Remembered so the reloads after remove, unapply and apply, which pass no domainType, reuse
     * the last filter.
     */
    private var currentDomainType: Int? = null
    /**
     * Snapshot taken once, on the first trip-confirm load or in setAppliedCouponFromTripConfirm;
     * the flag below stops later reloads from overwriting it.
     */
    var initialAppliedCoupon: CouponListItem? = null
    var hasCapturedInitialAppliedCoupon = false

    /**
     * Locally known applied coupon; when set, it overrides the server's isSelected flags in
     * withAppliedCoupon and getAppliedCoupon.
     */
    var appliedCoupon: CouponListItem? = null

    /**
     * The default argument is read at call time, so calling without domainType keeps the previous
     * one.
     */
    fun getCoupons(isComeFromTripConfirm: Boolean, domainType: Int? = currentDomainType) {
        currentDomainType = domainType
        getCouponListUseCase.invoke(
            GetCouponListParams(
                isComeFromTripConfirm = isComeFromTripConfirm,
                domainType = domainType
            )
        ).collectBaseFlow { coupons ->
            if (isComeFromTripConfirm && !hasCapturedInitialAppliedCoupon) {
                // Read from the server flags before the overlay; if nothing is selected this
                // stores null and still counts as captured.
                initialAppliedCoupon = coupons.firstOrNull { it.isSelected }
                hasCapturedInitialAppliedCoupon = true
            }
            _couponList.value = withAppliedCoupon(coupons)
        }
    }

    fun setAppliedCouponFromTripConfirm(campaignId: String?, couponCode: String?) {
        // Blank strings count as missing; if both are missing the call changes nothing and
        // captures no snapshot.
        val normalizedCampaignId = campaignId?.takeIf { it.isNotBlank() }
        val normalizedCode = couponCode?.takeIf { it.isNotBlank() }
        if (normalizedCampaignId == null && normalizedCode == null) return

        // The id falls back to the code, e.g. campaignId "" and code "ABC" give id "ABC" with
        // campaignId null.
        appliedCoupon = CouponListItem(
            id = normalizedCampaignId ?: normalizedCode.orEmpty(),
            code = normalizedCode,
            campaignId = normalizedCampaignId,
            isSelected = true
        )
        initialAppliedCoupon = appliedCoupon
        hasCapturedInitialAppliedCoupon = true
        // Re-marks the list that is already loaded, so it shows the coupon without waiting for a
        // reload.
        _couponList.value = withAppliedCoupon(_couponList.value)
    }

    fun hasAppliedCouponChanged(): Boolean {
        val initial = initialAppliedCoupon
        val current = getAppliedCoupon()
        return when {
            initial == null && current == null -> false
            // Example: no coupon on arrival and coupon X now gives true; the same coupon on both
            // sides goes on to isSameCoupon.
            initial == null || current == null -> true
            else -> !isSameCoupon(initial, current)
        }
    }

    fun updateFilterType(type: CouponFilterType) {
        _filterType.value = type
    }

    fun removeCoupon(item: CouponListItem, isComeFromTripConfirm: Boolean) {
        // Without a non-blank voucherId nothing is sent.
        val voucherId = item.voucherId?.takeIf { it.isNotBlank() } ?: return

        removePassengerCrmCouponUseCase
            .invoke(RemovePassengerCrmCouponRequest(voucherId = voucherId)).collectBaseFlow {
            // The local coupon is cleared only when it is the removed one; otherwise
            // withAppliedCoupon would keep marking it as selected after the reload.
            if (appliedCoupon?.let { applied -> isSameCoupon(applied, item) } == true) {
                appliedCoupon = null
            }
            getCoupons(isComeFromTripConfirm)
        }
    }

    fun unapplyCoupon(item: CouponListItem, bookingId: Int, isComeFromTripConfirm: Boolean) {
        val campaignId = item.campaignId?.takeIf { it.isNotBlank() } ?: return
        // Both a campaign id and a positive booking id are needed, or the call returns silently.
        if (bookingId <= 0) return

        unapplyPassengerCrmCouponUseCase
            .invoke(
                UnapplyPassengerCrmCouponRequest(
                    campaignId = campaignId,
                    bookingId = bookingId
                )
            ).collectBaseFlow {
            appliedCoupon = null
            getCoupons(isComeFromTripConfirm)
        }
    }

    fun applyCoupon(item: CouponListItem, isComeFromTripConfirm: Boolean, coordinate: LatLonModel?) {
        // A coupon that is already selected is ignored.
        if (item.isSelected) return

        val current = getAppliedCoupon()
        if (current != null) {
            // Tapping the applied coupon again does nothing; a different coupon only raises the
            // dialog event and is not applied here.
            if (isSameCoupon(current, item)) return
            _showAlreadyAppliedCouponDialog.tryEmit(Event(item))
            return
        }

        applyCouponWithoutCheck(item, isComeFromTripConfirm, coordinate)
    }

    fun replaceAppliedCoupon(item: CouponListItem, bookingId: Int, isComeFromTripConfirm: Boolean, coordinate: LatLonModel?) {
        val current = getAppliedCoupon()
        if (current == null) {
            applyCouponWithoutCheck(item, isComeFromTripConfirm, coordinate)
            return
        }
        // If the current coupon has no campaign id, or the booking id is not positive, the new
        // coupon is not applied either.
        val currentCampaignId = current.campaignId?.takeIf { it.isNotBlank() } ?: return
        if (bookingId <= 0) return
        // The current coupon is unapplied first, then the new one is applied
        unapplyPassengerCrmCouponUseCase
            .invoke(
                UnapplyPassengerCrmCouponRequest(
                    campaignId = currentCampaignId,
                    bookingId = bookingId
                )
            ).collectBaseFlow {
            // Cleared before the apply, so if the apply fails no local coupon is left and the list
            // falls back to the server flags.
            appliedCoupon = null
            applyCouponWithoutCheck(item, isComeFromTripConfirm, coordinate)
        }
    }

    fun applyCouponWithoutCheck(item: CouponListItem, isComeFromTripConfirm: Boolean, coordinate: LatLonModel?) {
        val campaignId = item.campaignId?.takeIf { it.isNotBlank() } ?: return
        val code = item.code?.takeIf { it.isNotBlank() } ?: return
        applyPassengerCrmCouponUseCase
            .invoke(
                ApplyPassengerCrmCouponRequest(
                    campaignId = campaignId,
                    code = code,
                    coordinate = coordinate,
                )
            ).collectBaseFlow {
            // The list is marked at once for immediate feedback; the reload that follows is
            // overlaid with the same coupon.
            appliedCoupon = item
            _couponList.value = withAppliedCoupon(_couponList.value)
            _appliedCouponToast.tryEmit(Event(item))
            getCoupons(isComeFromTripConfirm)
        }
    }

    /**
     * The JVM name is changed because the getter of the appliedCoupon property already has the
     * signature getAppliedCoupon() on the JVM.
     */
    @JvmName("getAppliedCouponOrSelected")
    private fun getAppliedCoupon(): CouponListItem? =
        appliedCoupon ?: couponList.value.firstOrNull { it.isSelected }

    fun withAppliedCoupon(coupons: List<CouponListItem>): List<CouponListItem> {
        // With no local coupon the server flags are kept; otherwise every matching item is
        // selected and every other item is deselected.
        val applied = appliedCoupon ?: return coupons
        return coupons.map { it.copy(isSelected = isSameCoupon(applied, it)) }
    }

    // Compares by campaign id and/or code (case-insensitive), falling back to the item id
    fun isSameCoupon(
        left: CouponListItem,
        right: CouponListItem
    ): Boolean {
        // Blank values are treated as absent.
        val leftCampaignId = left.campaignId?.takeIf { it.isNotBlank() }
        val rightCampaignId = right.campaignId?.takeIf { it.isNotBlank() }
        val leftCode = left.code?.takeIf { it.isNotBlank() }
        val rightCode = right.code?.takeIf { it.isNotBlank() }
        return when {
            // The left side decides the rule, e.g. left c1/"abc" matches right c1/"ABC" but not
            // right c1 with no code.
            leftCampaignId != null && leftCode != null ->
                rightCampaignId == leftCampaignId &&
                    rightCode != null &&
                    leftCode.equals(rightCode, ignoreCase = true)
            // Only a campaign id on the left, so the right item's code is not checked.
            leftCampaignId != null -> rightCampaignId == leftCampaignId
            // Only a code on the left, so the right item's campaign id is not checked.
            leftCode != null -> rightCode != null && leftCode.equals(rightCode, ignoreCase = true)
            else -> left.id == right.id
        }
    }

    /**
     * A missing key reads as not handled.
     */
    fun isOpenAddCouponOnStartAlreadyHandled(): Boolean =
        savedStateHandle.get<Boolean>(STATE_KEY_OPEN_ADD_COUPON_ON_START_HANDLED) == true

    fun markOpenAddCouponOnStartHandled() {
        savedStateHandle[STATE_KEY_OPEN_ADD_COUPON_ON_START_HANDLED] = true
    }

    fun getCampaignDetailNavArgs(item: CouponListItem): CampaignNavArgsModel? {
        val campaignId = item.campaignId?.takeIf { it.isNotBlank() } ?: return null
        // A domain type id of 1 maps to TAG and 2 to COURIER; any other id, or none, gives no
        // navigation arguments.
        val campaignSource = when (item.domainType?.id) {
            1 -> CampaignSource.TAG
            2 -> CampaignSource.COURIER
            else -> return null
        }
        // A blank coupon text falls back to the code, which may itself be null.
        val couponText = item.couponText?.takeIf { it.isNotBlank() }
            ?: item.code

        // Arguments are positional; the fourth passes the raw coupon text or an empty string, not
        // the fallback computed above.
        return CampaignNavArgsModel(
            campaignId,
            couponText,
            null,
            item.couponText.orEmpty(),
            null,
            false,
            ClaimStatusType.NOT_APPLICABLE,
            campaignSource,
            0,
            0,
            0,
            "",
            0
        )
    }
}
