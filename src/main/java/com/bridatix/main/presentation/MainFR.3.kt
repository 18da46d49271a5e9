package com.bridatix.main.presentation

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.isRelevantTripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFR : Hilt_MainFR<FragmentMainBinding, MainVM>(), ParentToChildInterface, ChildToParentInterface {


    private var isCheckRulesClickShortCut = false
    private var isCheckRulesClickTransfer = false
    private var pendingShortcutTripConfirmArgs: TripConfirmArgsModel? = null
    private lateinit var permissionHandler: PermissionHandler
    private var shouldShowRepeatBlockedDialog = false
    private fun onMartiCourierOffClicked() {
        viewModel.trackEvent(
            EventTypesNew.LANDING_PAGE_MARTI_CLICKED,
            mapOf(PropertyName.VARIANT.toString() to viewModel.closestVehicleVariant),
            listOf(EventTarget.AMPLITUDE,EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER)
        )
        // An active ride or ride reservation lets the scooter flow go ahead even with a passenger
        // trip; the passenger-trip sheet appears only when neither is set.
        if (viewModel.isRideActive || viewModel.isRideReservation || !viewModel.isHasPassengerTrip) {
            viewModel.onScooterClick()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }

    private fun onScooterDomainClicked() {
        viewModel.trackEvent(
            EventTypesNew.LANDING_PAGE_MARTI_CLICKED,
            mapOf(PropertyName.VARIANT.toString() to viewModel.closestVehicleVariant),
            listOf(EventTarget.AMPLITUDE,EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER)
        )
        // Unlike the courier-off entry, this path ignores ride state and is blocked by any
        // passenger trip.
        if (!viewModel.isHasPassengerTrip) {
            viewModel.onScooterClick()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }
    private fun onActiveCourierClicked() {
        navigateToActiveBookingScreens(BusinessType.COURIER)
    }
    private fun onActiveTransferClicked() {
        navigateToActiveTransferScreens()
    }
    private fun navigateToActiveTransferScreens() {
        with(viewModel) {
            // The ride sheet is shown only when a ride or reservation exists and there is no
            // passenger trip.
            if ((isRideActive||isRideReservation)&& !isHasPassengerTrip) {
                showHasRideBottomSheet()
                return
            }
            if (tripStatus() != null || bookingStatus() != null) {
                // The booking-status check is not an else branch, so the trip check below still
                // runs; both navigations are guarded by the current destination being mainFr.
                if (bookingStatus() == 7 || bookingStatus() == 8)
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(
                            this@MainFR,
                            MainFRDirections.actionMainFrToDispatchFR(
                                DispatchArgsModel(
                                    "",
                                    businessType(),
                                    isToros, true
                                )
                            )
                        )
                    }
                // A null trip status becomes -1 before the relevance check.
                if ((tripStatus() ?: -1).isRelevantTripStatus()) {
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(
                            this@MainFR, MainFRDirections.actionMainFrToTripFragment(
                                TripFragmentArgsModel(businessType(), isToros, isOnGoing = true)
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onCourierDomainClicked() {
        // Courier is not offered for Toros; a toast is shown and nothing is tracked.
        if (viewModel.isToros) {
            viewModel.run {
                showCustomToast(PoKeys.get(PoKeyProperties.torosCourierNotAvailable))
            }
        } else {
            // Used only for the IN_TRIP analytics property.
            val currentTripState =
                viewModel.isRideActive || viewModel.isRideReservation || (viewModel.isHasPassengerTrip && viewModel.businessType() == BusinessType.TAG)
            viewModel.run {
                trackEvent(
                    EventTypesNew.MAIN_PAGE_COURIER_CLICKED,
                    mapOf(
                        PropertyName.IN_TRIP.toString() to currentTripState.toTF(),
                        PropertyName.IS_DISCOUNT_LABEL.toString() to isCourierDiscountLabelVisible
                    ), listOf(
                        EventTarget.AMPLITUDE, EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER,EventTarget.DENGAGE
                    )
                )


                // An active ride or reservation takes priority over the passenger-trip check.
                if (!isRideActive && !isRideReservation ){
                    // A passenger trip blocks the courier flow only when its business type is TAG.
                    if (!isHasPassengerTrip || viewModel.businessType() != BusinessType.TAG ) {
                        permissionHandler.requestLocationPermissions(
                            fragment = this@MainFR,
                            onPermissionGranted = {
                                this@MainFR.viewModel.executeWithLocation {
                                    this@MainFR.viewModel.checkRules(
                                        BusinessType.COURIER,
                                        it.toLatLonModel()
                                    )
                                }
                            },
                            onPermissionDenied = { viewModel.onLocationPermissionDeniedForScooter() },
                            onPermissionPermanentlyDenied = { viewModel.onLocationPermissionDeniedForScooter() }
                        )
                    } else {
                        showHasPassengerTripBottomSheet()
                    }
                } else {
                    showHasRideBottomSheet()
                }
            }
        }
    }
    private fun onTransferDomainClicked() {
        viewModel.run {
            trackEvent(EventTypesNew.MAIN_PAGE_TRANSFER_CLICKED)
            if (!isRideActive && !isRideReservation) {
                if (!isHasPassengerTrip) {
                    permissionHandler.requestLocationPermissions(
                        fragment = this@MainFR,
                        onPermissionGranted = {
                            this@MainFR.isCheckRulesClickShortCut = false
                            this@MainFR.isCheckRulesClickTransfer = true
                            this@MainFR.viewModel.executeWithLocation {
                                // business type is left to its default here
                                viewModel.checkRules(
                                    location = it.toLatLonModel()
                                )
                            }
                        },
                        onPermissionDenied = { viewModel.onLocationPermissionDeniedForScooter() },
                        onPermissionPermanentlyDenied = { viewModel.onLocationPermissionDeniedForScooter() }
                    )
                } else {
                    showHasPassengerTripBottomSheet()
                }
            } else {
                showHasRideBottomSheet()
            }
        }
    }

    /**
     * Only the presence of the key is checked, not its value.
     */
    private fun hasPendingRepeatTripConfirmArgs(): Boolean =
        arguments?.containsKey("repeatTripConfirmArgs") == true

    private fun clearPendingRepeatTripConfirmArgs() {
        arguments?.remove("repeatTripConfirmArgs")
    }

    /**
     * Builds the session snapshot from the passenger info flow; a null value counts as no booking
     * and no trip.
     */
    private fun hasActiveTagOrCourierFlowForRepeat(): Boolean {
        return ForceTouchSessionRules.shouldIgnoreShortcut(
            ForceTouchSessionState(
                hasBooking = viewModel.passengerInfoFlow.value?.hasBooking == true,
                bookingStatus = viewModel.bookingStatus(),
                hasTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
                tripStatus = viewModel.tripStatus(),
                isRideActive = viewModel.isRideActive,
                isRideReservation = viewModel.isRideReservation
            )
        )
    }

    /**
     * Returns true whenever a TAG or courier flow should stop a repeat trip, whether or not a
     * sheet is shown now.
     */
    private fun shouldBlockRepeatTripFlow(): Boolean {
        val shouldBlock = hasActiveTagOrCourierFlowForRepeat()
        if (!shouldBlock) return false

        // The block still applies while the fragment is not resumed, but showing a bottom sheet
        // then is deferred by raising this flag instead.
        if (!isResumed) {
            shouldShowRepeatBlockedDialog = true
            return true
        }

        // Skips showing the sheet when the dynamic dialog is already on screen, so repeated checks
        // do not stack a second sheet.
        if (!isCurrentDialogVisible(this, R.id.dynamicDialogFragmentFR)) {
            showRepeatBlockedBottomSheet()
        }

        return true
    }

    private fun showRepeatBlockedBottomSheet() {
        if (viewModel.isRideActive || viewModel.isRideReservation) {
            showHasRideBottomSheet()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }

    private fun shouldAbortShortcutBasedFlow(location: LatLng): Boolean {
        // A location of exactly (0.0, 0.0) is treated as no location: shortcut state is reset and
        // the permission toast is shown instead of continuing.
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            isCheckRulesClickShortCut = false
            pendingShortcutTripConfirmArgs = null
            showCustomToast(PoKeys.get(PoKeyProperties.locationPermissionRequestDescription))
            return true
        }

        return false
    }

    /**
     * Resets both pieces of shortcut state together so a stale args model is not kept for a later
     * check.
     */
    private fun clearPendingShortcutTripConfirmState() {
        isCheckRulesClickShortCut = false
        pendingShortcutTripConfirmArgs = null
    }





    private fun setSearchFrArgs(
        isPaymentProcess : Boolean? = false,
        cardLabel : String? = null,
        businessType: BusinessType = BusinessType.TAG,
    ): SearchDriverArgsModel {
        val args = with(viewModel) {
            // Missing booking info falls back to 0 for ids, price and coordinates, and to a null
            // promo code.
            val bookingInfo = bookingInfoResponse.value
            SearchDriverRequest(
                vehicleTypeId = bookingInfo?.vehicle?.type?.id ?: 0,
                estimatedPrice = bookingInfo?.totalPrice?.toInt() ?: 0,
                startLat = bookingInfo?.startPoint?.lat ?: 0.0,
                startLon = bookingInfo?.startPoint?.lon ?: 0.0,
                promoCode = bookingInfo?.promotion?.promoCode,
                startPoint = PickupLocation(lat = bookingInfo?.startPoint?.lat ?: 0.0, lon = bookingInfo?.startPoint?.lon ?: 0.0),
            )
        }


        return SearchDriverArgsModel(
           request = args,
            getTripId = false,
            isPaymentProcess = isPaymentProcess,
            cardID = cardLabel,
            isMid = false,
            isX1 = false,
            businessType = businessType,
            bookingInfoResponse =  viewModel.bookingInfoResponse.value,
            isToros = viewModel.isToros
        )
    }

    private fun actionRiderFlow(){
        with(viewModel) {
            val bundle = Bundle()
            val options = NavOptions.Builder().build()
            // A null or empty availables list becomes an empty array.
            val args = RiderMainArgsModel(listAvailablesFlow.value?.takeIf { it.isNotEmpty() }?.toTypedArray()?: arrayOf(), true  ,customerHasRideStateFlow.value)
            bundle.putParcelable("argsModel", args)
            // Applied rider coupons are cleared before navigating into the rider graph.
            clearRiderAppliedCoupons()
            safeNavigate(this@MainFR, R.id.actionRiderNavGraph, bundle, options)

        }
    }
}
