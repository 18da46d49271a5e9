package com.bridatix.rider

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RiderFragmentType
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.formatForDisplay
import com.bridatix.base.utils.extensions.formatPrice
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setStyledText
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.isSignificantlyDifferentFrom
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.widget.domain.model.CustomerHasRideData
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
@SuppressLint("MissingPermission", "SimpleDateFormat", "SetTextI18n")
class RiderMainFR : Hilt_RiderMainFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private var clickedMarkerItem: VehicleClusterItem? = null
    /**
     * Reset to true after any Masterpass result.
     */
    var rideButtonClickable = true
    private var lastLocation: LatLng? = null
    private var lastUpdateTime: Long = 0L
    /**
     * Holds the last clicked cluster item, not a code. Its vehicle type picks fences and borders
     * when no filter applies.
     */
    private var lastClickedVehicleCode: VehicleClusterItem? = null
    private var isTopBanner = true
    /**
     * While true, vehicle list emissions are ignored.
     */
    private var isNavigatingAway = false

    /**
     * Wires every view-model flow to map drawing, banners, dialogs and navigation. Most handlers
     * only act when a value is non-null or when contentIfNotHandled yields content, so a repeated
     * or null emission does nothing.
     */
    override fun initObservers() {
        with(viewModel) {
            collectFlow(currentLocation) { location ->
                try {
                    // A null location is skipped and leaves lastLocation as it is, so the next
                    // real fix is still compared with the last applied one.
                    if (location == null) {
                        return@collectFlow
                    }

                    val last = lastLocation
                    // The first non-null fix is applied with no distance or time check, so the map
                    // centres on the user at zoom 17 right away.
                    if (last == null) {
                        // İlk kez konum alındı
                        lastLocation = location
                        updateLocationBasedFunctions(location)
                        childToParentInterface?.onAnimateToLocation(17F, false, false, true, location)
                        return@collectFlow
                    }

                    // After the first fix, a new location is applied only when both checks pass:
                    // isSignificantlyDifferentFrom with a threshold of 100f, and at least 10 000
                    // ms since lastUpdateTime. Small jitter therefore never re-centres the camera
                    // or reloads location-based data.
                    if (location.isSignificantlyDifferentFrom(last, 100f) &&
                        System.currentTimeMillis() - lastUpdateTime >= 10_000
                    ) {
                        lastLocation = location
                        updateLocationBasedFunctions(location)
                        childToParentInterface?.onAnimateToLocation(17F, false, false, true, location)
                    }
                } catch (e: Exception) {
                }
            }
            collectFlow(allFenceStateFlow) {
                it.contentIfNotHandled?.let {
                    // Fence type priority: a filter that contains type 1 wins over 3, and 3 wins
                    // over 4. For example, a filter of {3, 4} draws type 3 fences. With no
                    // matching filter, the last clicked vehicle's type decides. Anything else,
                    // including no clicked vehicle, falls back to type 1.
                    val data = when {
                        viewModel.filteredVehicleTypes.contains(1) -> viewModel.allFenceCacheModel[1]
                        viewModel.filteredVehicleTypes.contains(3) -> viewModel.allFenceCacheModel[3]
                        viewModel.filteredVehicleTypes.contains(4) -> viewModel.allFenceCacheModel[4]
                        else -> {
                            lastClickedVehicleCode.let {
                                val clickedType = it?.vehicle?.vehicleType?.id
                                when (clickedType) {
                                    1 -> viewModel.allFenceCacheModel[1]
                                    3 -> viewModel.allFenceCacheModel[3]
                                    4 -> viewModel.allFenceCacheModel[4]
                                    else -> viewModel.allFenceCacheModel[1]
                                }
                            }
                        }
                    }
                    // If the chosen type has no entry in allFenceCacheModel, nothing is drawn and
                    // the fences already on the map stay.
                    data?.let {
                        childToParentInterface?.drawFences(data)
                    }
                }
            }
            collectFlow(geoFenceBorderStateFlow) { contentIfNotHandled ->
                contentIfNotHandled.contentIfNotHandled?.let { data ->
                    val lastLoc = currentLocation.value
                    // Borders are drawn relative to the user, so without a current location
                    // nothing is drawn for this emission.
                    if (lastLoc != null) {
                        // Ride-triggered borders take precedence. A triggerFenceHasRide value of
                        // 1, 3 or 4 picks that cache entry. Any other non-null value uses the last
                        // clicked vehicle's type, then type 1.
                        val triggeredBorders = if (viewModel.triggerFenceHasRide != null) {
                            when (viewModel.triggerFenceHasRide) {
                                1 -> viewModel.bordersCacheModel[1]
                                3 -> viewModel.bordersCacheModel[3]
                                4 -> viewModel.bordersCacheModel[4]
                                else -> {
                                    // Redraw için son tıklanan item’e göre border çiz
                                    val clickedType = lastClickedVehicleCode?.vehicle?.vehicleType?.id
                                    when (clickedType) {
                                        1 -> viewModel.bordersCacheModel[1]
                                        3 -> viewModel.bordersCacheModel[3]
                                        4 -> viewModel.bordersCacheModel[4]
                                        else -> viewModel.bordersCacheModel[1]
                                    }

                                }
                            }
                        } else {
                            null
                        }
                        triggeredBorders?.let {
                            childToParentInterface?.drawGeoFenceBorders(it, lastLoc)
                        }
                        // Without ride-triggered borders, fall back to the filtered vehicle types
                        if (triggeredBorders == null) {
                            val borders = if (viewModel.filteredVehicleTypes.contains(1)) {
                                viewModel.bordersCacheModel[1]
                            } else if (viewModel.filteredVehicleTypes.contains(3)) {
                                viewModel.bordersCacheModel[3]
                            } else if (viewModel.filteredVehicleTypes.contains(4)) {
                                viewModel.bordersCacheModel[4]
                            } else {
                                viewModel.bordersCacheModel[1]
                            }
                            borders?.let {
                                childToParentInterface?.drawGeoFenceBorders(it, lastLoc)
                            }
                        }
                    }
                }
            }
            collectFlow(councilParkingPoints) {
                it?.let {
                    childToParentInterface?.onDrawCouncilParkingLocations(
                        it.parkingPoints
                    )
                }
            }
            collectFlow(listAvailablesStateFlow) { list: List<ListAvailablesModel>? ->
                if (isNavigatingAway) return@collectFlow
                list?.let { data ->
                    val allListAvailableTypes = mutableListOf<Int>()
                    // An empty filter means every vehicle is shown. Otherwise only vehicles whose
                    // type id is in the filter are kept.
                    val list = if (viewModel.filteredVehicleTypes.isEmpty()) {
                        data
                    } else {
                        data.filter { viewModel.filteredVehicleTypes.contains(it.vehicleType.id) }
                    }

                    if (data.isEmpty()) {
                        listAvailableEmptyList()
                    }

                    // Types are collected from the unfiltered data, so fences load for every
                    // vehicle type nearby, not just the filtered ones.
                    data.forEach {
                        allListAvailableTypes.add(it.vehicleType.id)
                    }

                    // Runs only while the first-init flag is set and hasRide is explicitly false.
                    // A null customerHasRideData skips it. The flag is cleared before loading, so
                    // later list emissions never reload fences. Without a location, both loads use
                    // 0.0, 0.0.
                    if (viewModel.getIsFirstInit() && viewModel.customerHasRideData?.hasRide == false) {
                        viewModel.saveIsFirstInit(false)
                        viewModel.loadDynamicFences(
                            allListAvailableTypes.distinct().toSet().toList(),
                            LatLng(
                                viewModel.currentLocation.value?.latitude ?: 0.0,
                                viewModel.currentLocation.value?.longitude ?: 0.0
                            )
                        )
                        viewModel.loadAllFences(
                            allListAvailableTypes.distinct().toSet().toList(),
                            LatLng(
                                viewModel.currentLocation.value?.latitude ?: 0.0,
                                viewModel.currentLocation.value?.longitude ?: 0.0
                            )
                        )
                    }

                    // Reclustering happens only when both hasRide and hasReservation are
                    // explicitly false. During a ride or reservation, the map keeps its current
                    // markers.
                    if (viewModel.customerHasRideData?.hasRide == false && viewModel.customerHasRideData?.hasReservation == false) {
                        childToParentInterface?.onClearCluster()
                        childToParentInterface?.onRemoveRiderRoute(clickedMarkerItem?.vehicle)
                        // If the filter removes every vehicle, the full list is clustered instead.
                        // For example, a filter of {4} over only type 1 and 3 vehicles shows all
                        // of them.
                        childToParentInterface?.onCluster(list.ifEmpty { data })
                        // The previously selected marker is looked up by code in the unfiltered
                        // data and reopened after 300 ms. The isAdded check stops the delayed
                        // click if the fragment has been detached in the meantime.
                        clickedMarkerItem?.vehicle?.code?.let { code ->
                            val targetVehicle = data.find { it.code == code }
                            targetVehicle?.let {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (isAdded) {
                                        clickMarkerAction(
                                            bundleOf(Pair("clickedItem", VehicleClusterItem(it))),
                                            false
                                        )
                                    }
                                }, 300)
                            }
                        }
                    }

                    // The closest vehicle auto-opens only when no marker is selected. With a
                    // selection, the pending value is dropped. If the fragment is not added when
                    // the post runs, the value stays set and a later list emission retries.
                    viewModel.closestVehicleToAutoOpen?.let { vehicleToOpen ->
                        if (clickedMarkerItem == null) {
                            binding.root.post {
                                if (isAdded) {
                                    handleAutoOpenClosestVehicleCard(vehicleToOpen)
                                    viewModel.closestVehicleToAutoOpen = null
                                }
                            }
                        } else {
                            viewModel.closestVehicleToAutoOpen = null
                        }
                    }
                }
            }
            collectFlow(vehicleDetailStateFlow) {
                it?.let {
                    // Writing here feeds the reservationVehicle collector below, which fills the
                    // banners and opens the reservation flow for this vehicle.
                    viewModel.reservationVehicle.value = it.toListAvailables()
                }
            }
            collectFlow(routeSelectedVehicleStateFlow) { selectedRoute ->
                selectedRoute?.let { routeModel ->
                    val userLocation = viewModel.currentLocation.value
                    // The vehicle position comes from the clicked marker first and from the
                    // fetched vehicle detail otherwise.
                    val vehicleLocation = clickedMarkerItem?.vehicle ?: viewModel.vehicleDetailStateFlow.value
                    ?.toListAvailables()
                    val vehicleLatLng = vehicleLocation?.let { v ->
                        v.latitude?.let { lat ->
                            v.longitude?.let { lng ->
                                LatLng(lat, lng)
                            }
                        }
                    }

                    // The route is drawn only when both ends are known. The zoom request below is
                    // still sent, and either location may be null in it.
                    if (userLocation != null && vehicleLatLng != null) {
                        val routeDataBundle = bundleOf(
                            "userLocation" to userLocation,
                            "vehicleLocation" to vehicleLatLng,
                            "route" to routeModel.route,
                            "distance" to routeModel.distance,
                            "duration" to routeModel.duration

                        )
                        childToParentInterface?.getChildResult("drawRouteToSelectedVehicle", routeDataBundle)
                    }

                    handleRouteForReservation(routeModel)
                    childToParentInterface?.getChildResult(
                        "animateZoomWithRoute",
                        bundleOf(
                            "route" to routeModel.route,
                            "userLocation" to userLocation,
                            "vehicleLocation" to vehicleLatLng
                        )
                    )
                }
            }

            collectFlow(ringBellStateFlow) {
                if (it == true) {
                    val model = clickedMarkerItem?.vehicle
                    // The bell toast needs a selected marker with a non-empty vehicle code to put
                    // into the message.
                    val codeModel = clickedMarkerItem?.let { model?.code }
                    if (!codeModel.isNullOrEmpty()) {
                        showCustomToast(
                            String.format(
                                PoKeys.get(PoKeyProperties.MartıScooterBellRinging),
                                codeModel
                            )
                        )
                    }
                }
            }

            collectFlow(checkBeforeRideStateFlow) {
                it?.let { data ->
                    when (data.isContinue) {
                        -1 -> {

                        }

                        0 -> {
                            // QR navigation needs a current location. Without one the ride check
                            // result is ignored.
                            currentLocation.value?.let { hereLocation ->
                                safeNavigate(
                                    RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                                        RiderQRCodeArgsModel(
                                            riderMainLocation = hereLocation,
                                            vehicleList = getAvailablesList(),
                                        )
                                    )
                                )
                            }
                        }

                        1 -> {
                            val infoMessagePayDebt =
                                String.format(
                                    PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                    data.debtAmount.formatForDisplay()
                                )

                            safeNavigate(
                                RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                    dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                        icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                        message = infoMessagePayDebt,
                                        buttonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                        callBackKey = "rideCustomerHasDebt",
                                        buttonClosesSheet = true,
                                        secondButtonText = PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
                                        showMotyLessIcon = true,
                                        iconWidth = 120,
                                        iconHeight = 120,
                                        secondButtonTextColor = com.bridatix.resource.R.color.text_primary,
                                        buttonColor = com.bridatix.resource.R.color.text_on_color,
                                        closeOnly = true,
                                        closeScreen = true
                                    )
                                )
                            )
                        }

                        2 -> {
                            val infoMessagePayDebt =
                                String.format(
                                    PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                    data.debtAmount.formatForDisplay()

                                )

                            safeNavigate(
                                RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                    dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                        icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                        buttonColor = com.bridatix.resource.R.color.text_on_color,
                                        message = infoMessagePayDebt,
                                        buttonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                        callBackKey = "rideCustomerHasDebt",
                                        buttonClosesSheet = true,
                                        closeOnly = true,
                                        closeScreen = true,
                                        iconWidth = 120,
                                        iconHeight = 120,
                                    )
                                )
                            )
                        }
                    }
                }
            }

            collectFlow(vehicleStatusCustomerHasDebt) {
                it?.contentIfNotHandled?.let {
                    // The amount comes from viewModel.currentDebtAmount, not from the event
                    // content.
                    val infoMessagePayDebt =
                        String.format(
                            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                            viewModel.currentDebtAmount.formatForDisplay()
                        )

                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicDialogFR(
                            dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                message = infoMessagePayDebt,
                                buttonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                callBackKey = "rideCustomerHasDebt",
                                buttonClosesSheet = true,
                                secondButtonText = PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
                                buttonColor = com.bridatix.resource.R.color.text_on_color,
                                closeScreen = true,
                                showMotyLessIcon = true,
                                iconWidth = 120,
                                iconHeight = 120,
                                secondButtonTextColor = com.bridatix.resource.R.color.text_primary,
                                closeOnly = true,
                            )
                        )
                    )
                }
            }

            collectFlow(rideEndStateFlow) {
                it?.let {
                    // A rideId of -1 marks a result with no ended ride, so none of the cleanup
                    // below runs.
                    if (it.rideId != -1) {
                        viewModel.setIsFreeStart(false)
                        viewModel.trackEvent(EventTypesNew.MARTI_RIDE_ENDED)
                        viewModel.saveActiveRideVehicle(null)
                        childToParentInterface?.onRemovePolyline()
                        viewModel.clearAppliedCoupons()

                        // Only the emission that flips flag from false to true opens the review
                        // screen, so a repeated ride-end result cannot push it twice while flag
                        // stays true.
                        if (viewModel.flag.compareAndSet(false, true)) {
                            safeNavigate(
                                com.bridatix.login.R.id.action_riderMainFR_to_tripEndReviewFR,
                                bundleOf("argsModel" to TripEndReviewArgsModel(
                                    vehicleType = BusinessType.MM,
                                    rate = 1,
                                    paymentRideFinishDetails = it,
                                    defaultCardDetails = when (viewModel.selectedCardType) {
                                        // A wallet payment is shown as a synthetic card with
                                        // martiCardId -2 and the CASH detail type, since there is
                                        // no real card to show.
                                        PaymentTypes.WALLET -> CardListModel(
                                            martiCardId = -2,
                                            maskedNumber = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                                            paymentDetailType = PaymentMethodTypes.CASH
                                        )

                                        else -> viewModel.getDefaultPaymentDetail.value
                                    },
                                ))
                            )
                        }
                    }
                }
            }

            collectFlow(uploadPhotoStateFlow) {
                viewModel.getDefaultPaymentDetailRequest()
            }

            collectFlow(photoAndPaymentCombinedFlow) {
                // A "-1" ride id means no active ride, so no end request is built.
                if (viewModel.activeRideId == "-1") {
                    return@collectFlow
                }

                // Ending needs both a non-empty photo tag and a payment detail. Until both have
                // arrived, emissions are ignored.
                if (it.first.isNullOrEmpty() || it.second == null) {
                    return@collectFlow
                } else {
                    endRideAction(
                        RideEndRequest(
                            rideId = viewModel.activeRideId.toInt(),
                            paymentDetailId = when (viewModel.selectedCardType) {
                                // The payment detail id is -2 for a wallet payment, and also when
                                // the card id is -1 or null. Otherwise it is the card's own id, so
                                // card 57 sends 57.
                                PaymentTypes.WALLET -> -2
                                else -> {
                                    when (it.second?.martiCardId) {
                                        -1 -> -2
                                        else -> it.second?.martiCardId ?: -2
                                    }
                                }
                            },
                            jokerTag = it.first ?: "",
                            latitude = viewModel.currentLocation.value?.latitude ?: 0.0,
                            longitude = viewModel.currentLocation.value?.longitude ?: 0.0
                        )
                    )
                }
            }

            collectFlow(riderRequestMopedStateFlow) { }

            collectFlow(vehicleStatusNotFoundError) {
                (it?.contentIfNotHandled)?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                message = viewModel.errorState
                                    ?.toString() ?: PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription),
                                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                callBackKey = "noSpeedZones",
                                buttonClosesSheet = true,
                                closeOnly = true,
                                closeScreen = true,
                                iconWidth = 120,
                                iconHeight = 120,
                            )
                        )
                    )
                }

            }
            collectFlow(vehicleStatusBadLocation) {
                (it?.contentIfNotHandled)?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                message = PoKeys.get(PoKeyProperties.micromobilityBadLocationError),
                                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                callBackKey = "rideBadLocation",
                                buttonColor = com.bridatix.resource.R.color.text_on_color,
                                buttonClosesSheet = true,
                                closeScreen = true,
                                closeOnly = true,
                                iconWidth = 120,
                                iconHeight = 120
                            )
                        )
                    )
                }

            }

            collectFlow(vehicleStatusNotTheMartiYouAreLookingFor) {
                (it?.contentIfNotHandled)?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                message = PoKeys.get(PoKeyProperties.IncorrectVehicleReservationButtonSheetDescription),
                                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                callBackKey = "rideThisIsNotTheMartiYouAreLookingFor",
                                buttonClosesSheet = true,
                                closeScreen = true,
                                buttonColor = com.bridatix.resource.R.color.text_on_color,
                                closeOnly = true,
                                iconWidth = 120,
                                iconHeight = 120
                            )
                        )
                    )
                }
            }

            collectFlow(reservationVehicle) {
                it?.let { vehicle ->
                    if (vehicle.isIncentivized == true && (vehicle.incentivizeAmount ?: 0f) > 0f) {
                        showActiveBanner(isTopBanner)

                        val incentivizedText1 = PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst)
                        val incentivizedText2 = PoKeys.withArgs("micromobilityIncentivizedCampaignTextSecond", vehicle.incentivizeAmount?.formatPrice())
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(incentivizedText1, incentivizedText2)
                        // The discount banner gets the same two parts as plain text. Only the top
                        // banner uses the styled split.
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "$incentivizedText1 $incentivizedText2"

                    } else if (vehicle.discountAmount != null) {
                        showActiveBanner(isTopBanner)

                        // The free-start suffix is added only when startingPrice is exactly 0.0f.
                        val freeText = if (vehicle.startingPrice == 0.0f)
                            " – ${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText)}"
                        else ""
                        val fullText =
                            PoKeys.withArgs(
                                "micromobilityIncentivizedCampaignPerMinuteText",
                                vehicle.discountAmount?.formatPrice()
                            ) + freeText
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = fullText
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = fullText

                    } else {
                        binding.bottomSheetTopBanner.root.gone()
                        binding.bottomSheetDiscountBanner.root.gone()
                    }
                    // Vehicle data is stored before currentModel is read, and the map and
                    // reservation flow update only when currentModel is non-null.
                    viewModel.setReservationVehicleData(vehicle)
                    viewModel.currentModel?.let { current ->
                        ensureLocationEnabled {
                            childToParentInterface?.onClearCluster()
                            childToParentInterface?.onCluster(listOf(vehicle))

                            clickMarkerAction(
                                bundleOf(Pair("clickedItem", VehicleClusterItem(vehicle)))
                            )
                        }
                        val currentFragment = getChildFragmentManager()
                            .findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView)
                        val navHostFragment = currentFragment as NavHostFragment
                        val navController = navHostFragment.navController
                        // If the reservation start screen is already showing, only the payment
                        // type is pushed to it. Navigating again would stack a second copy.
                        if (navController.currentDestination?.id == com.bridatix.login.R.id.reservationStartFR) {
                            // Aktif child fragment'a sinyal gönder
                            val activeChild = findActiveChildFragment()
                            activeChild?.getParentResult("selectedType",
                                bundleOf(
                                    "paymentType" to viewModel.selectedCardType
                                )
                            )
                        } else {
                            navController.navigate(
                                com.bridatix.login.R.id.action_start_reservationFR,
                                bundleOf(Pair("argsModel", ReservationStartArgsModel(
                                    vehicleCode = current.code,
                                    reservationTimeMillis = current.reservationTimeMillis,
                                    selectedType = viewModel.selectedCardType,
                                    vehicle = vehicle)))
                            )
                        }
                        binding.llRideContainer.visible()
                        binding.rideFlowFragmentContainerView.visible()

                        binding.swipeContainerSuperMember.root.gone()
                    }
                }
            }

            collectFlow(idNotVerifiedFlow) {
                it?.contentIfNotHandled?.let {
                    showUnverifiedUserBottomSheet()
                }
            }

            collectFlow(getCustomerDebtsStateFlow) {
                it?.contentIfNotHandled?.let {
                    // totalAmount is compared as text, so only the exact string "0.00", null or an
                    // empty string suppress the dialog.
                    if (it.totalAmount != "0.00" && it.totalAmount?.length?.compareTo(0) == 1) {
                        safeNavigate(
                            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                dynamicDialogsArgsModel = DynamicDialogsArgsModel(
                                    icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                    buttonColor = com.bridatix.resource.R.color.text_on_color,
                                    message = String.format(
                                        PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                        it.totalAmount?.formatForDisplay()
                                    ),
                                    buttonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                    callBackKey = "rideCustomerHasDebt",
                                    buttonClosesSheet = true,
                                    closeOnly = true,
                                    closeScreen = true,
                                    iconWidth = 120,
                                    iconHeight = 120,
                                )
                            )
                        )
                    }
                }
            }

            collectFlow(licenceNoUploadFlow) {
                it?.contentIfNotHandled
                    ?.let {
                        showLicenceNoUploadSheet()
                    }
            }

            collectFlow(ccFailedErrorFlow) {
                it?.contentIfNotHandled
                    ?.let {
                        showCcFailedSheet()
                    }
            }

            collectFlow(masterpassResult) { state ->
                state?.contentIfNotHandled?.let {
                    when (it) {
                        is MasterpassResult.Success.Verification.OtpRequired -> {
                            navigateOtpRequired()
                        }

                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                            navigateThreeDRequired()
                        }

                        is MasterpassResult.Success.CardList,
                        is MasterpassResult.Success.UserStatus.Linked -> {
                            // Card list and linked-user results continue to the pre-ride check.
                            // The battery level is truncated to an int and defaults to 0.
                            checkBeforeRide(
                                latitude = currentLocation.value?.latitude ?: 0.0,
                                longitude = currentLocation.value?.longitude ?: 0.0,
                                batteryLevel = batteryLevel.value?.toInt() ?: 0
                            )
                        }

                        is MasterpassResult.Success.UserStatus.NotLinked -> {
                            actionAddPaymentView(
                                masterpassType = MasterpassType.NOT_LINKED,
                            )
                        }

                        else -> {
                            actionAddPaymentView(
                                masterpassType = MasterpassType.NOT_REGISTERED,
                            )
                        }
                    }
                    // Every Masterpass outcome, success or not, re-enables the ride button that
                    // was blocked while the request ran.
                    rideButtonClickable = true
                }
            }

            collectFlow(noCcFoundError) { data ->
                data?.contentIfNotHandled
                    ?.takeIf { it }
                    ?.let {
                        viewModel.fetchCards(true)
                    }
            }

            collectFlow(viewModel.isUserVerified()) { isVerified ->
                if (isVerified == false) {
                    binding.idNotVerifiedContainer.visible()
                } else {
                    binding.idNotVerifiedContainer.gone()
                }
            }

            collectFlow(customerHasRideStateFlow) {
                it?.let {
                    // Free start is cleared only on an explicit hasRide false. A null hasRide
                    // leaves it as it is.
                    if (it.hasRide == false) {
                        viewModel.setIsFreeStart(false)
                    }

                    viewModel.setCustomerHasRideData(it)
                    // Screen priority is ride, then reservation, then the vehicle list. hasRide
                    // true with hasReservation true gives RIDE_START.
                    val type =
                        if (it.hasRide == true) RiderFragmentType.RIDE_START else if (it.hasReservation == true) RiderFragmentType.RESERVATION_START else RiderFragmentType.RESERVATION
                    viewModel.setRideType(type)
                    navigationSelector(type, it)

                    // Slow-speed info is requested once while slowSpeedAreaInfoCalled stays true,
                    // with a 1500 ms delay. The flag is set before posting, so repeated ride
                    // emissions do not queue more requests.
                    if (it.hasRide == true && !viewModel.slowSpeedAreaInfoCalled) {
                        viewModel.setSlowSpeedAreaInfoCalled(true)

                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.getSlowSpeedAreaInfo()
                        }, 1500)
                    }

                    // The widget gets only the two ride flags from each status emission.
                    viewModel.triggerWidgetUpdate(
                        CustomerHasRideData(
                            hasRide = it.hasRide,
                            hasReservation = it.hasReservation
                        )
                    )
                }
            }

            collectFlow(slowSpeedAreaInfoStateFlow) { event ->
                event?.contentIfNotHandled?.data?.let { area ->
                    if (area.anySlowSpeedArea == true) {
                        showSlowSpeedAreaBottomSheet(area.slowSpeedArea)
                    } else {
                        Timber.d("No slow speed area detected")
                    }
                }
            }

            collectFlow(walletInsufficientBalance) { event ->
                event?.contentIfNotHandled?.let {
                    actionWalletInsufficientBalance()
                }
            }
        }
    }
}
