/*
 * Drives the main screen's domain buttons (tag, courier, transfer and the scooter ride button)
 * from booking and trip state, switching each between a normal look and an active look with status
 * text. The constructor flag fixes the layout variant: with courier on, courier and ride states
 * use overlay layouts; with it off, the ride state restyles the combined courier-off row and the
 * courier views are left alone. handleMainDispatchTrip decides whether the screen is idle, updates
 * the ride button, routes the booking to one active handler while resetting the others, and
 * reports side effects through callbacks.
 */
package com.bridatix.main.presentation

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bridatix.base.basepackage.domain.entitiy.response.TripStatus
import com.bridatix.base.basepackage.domain.entitiy.response.isRelevantTripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
import com.bridatix.base.utils.extensions.fadeIn
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.main.domain.model.BadgeState
import com.bridatix.main.domain.model.MainPageCampaignVariant
import com.bridatix.resource.R

/**
 * Keeps no state besides the views object and the flag; each call writes straight to the views, so
 * the screen shows whatever the last call set.
 */
class DomainButtonManager(
    private val views: DomainButtonViews,
    private val courierDomainAvailable: Boolean
) {

    /**
     * Shows exactly one of the two domain rows, chosen by the flag; setDomainVisibility calls this
     * again each time the root is shown.
     */
    fun configureDomainLayouts() {
        views.apply {
            if (courierDomainAvailable) {
                llMartiCourierDomainLayout.visible()
                llMartiDomainLayoutCourierOff.gone()
            } else {
                llMartiDomainLayoutCourierOff.visible()
                llMartiCourierDomainLayout.gone()
            }
        }
    }

    fun setDomainVisibility(visible: Boolean) {
        if (visible) {
            views.root.visible()
            configureDomainLayouts()
        } else {
            views.root.gone()
        }
    }

    /**
     * Handles all booking status logic
     */
    fun handleMainDispatchTrip(
        isPassengerSearchAgain: Boolean,
        bookingStatus: Int?,
        tripStatus: Int?,
        isRideActive: Boolean,
        isRideReservation: Boolean,
        isCourierBooking: Boolean?,
        isTransferBooking: Boolean,
        onCancelBooking: () -> Unit,
        onRemovePolyline: () -> Unit,
        onPassengerInfo: () -> Unit,
        onGetBookingInfo: () -> Unit,
        onNavigateToTrip: () -> Unit,
        onSetShortcutVisibility: (Boolean) -> Unit,
    ) {
        // Idle case: no search retry, no trip, no ride, and the booking is either absent or
        // cancelled by the driver. For example, bookingStatus null, tripStatus null and both ride
        // flags false show the shortcuts and reset every button, and nothing else runs.
        if (!isPassengerSearchAgain && (bookingStatus == BookingStatus.CANCELBYDRIVER || bookingStatus == null) &&
            tripStatus == null && !isRideActive && !isRideReservation
        ) {
            onSetShortcutVisibility(true)
            resetDomainButtonsToNormalState()
            return
        }

        // Any other combination is an ongoing flow, so the shortcuts are hidden before the buttons
        // are restyled.
        onSetShortcutVisibility(false)

        // The ride button is handled apart from the booking buttons, so an active ride and a
        // booking can show at the same time.
        if (isRideReservation || isRideActive) {
            handleMartiActiveState(isRideReservation, isRideActive)
        } else {
            resetMartiToNormalState()
        }

        // Statuses in this list only trigger the cancel and polyline callbacks; the tag, courier
        // and transfer buttons keep whatever state they already had.
        if (bookingStatus in listOf(BookingStatus.CREATED, BookingStatus.NOAVAILABLEDRIVER, BookingStatus.CANCELBYPASSENGER, BookingStatus.CANCELSEARCH)) {
            onCancelBooking()
            onRemovePolyline()
        } else if (bookingStatus == BookingStatus.CANCELBYDRIVER) {
            // A driver cancellation always requests passenger info, but the buttons are restyled
            // only when the passenger is searching again; for example, CANCELBYDRIVER with
            // isPassengerSearchAgain false and an active ride leaves the booking buttons
            // untouched.
            onPassengerInfo()
            if (isPassengerSearchAgain) {
                handleActiveStates(
                    bookingStatus,
                    tripStatus,
                    isPassengerSearchAgain,
                    isCourierBooking,
                    isTransferBooking
                )
            }
        } else {
            // All remaining statuses restyle the booking buttons and then request booking info;
            // this includes a null status once the idle check has failed.
            handleActiveStates(
                bookingStatus,
                tripStatus,
                isPassengerSearchAgain,
                isCourierBooking,
                isTransferBooking
            )
            onGetBookingInfo()
        }

        // This check runs after the booking branches and does not depend on them, so a trip in a
        // payment stage still navigates even when the booking was cancelled in the same call.
        if (tripStatus == TripStatus.FARE_APPROVAL_REQUIRED || tripStatus == TripStatus.INPAYMENTPROCESS) {
            onNavigateToTrip()
        }
    }

    private fun handleActiveStates(
        bookingStatus: Int?,
        tripStatus: Int?,
        isPassengerSearchAgain: Boolean,
        isCourierBooking: Boolean?,
        isTransferBooking: Boolean
    ) {
        // Only one booking type is shown as active: transfer wins over courier, courier wins over
        // tag, and the two buttons not chosen are reset. A null isCourierBooking is treated as not
        // courier and falls through to the tag branch.
        when {
            isTransferBooking -> {
                handleTransferActiveState(bookingStatus, tripStatus)
                resetTagToNormalState()
                resetCourierToNormalState()
            }

            isCourierBooking == true -> {
                handleCourierActiveState(bookingStatus, tripStatus, isPassengerSearchAgain)
                resetTagToNormalState()
                resetTransferToNormalState()
            }

            else -> {
                handleTagActiveState(bookingStatus, tripStatus, isPassengerSearchAgain)
                resetCourierToNormalState()
                resetTransferToNormalState()
            }
        }
    }

    /**
     * Handle Tag active state
     */
    private fun handleTagActiveState(
        bookingStatus: Int?,
        tripStatus: Int?,
        isPassengerSearchAgain: Boolean
    ) {
        // With neither status known there is no title to show, so the tag goes back to its normal
        // look instead of an empty active state.
        if (tripStatus == null && bookingStatus == null) {
            resetTagToNormalState()
            return
        }

        views.apply {
            // Active look: icon hidden, accent text, selected background and a fading dot;
            // resetTagToNormalState reverses each of these.
            ivTag.gone()
            tvMartiTag.setTextColor(ContextCompat.getColor(views.root.context, R.color.text_accent))
            llTag.setBackgroundResource(R.drawable.bg_tag_selected)

            // A relevant trip status takes precedence over the booking status; otherwise the
            // booking status picks the title, and an unlisted status gets the search text only
            // while searching again.
            tvMartiTag.text = when {
                tripStatus != null && tripStatus.isRelevantTripStatus ->
                    PoKeys.get(PoKeyProperties.dashboardActiveBookingWaitingForPassengerForPickupTitle)

                else -> when (bookingStatus) {
                    BookingStatus.CREATED ->
                        PoKeys.get(PoKeyProperties.dashboardActiveBookingWaitingForPickupTitle)

                    BookingStatus.WAITINGFORPASSENGERFORPICKUP, BookingStatus.WAITINGFORPICKUP ->
                        PoKeys.get(PoKeyProperties.dashboardActiveBookingWaitingForPickupTitle)

                    BookingStatus.WAITINGFORDRIVERAPPROVE ->
                        PoKeys.get(PoKeyProperties.searchDriverBottomSheetText)

                    else -> if (isPassengerSearchAgain) {
                        PoKeys.get(PoKeyProperties.searchDriverBottomSheetText)
                    } else {
                        PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagTitle)
                    }
                }
            }

            // Once active, the second line always shows the tag title; in the normal state it
            // shows the tag description.
            tvTagTaxi.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagTitle)
            ivDotTag.fadeIn()
        }
    }

    /**
     * handleMainDispatchTrip calls this only when a reservation or ride is active; when choosing
     * the title, a reservation takes precedence over an active ride.
     */
    private fun handleMartiActiveState(isRideReservation: Boolean, isRideActive: Boolean) {
        views.apply {
            if (courierDomainAvailable) {
                if (isRideReservation || isRideActive) {
                    activeRideMartiLayout.root.visible()
                    // invisible keeps the scooter button's layout space and gone removes it, so
                    // the overlay flag decides whether the row keeps its size.
                    if (scooterActiveOverlaid) {
                        clScooter.invisible()
                    } else {
                        clScooter.gone()
                    }

                    activeRideMartiLayout.tvStatusDescription.text = when {
                        isRideReservation ->
                            PoKeys.get(PoKeyProperties.activeRideReservationTitle)

                        isRideActive ->
                            PoKeys.get(PoKeyProperties.activeRideTitle)

                        else ->
                            PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiDescription)
                    }
                } else {
                    resetMartiToNormalState()
                }
            } else {
                // Without the courier domain there is no overlay layout, so the combined row
                // itself is restyled the same way the tag button is.
                llMartiDomainLayoutCourierOff.apply {
                    if (isRideReservation || isRideActive) {
                        ivTagCourierOff.gone()
                        tvMartiCourier.setTextColor(
                            ContextCompat.getColor(views.root.context, R.color.text_accent)
                        )
                        llMartiDomainLayoutCourierOff.setBackgroundResource(R.drawable.bg_tag_selected)

                        tvMartiDomainDescriptionCourierOff.text = when {
                            isRideReservation ->
                                PoKeys.get(PoKeyProperties.activeRideReservationTitle)

                            isRideActive ->
                                PoKeys.get(PoKeyProperties.activeRideTitle)

                            else ->
                                PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiDescription)
                        }
                        ivDotMartiCourierOff.fadeIn()
                    } else {
                        resetMartiToNormalState()
                    }
                }
            }
        }
    }

    /**
     * Handle Courier active state
     */
    private fun handleCourierActiveState(
        bookingStatus: Int?,
        tripStatus: Int?,
        isPassengerSearchAgain: Boolean
    ) {
        // With the courier domain off, the courier views are never touched, although
        // handleActiveStates still resets the tag and transfer buttons.
        if (!courierDomainAvailable) return

        if (tripStatus == null && bookingStatus == null) {
            resetCourierToNormalState()
            return
        }

        views.apply {
            // The active layout is shown in place of the courier button, which is removed from
            // layout rather than made invisible.
            activeTripCourierLayout.root.visible()
            clCourier.gone()

            // Same precedence as the tag title: trip status first, then booking status, with the
            // searching text as the fallback only while searching again.
            activeTripCourierLayout.tvStatusTitle.text = when {
                tripStatus != null && tripStatus.isRelevantTripStatus ->
                    PoKeys.get(PoKeyProperties.searchCourierOnTheWayToDelivery)

                else -> when (bookingStatus) {
                    BookingStatus.CREATED ->
                        PoKeys.get(PoKeyProperties.searchCourierSearching)

                    BookingStatus.WAITINGFORPASSENGERFORPICKUP, BookingStatus.WAITINGFORPICKUP ->
                        PoKeys.get(PoKeyProperties.searchCourierOnTheWay)

                    BookingStatus.WAITINGFORDRIVERAPPROVE ->
                        PoKeys.get(PoKeyProperties.searchCourierSearching)

                    else -> if (isPassengerSearchAgain) {
                        PoKeys.get(PoKeyProperties.searchCourierSearching)
                    } else {
                        PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierTitle)
                    }
                }
            }
        }
    }


    private fun handleTransferActiveState(bookingStatus: Int?, tripStatus: Int?) {
        views.apply {
            // Does nothing unless both optional views exist. Only a relevant trip status or one of
            // the two pickup statuses produces a title; any other status, such as CREATED or null,
            // yields null and resets the transfer button instead.
            activeTransferLayout?.let { transferLayout ->
                clTransfer?.let { clTransferLayout ->
                    val statusTitle = when {
                        tripStatus != null && tripStatus.isRelevantTripStatus ->
                            PoKeys.get(PoKeyProperties.dashboardActiveBookingTransferOnTripDescription)

                        else -> when (bookingStatus) {
                            BookingStatus.WAITINGFORPICKUP ->
                                PoKeys.get(PoKeyProperties.dashboardActiveBookingTransferDriverOnTheWayDescription)

                            BookingStatus.WAITINGFORPASSENGERFORPICKUP ->
                                PoKeys.get(PoKeyProperties.dashboardActiveBookingTransferDriverWaiting)

                            else -> null
                        }
                    }
                    statusTitle?.let {
                        transferLayout.root.visible()
                        // The transfer button is made invisible, so it keeps its space while the
                        // active layout is shown.
                        clTransferLayout.invisible()
                        transferLayout.tvStatusTitle.text = it
                    } ?: resetTransferToNormalState()
                }
            }
        }
    }

    private fun resetTransferToNormalState() {
        views.apply {
            // Needs both optional views as well; if either is missing, the call changes nothing.
            activeTransferLayout?.let { transferLayout ->
                clTransfer?.let { clTransferLayout ->
                    transferLayout.root.gone()
                    clTransferLayout.visible()
                }
            }
        }
    }

    private fun resetTagToNormalState() {
        views.apply {
            ivTag.visible()
            ivDotTag.gone()
            tvMartiTag.setTextColor(ContextCompat.getColor(views.root.context, R.color.text_primary))
            llTag.setBackgroundResource(R.drawable.background_rectangle_radius_full_12_color_default)
            tvMartiTag.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagTitle)
            tvTagTaxi.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagDescription)
        }
    }

    private fun resetCourierToNormalState() {
        // Mirrors the guard in handleCourierActiveState, so the courier views stay untouched when
        // that domain is off.
        if (!courierDomainAvailable) return

        views.apply {
            activeTripCourierLayout.root.gone()
            clCourier.visible()
        }
    }

    /**
     * Undoes handleMartiActiveState for whichever layout variant the flag selects.
     */
    private fun resetMartiToNormalState() {
        views.apply {
            if (courierDomainAvailable) {
                activeRideMartiLayout.root.gone()
                clScooter.visible()
            } else {
                llMartiDomainLayoutCourierOff.apply {
                    ivTagCourierOff.visible()
                    ivDotMartiCourierOff.gone()
                    tvMartiCourier.setTextColor(
                        ContextCompat.getColor(views.root.context, R.color.text_primary)
                    )
                    llMartiDomainLayoutCourierOff.setBackgroundResource(R.drawable.background_rectangle_radius_full_12_color_default)
                    tvMartiDomainDescriptionCourierOff.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiDescription)
                }
            }
        }
    }

    /**
     * Update domain status for searching state
     */
    fun updateDomainStatusForSearching(isCourier: Boolean) {
        // Changes only the status text; colors, backgrounds and visibility keep whatever the last
        // dispatch call set.
        if (isCourier) {
            setCourierSearchingStatus()
        } else {
            setTagSearchingStatus()
        }
    }

    private fun setTagSearchingStatus() {
        views.tvMartiTag.text = PoKeys.get(PoKeyProperties.searchDriverBottomSheetText)
    }

    private fun setCourierSearchingStatus() {
        views.activeTripCourierLayout.tvStatusTitle.text =
            PoKeys.get(PoKeyProperties.searchCourierSearching)
    }

    /**
     * Reset all domain buttons to normal state
     */
    private fun resetDomainButtonsToNormalState() {
        // Resets every button, so the idle screen shows no active state left over from an earlier
        // booking.
        resetTagToNormalState()
        resetCourierToNormalState()
        resetTransferToNormalState()
        resetMartiToNormalState()
    }

    fun updateBadges(
        tagBadge: BadgeState,
        courierBadge: BadgeState,
    ) {
        updateBadge(views.tvTagDiscountBadge, tagBadge)
        updateBadge(views.tvCourierDiscountBadge, courierBadge)
    }

    private fun updateBadge(
        badgeView: TextView,
        state: BadgeState
    ) {
        // A visible badge always shows the same discount text; only its background depends on the
        // style.
        when (state) {
            is BadgeState.Hidden -> badgeView.gone()
            is BadgeState.Visible -> {
                badgeView.visible()
                badgeView.text = PoKeys.get(PoKeyProperties.mainPageDiscountTitle)
                // This expression has no else branch, so a new badge style will not compile until
                // it is mapped to a drawable.
                val bg = when (state.style) {
                    MainPageCampaignVariant.BadgeStyle.RED -> R.drawable.bg_discount_badge_red
                    MainPageCampaignVariant.BadgeStyle.GREEN -> R.drawable.bg_discount_badge_green
                }
                badgeView.setBackgroundResource(bg)
            }
        }
    }

    /**
     * Check if courier domain is currently active
     */
    fun isCourierDomainActive(): Boolean = courierDomainAvailable

    /**
     * Get current layout state
     */
    fun getCurrentLayoutState(): DomainLayoutState {
        // Depends only on the constructor flag, so the result stays the same for the lifetime of
        // this manager.
        return if (courierDomainAvailable) {
            DomainLayoutState.COURIER_ACTIVE
        } else {
            DomainLayoutState.COURIER_INACTIVE
        }
    }
}
