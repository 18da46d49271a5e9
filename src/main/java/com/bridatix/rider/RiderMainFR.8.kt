package com.bridatix.rider

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.formatPrice
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setStyledText
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiderMainFR : BaseRiderFR<FragmentRiderMainBinding, RiderMainVM>(null),
    ParentToChildInterface, ChildToParentInterface {

    private var clickedMarkerItem: VehicleClusterItem? = null
    private var lastClickedVehicleCode: VehicleClusterItem? = null
    private var isTopBanner = true

    /**
     * Applies a marker selection passed in the bundle under "clickedItem". It tracks the click,
     * updates the banners, redraws the map overlays, switches the ride card and passes the item on
     * to the child and parent.
     */
    private fun clickMarkerAction(
        data: Bundle,
        cardChanged: Boolean,
        isMarkerClick: Boolean
    ) {
        // Keep the previous selection before it is overwritten, because the code comparison below
        // needs it.
        val oldClicked = clickedMarkerItem
        var clickedVehicle = oldClicked?.vehicle
        clickedMarkerItem = data.getParcelable("clickedItem")

       // Analytics fire only on a marker click whose vehicle code differs from the previous
       // selection, so tapping the same vehicle again is not tracked. If both codes are null, no
       // event is sent.
       if (isMarkerClick && clickedMarkerItem?.vehicle?.code != clickedVehicle?.code) {
           clickedVehicle = clickedMarkerItem?.vehicle
           clickedVehicle?.let { vehicle ->
               val clickedLatLng = Location("").apply {
                   // Missing vehicle coordinates fall back to 0.0.
                   latitude = vehicle.latitude ?: 0.0
                   longitude = vehicle.longitude ?: 0.0
               }

               val currentLatLng = getViewModel().currentLocation.value?.let { latLng ->
                   Location("").apply {
                       latitude = latLng.latitude
                       longitude = latLng.longitude
                   }
               }

               // This is in metres, truncated toward zero (12.8 becomes 12). It is 0 when the
               // current location is unknown.
               val distanceToClickedInMeters = currentLatLng?.distanceTo(clickedLatLng)?.toInt() ?: 0
               getViewModel().trackEvent(
                   event = EventTypesNew.MARTI_MAIN_PAGE_VEHICLE_CLICKED,
                   properties = mapOf(
                       PropertyName.CLICKED_VEHICLE_CODE.toString() to (vehicle.code ?: ""),
                       PropertyName.CLICKED_VEHICLE_TYPE.toString() to vehicle.vehicleType.id.toString(),
                       PropertyName.CLICKED_VEHICLE_STARTING_PRICE.toString() to (vehicle.startingPrice?.toString() ?: ""),
                       PropertyName.CLICKED_VEHICLE_PRICE_PER_MINUTES.toString() to (vehicle.unitPrice?.toString() ?: ""),
                       PropertyName.IS_DISCOUNT_ENABLE_FOR_CLICKED_VEHICLE.toString() to if ((vehicle.unitPriceWithoutDiscount ?: 0F) == 0F) "false" else "true",
                       PropertyName.DISTANCE_FOR_CLICKED_VEHICLE.toString() to distanceToClickedInMeters.toString(),
                       PropertyName.CLICKED_VEHICLE_BATTERY_LEVEL.toString() to (vehicle.batteryPercentage?.toString() ?: ""),
                       PropertyName.VEHICLE_CARD_DISCOUNT_INSIDE.toString() to isTopBanner.toTF(),
                       PropertyName.VEHICLE_RANGE_INFO.toString() to getViewModel().vehicleInfoType,
                       PropertyName.CARD_CTA_VARIANT.toString() to getViewModel().isScooterCardCtaVariant.toString()
                   )
               )
           }
       }


        // Both flags must be explicitly false. If the ride data is null, the banners are left as
        // they were.
        val hasNoActiveRide = getViewModel().customerHasRideData?.hasRide == false &&
                getViewModel().customerHasRideData?.hasReservation == false

        if (hasNoActiveRide) {
            val vehicle = clickedMarkerItem?.vehicle
            val isIncentivized = vehicle?.isIncentivized ?: false
            val incentiveAmount = vehicle?.incentivizeAmount ?: 0f
            when {
                // The incentive branch wins over a discount when both apply.
                isIncentivized && incentiveAmount > 0f -> {
                    showActiveBanner(isTopBanner)
                    val title = PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst)
                    val subtitle = PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignTextSecond",
                        clickedMarkerItem?.vehicle?.incentivizeAmount?.formatPrice()
                    )
                    binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(title, subtitle)

                    // The discount banner gets plain text joined with a space, while the top
                    // banner uses styled text.
                    binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "$title $subtitle"
                }

                clickedMarkerItem?.vehicle?.discountAmount != null -> {
                    showActiveBanner(isTopBanner)
                    // Only an exact 0 starting price counts as a free start. A null price does
                    // not.
                    val isFreeStart = clickedMarkerItem?.vehicle?.startingPrice == 0F
                    val additionalFreeText = if (isFreeStart) {
                        " – ${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText)}"
                    } else ""
                    binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignPerMinuteText", clickedMarkerItem?.vehicle?.discountAmount?.formatPrice())}$additionalFreeText"

                    binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignPerMinuteText", clickedMarkerItem?.vehicle?.discountAmount?.formatPrice()
                    )}$additionalFreeText"
                }

                else -> {
                    binding.bottomSheetTopBanner.root.gone()
                    binding.bottomSheetDiscountBanner.root.gone()
                }
            }
        }

        val vehicleTypeId = clickedMarkerItem?.vehicle?.vehicleType?.id

        // Fences and borders are redrawn only on a fresh selection, not on a card change, and only
        // when the item differs from the last one drawn. The field is updated first, so a repeat
        // of the same item draws nothing.
        if (!cardChanged && lastClickedVehicleCode != clickedMarkerItem) {
            lastClickedVehicleCode = clickedMarkerItem

            // Types 3 and 4 have their own fence caches. Every other type, including a null type,
            // uses entry 1.
            val fencesModel = when (vehicleTypeId) {
                3 -> getViewModel().allFenceCacheModel[3]
                4 -> getViewModel().allFenceCacheModel[4]
                else -> getViewModel().allFenceCacheModel[1]
            }

            fencesModel?.let {
                getChildToParentInterface()?.drawFences(it)
            }

            val bordersData = when (vehicleTypeId) {
                1 -> getViewModel().bordersCacheModel[1]
                3 -> getViewModel().bordersCacheModel[3]
                4 -> getViewModel().bordersCacheModel[4]
                else -> {
                    val lastType = lastClickedVehicleCode?.vehicle?.vehicleType?.id
                    when (lastType) {
                        3 -> getViewModel().bordersCacheModel[3]
                        4 -> getViewModel().bordersCacheModel[4]
                        else -> getViewModel().bordersCacheModel[1]
                    }
                }
            }

            bordersData?.let {
                // An unknown user location is sent as 0.0, 0.0.
                getChildToParentInterface()?.drawGeoFenceBorders(
                    it, LatLng(
                        getViewModel().currentLocation.value?.latitude ?: 0.0,
                        getViewModel().currentLocation.value?.longitude ?: 0.0
                    )
                )
            }
        }

        clickedMarkerItem?.let { clickedVehicle ->
            safeViewBindingScope {
                llRideContainer.visible()
                rideFlowFragmentContainerView.visible()
            }

            val navHostFragment =
                childFragmentManager.findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView) as? NavHostFragment
            val currentDestinationId = navHostFragment?.navController?.currentDestination?.id
            val isReservationStart = currentDestinationId == com.bridatix.login.R.id.reservationStartFR
            val isRideStarted = currentDestinationId == com.bridatix.login.R.id.rideStartedFR

            // During a reservation or a started ride the action grid replaces the start button.
            // Otherwise the sheet is requested with the start button shown.
            if (isReservationStart || isRideStarted) {
                safeViewBindingScope {
                    llActionGridContainer.visible()
                    llRideGuideContainer.gone()
                    swipeContainerSuperMember.root.gone()
                    llRingContainer.visible()
                }
                // The CTA variant hides the start button. On the reservation screen it also shows
                // the guide, ring and support rows.
                if (getViewModel().isScooterCardCtaVariant) {
                    safeViewBindingScope {
                        llRideStart.gone()

                        if (isReservationStart) {
                            llReserveVariantContainer.gone()
                            llRideAcademyContainer.gone()
                            llRideGuideContainer.visible()
                            llRingContainer.visible()
                            llRideSupportContainer.visible()
                        }
                    }
                }
            } else {
                safeViewBindingScope {
                    llActionGridContainer.gone()
                    swipeContainerSuperMember.root.gone()
                    llRideStart.visible()
                }
                getChildToParentInterface()?.onRiderSheetStateRequested(true, true)
            }

            if (!cardChanged) {
                val currentLatLng = getViewModel().currentLocation.value

                val vehicle = clickedVehicle.vehicle

                // These null checks are what the !! on the coordinates below relies on.
                if (currentLatLng != null && vehicle?.latitude != null && vehicle.longitude != null) {
                    // Unknown ride state counts as having a ride, so no route is requested
                    val hasRide = getViewModel().customerHasRideData?.hasRide ?: true
                    if (!hasRide) {
                        getViewModel().getRouteToSelectedVehicle(
                            startLat = currentLatLng.latitude,
                            startLng = currentLatLng.longitude,
                            endLat = vehicle.latitude!!,
                            endLng = vehicle.longitude!!
                        )
                    }
                }
            }

            // The item is read from the field when the delayed block runs, not when it is posted.
            // If another click lands within 300 ms, the newer item is sent. The isAdded check
            // skips delivery once this fragment is detached.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    findActiveChildFragment()?.getParentResult(
                        "martiRideClickItem",
                        bundleOf("clickedItem" to clickedMarkerItem)
                    )
                }
            }, 300)

            // The parent is notified at once, while the active child gets its result only after
            // the delay above.
            getChildToParentInterface()?.getChildResult(
                "autoClickLastSelectedMarker",
                bundleOf("clickedItem" to clickedMarkerItem)
            )

            setBottomSheetHeight()

        } ?: run {
            // With no selection, the ride flow container is hidden and the sheet height is
            // recomputed.
            binding.rideFlowFragmentContainerView.gone()
            setBottomSheetHeight()
        }
    }
}
