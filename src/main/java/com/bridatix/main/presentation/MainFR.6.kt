package com.bridatix.main.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.domain.entitiy.request.LatLonRequest
import com.bridatix.login.util.AgreementType
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.util.vibrateOnDriverMatching
import com.bridatix.widget.domain.model.PassengerInfoData
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainFR :
    Hilt_MainFR<FragmentMainBinding, MainVM>(), ParentToChildInterface, ChildToParentInterface {

    private lateinit var domainButtonManager: DomainButtonManager
    /**
     * Flags marking which action started the pending rules check. All three are cleared on a rules
     * error.
     */
    private var isCheckRulesClickShortCut = false
    private var isCheckRulesClickTransfer = false
    private var isCheckRulesClickTransferRepeat = false
    /**
     * Kept across the rules check and the transfer pre-check; cleared on navigation or on a
     * pre-check error.
     */
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null
    private var transferSkipPlannedTrips: Boolean = false
    private var lastDriverLoadTime = 0L
    /**
     * Null until the first location arrives. After that it holds the position of the last driver
     * reload.
     */
    private var lastLocation: LatLng? = null
    private var shouldSkipReviewBottomSheet = false
    /**
     * Resumed after a successful booking cancel and dropped when the cancel fails.
     */
    private var pendingPartnerRideContext: PendingPartnerRideContext? = null
    private var pendingPartnerRideSource: String? = null
    private var pendingPartnerRidePickup: LatLng? = null
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)
    private val forceTouchShortcutCoordinator = ForceTouchShortcutCoordinator()
    /**
     * Must be assigned before isCheckRulesClickShortCut is set, since the shortcut branch reads
     * it.
     */
    private lateinit var lastShortcutItem: ShortcutAddressModel
    /**
     * When set, these args supply every field except the addresses of the trip confirm screen.
     */
    private var pendingShortcutTripConfirmArgs: TripConfirmArgsModel? = null


    private fun observer() {
        viewModelScope { vm ->
            vm.apply {
                collectFlow(viewModel.showMotionlessPopup) {
                    showMotionlessPopup()
                }
                // This covers a popup that is already due when collection starts, which the flow
                // alone may not deliver.
                if (viewModel.shouldShowMotionlessPopupImmediately()) {
                    showMotionlessPopup()
                }
                collectFlow(customerHasPopupFlow) { model ->
                    model?.let { handleCustomerHasPopup(it) }
                }
                collectFlow(getDebt) { debt ->
                    debt?.let {
                        setDebtView(debt)
                    }
                }
                collectFlow(shortcutAddressFlow) { shortcuts ->
                    if (shortcuts.isNotEmpty()) {
                        initShortcutAdapter(shortcuts)
                        setShortcutVisibility(View.VISIBLE)
                    } else {
                        setShortcutVisibility(View.GONE)
                    }
                }
                collectFlow(viewModel.forceTouchAddressesFlow) { items ->
                    when (val resolution = forceTouchShortcutCoordinator.resolveLauncherAddress(items)) {
                        is ForceTouchShortcutCoordinator.AddressResolution.Ride -> {
                            // The launcher key is removed before acting so that the same shortcut
                            // request is not handled again.
                            arguments?.remove("launcherShortcutAddressType")
                            requestForceTouchRide(resolution.item)
                        }
                        is ForceTouchShortcutCoordinator.AddressResolution.AddAddress -> {
                            arguments?.remove("launcherShortcutAddressType")
                            requestForceTouchAddAddress(resolution.type)
                        }
                        null -> Unit
                    }
                }
                collectFlow(campaignListFlow) { list ->
                    if (!list.isNullOrEmpty()) {
                        initCampaignAdapter(list)
                        binding.llBannerView.visible()
                    } else {
                        binding.llBannerView.gone()
                    }

                    // The banner visibility changes the layout height, so the parent is asked to
                    // restore it after every campaign update.
                    childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
                }
                // The Rive animation starts only once campaign, shortcut and debt loads all report
                // done. distinctUntilChanged drops repeated true values, but a drop to false and
                // back to true starts it again.
                combine(
                    viewModel.campaignLoadDone,
                    viewModel.shortcutLoadDone,
                    viewModel.debtLoadDone
                ) { campaign, shortcut, debt ->
                    campaign && shortcut && debt
                }
                    .distinctUntilChanged()
                    .onEach { allDone ->
                        if (allDone)
                            binding.viewHandler.initRiveAnimation()
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                collectFlow(driverMarkerFlow) { res ->
                    res?.let {
                        childToParentInterface?.onAnimatedMarker(it)
                    }
                }
                collectFlow(vm.listAvailablesFlow) { res ->
                    viewModel.setNotInFence(res.isNullOrEmpty())
                    res?.let { childToParentInterface?.onCluster(it) }
                }
                collectFlow(checkRulesFlow) { res ->
                    res?.let {
                        // contentIfNotHandled consumes the event, so a replayed value does not
                        // start navigation again. The default branch below therefore reads the
                        // businessType with peekContent.
                        if (it.contentIfNotHandled != null) {
                            // Only the first set flag is handled, in this order: shortcut,
                            // transfer, repeat transfer. With none set, the default demand and
                            // select-address path runs. Each branch clears its own flag before
                            // acting.
                            when {
                                isCheckRulesClickShortCut -> {
                                    isCheckRulesClickShortCut = false
                                    val pendingArgs = pendingShortcutTripConfirmArgs
                                    lastShortcutItem.run {
                                        val name = when (addressType) {
                                            AddressType.HOME -> PoKeys.get(PoKeyProperties.addressShortcutHome)
                                            AddressType.WORK -> PoKeys.get(PoKeyProperties.addressShortcutWork)
                                            else -> title
                                        }

                                        val shortcutDestinationId = MyAddressesModel(
                                            name = name,
                                            address = name,
                                            googlePlaceId = placeId
                                        ).takeUnless {
                                            // Coordinates take precedence over the place id when
                                            // both exist. The `!!` below rely on
                                            // hasDestinationCoordinates() being true only when
                                            // both values are present.
                                            hasDestinationCoordinates()
                                        } ?: MyAddressesModel(
                                            name = name,
                                            address = name,
                                            destinationLocation = (MyLocation(
                                                lat = destinationLatitude!!,
                                                lon = destinationLongitude!!
                                            )),
                                            addressType = SelectAddressType.DESTINATION
                                        )
                                        // The pickup comes first and the destination second. The
                                        // pickup uses the pending partner pickup when set,
                                        // otherwise the current location. Both coordinates are
                                        // null when neither is known.
                                        val destinations = arrayListOf(
                                            MyAddressesModel(
                                                name = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
                                                destinationLocation = MyLocation(
                                                    lat = (pendingPartnerRidePickup ?: viewModel.currentLoc)?.latitude,
                                                    lon = (pendingPartnerRidePickup ?: viewModel.currentLoc)?.longitude
                                                )
                                            ),
                                            shortcutDestinationId
                                        )

                                        // With neither a place id nor coordinates, nothing
                                        // navigates. The partner source, partner pickup and
                                        // pending shortcut args then stay set, but the shortcut
                                        // flag is already cleared.
                                        if (placeId != null || hasDestinationCoordinates()) {
                                            val partnerSource = pendingPartnerRideSource
                                            pendingPartnerRideSource = null
                                            pendingPartnerRidePickup = null
                                            // Pending shortcut args keep all their fields,
                                            // including their own attribution source. The partner
                                            // source only fills a null attribution.
                                            val tripConfirmArgs = pendingArgs?.copy(
                                                myAddressesModel = destinations,
                                                partnerAttributionSource = pendingArgs.partnerAttributionSource ?: partnerSource
                                            ) ?: TripConfirmArgsModel(
                                                myAddressesModel = destinations,
                                                isToros = viewModel.isToros,
                                                partnerAttributionSource = partnerSource
                                            )
                                            pendingShortcutTripConfirmArgs = null
                                            if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
                                                // Close the open bottom sheet first, then navigate
                                                findNavController().popBackStack()
                                                lifecycleScope.launch {
                                                    safeNavigate(
                                                        MainFRDirections.actionMainFrToTripConfirmFR(tripConfirmArgs)
                                                    )
                                                }
                                            } else {
                                                safeNavigate(
                                                    MainFRDirections.actionMainFrToTripConfirmFR(tripConfirmArgs)
                                                )
                                            }
                                        }
                                    }
                                }

                                isCheckRulesClickTransfer -> {
                                    isCheckRulesClickTransfer = false
                                    val skipPlannedTrips = transferSkipPlannedTrips
                                    transferSkipPlannedTrips = false
                                    // The flag is read and reset first so that a later transfer
                                    // check does not reuse it.
                                    viewModelScope { transferSkipPlannedTripsCheck(skipPlannedTrips, this@MainFR) }
                                }

                                isCheckRulesClickTransferRepeat -> {
                                    isCheckRulesClickTransferRepeat = false
                                    // The pickup is replaced by the current location with its
                                    // place id cleared, and only the first drop-off is kept. Stops
                                    // [A, B, C] become [current, B]. A null current location gives
                                    // a null pickup location.
                                    pendingRepeatTransferArgs?.myAddressesModel?.let { stops ->
                                        val user = viewModel.currentLoc
                                        // The pickup moves to the current location; only the first drop-off is kept
                                        val updatedStops = listOfNotNull(
                                            stops.firstOrNull()?.copy(
                                                googlePlaceId = null,
                                                destinationLocation = user?.let {
                                                    MyLocation(
                                                        it.latitude,
                                                        it.longitude
                                                    )
                                                }
                                            ),
                                            stops.getOrNull(1)
                                        )
                                        // Storing the rewritten stops lets transferPreCheckState
                                        // navigate with them. If myAddressesModel is null, the
                                        // branch returns and the pending args stay as they are.
                                        pendingRepeatTransferArgs = pendingRepeatTransferArgs?.copy(
                                            myAddressesModel = updatedStops
                                        )
                                        viewModel.transferPreCheck(updatedStops)
                                    } ?: return@collectFlow
                                }

                                else -> {
                                    viewModel.executeWithLocation {
                                        if (res.peekContent().businessType == BusinessType.COURIER)
                                            viewModel.courierDemand(
                                                LatLonStringRequest(latitude.toString(), longitude.toString())
                                            ).also {
                                                viewModel.saveDemandRequestLatLon(latitude, longitude)
                                            }
                                        else
                                            viewModel.demand(LatLonRequest(latitude, longitude))
                                                .also {
                                                    viewModel.saveDemandRequestLatLon(latitude, longitude)
                                                }
                                    }

                                    // Reservations go to planned trips instead of address
                                    // selection, but the demand request above has already been
                                    // sent.
                                    if (vm.selectedDateType == SelectedDateType.RESERVE) {
                                        navigateTo(
                                            MainFRDirections.actionGlobalPlannedTrips(
                                                plannedTripsType = PlannedTripsType.MAIN
                                            )
                                        )
                                        return@collectFlow
                                    }

                                    // A missing businessType falls back to TAG.
                                    val args = SelectAddressArgsModel(
                                        businessType = res.peekContent().businessType
                                            ?: BusinessType.TAG,
                                        selectedDateType = viewModel.selectedDateType,
                                        currentLoc = viewModel.currentLoc,
                                        isToros = viewModel.isToros
                                    )

                                    val destination =
                                        MainFRDirections.actionMainFrToSelectAddressFR(args)

                                    if (isMasterpassLinkDialogVisible()) {
                                        // Close the Masterpass link dialog first, then navigate
                                        findNavController().popBackStack()
                                        lifecycleScope.launch {
                                            safeNavigate(destination)
                                        }
                                    } else {
                                        // Outside the main screen the destination is dropped,
                                        // because the action starts from mainFr.
                                        if (findNavController().currentDestination?.id == R.id.mainFr)
                                            safeNavigate(destination)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reset the pending check-rules state and show the error
                collectFlow(checkRulesFlowError) { error ->
                    error?.let {
                        it.contentIfNotHandled?.let { errorMessage ->
                            isCheckRulesClickTransfer = false
                            isCheckRulesClickTransferRepeat = false
                            transferSkipPlannedTrips = false
                            pendingRepeatTransferArgs = null
                            clearPendingShortcutTripConfirmState()
                            setCheckRulesError(errorMessage)
                        }
                    }
                }
                collectFlow(transferPreCheckState) {
                    // Navigation needs both pending repeat args with stops and a true pre-check
                    // result. The args are cleared before navigating so a later emission cannot
                    // open the pick-up time screen twice. Only the stops are carried into the new
                    // TripConfirmArgsModel.
                    val currentArgs = pendingRepeatTransferArgs ?: return@collectFlow
                    val myAddressesModel = currentArgs.myAddressesModel ?: return@collectFlow
                    if (!it) return@collectFlow
                    pendingRepeatTransferArgs = null
                    safeNavigate(
                        MainFRDirections.actionGlobalTransferPickUpTime(
                            TransferPickUpTimeArgsModel(
                                tripConfirmArgsModel = TripConfirmArgsModel(
                                    myAddressesModel = myAddressesModel
                                ),
                                isInfoDialog = true
                            )
                        )
                    )
                }
                collectFlow(transferPreCheckErrorState) { error ->
                    error.contentIfNotHandled?.let {
                        pendingRepeatTransferArgs = null
                        // These two codes show the blocking dialog, and any other code shows a
                        // toast. In both cases the text is looked up by the code itself and falls
                        // back to a fixed message when the lookup is empty.
                        if (it == "NO_SERVICE_AVAILABLE" ||
                            it == "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE"
                        ) {
                            val backendMessage = PoKeys.get(it)
                            showTransferRepeatAddressBlockedDialog(
                                backendMessage.ifEmpty { PoKeys.get(PoKeyProperties.TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE) }
                            )
                            return@collectFlow
                        }
                        val backendMessage = PoKeys.get(it)
                        showCustomToast(backendMessage.ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) })
                    }
                }
                collectFlow(passengerInfoFlow) { res ->
                    res?.let {
                        // When the coordinator handles the update and returns true, everything
                        // below is skipped for this emission, including the widget data and the
                        // user ids.
                        if (forceTouchShortcutCoordinator.onPassengerInfoUpdated(
                                passengerInfo = it,
                                isRideActive = viewModel.isRideActive(),
                                isRideReservation = viewModel.isRideReservation(),
                                showFavoritePlaceDeletedToast = { showCustomToast(PoKeys.get(PoKeyProperties.favoritePlaceDeleted)) },
                                showActiveRideNotAllowedToast = { showActiveRideNotAllowedOnForceTouchDialog() }
                            )
                        ) {
                            return@collectFlow
                        }
                        // The motionless tracker runs only during an active TAG trip and is
                        // stopped in every other case.
                        if (it.hasTrip == true && viewModel.businessType() == BusinessType.TAG) {
                            vm.motionlessTracker.start()
                        } else {
                            vm.motionlessTracker.stop()
                        }
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = it.bookingStatus,
                                tripStatus = it.tripStatus,
                                hasBooking = it.hasBooking ?: false,
                                hasTrip = it.hasTrip ?: false
                            )
                        )
                        // Only an explicit false counts here; a null hasTrip leaves the dialog and
                        // the fraud status unchanged.
                        if (it.hasTrip == false) {
                            if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR))
                                navigateBack()

                            viewModel.setFraudStatus(false)
                        }

                        // Analytics user ids are set only when a uuid is present.
                        it.uuid?.let { uid ->
                            viewModel.setFirebaseUserId(uid)
                            viewModel.setMixpanelUserId(uid)
                            viewModel.setNewRelicUserId(uid)
                            setFirebaseUserProperties()
                        }

                        if (it.isTCKNValid) {
                            // The onboarding flag is cleared before opening so the web view opens
                            // once. The review and dynamic sheets are popped first so neither
                            // stays above it.
                            val shouldOpenTagOnboarding = viewModel.unhandledTagOnboarding &&
                                    viewModel.tagOnboardingEnabledRemoteConfig()
                            if (shouldOpenTagOnboarding) {
                                viewModel.clearUnhandledTagOnboarding()
                                if (isCurrentDialogVisible(R.id.reviewBottomSheetDialogFragment)) {
                                    findNavController().popBackStack(
                                        R.id.reviewBottomSheetDialogFragment,
                                        true
                                    )
                                }
                                if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
                                    findNavController().popBackStack(
                                        R.id.dynamicBottomSheetFR,
                                        true
                                    )
                                }
                                openTagOnboardingWebView()
                            }
                            binding.bottomSheetMessageView.root.gone()
                        } else {
                            binding.bottomSheetMessageView.root.visible()
                        }

                        // The isInitialized guard covers passenger info arriving before
                        // domainButtonManager is set. For a transfer the return also skips saving
                        // the first name, the TCKN flag and the Toros handling for this emission.
                        if (it.isSearchingAgain && this@MainFR::domainButtonManager.isInitialized) {
                            if (viewModel.isTransfer()) return@collectFlow
                            domainButtonManager.updateDomainStatusForSearching(viewModel.businessType() == BusinessType.COURIER)
                        }
                        viewModel.saveUserFirstName(it.name ?: "")
                        vm.saveIsTCKNValid(it.isTCKNValid)

                        if (it.isToros)
                            binding.mainViewSearchBar.btnTagReservation.gone()
                    }
                }

                collectFlow(viewModel.readyForLandingPageViewedEvent) {
                    viewModel.sendLandingPageEventIfNeeded()
                }

                collectFlow(getLastCompletedTripFlow) { res ->
                    res?.let {
                        it.contentIfNotHandled?.let { model ->
                            if (model.id == null || shouldSkipReviewBottomSheet) return@collectFlow
                            val lastReviewdTripId = viewModel.lastReviewedTripId.value
                            // `!=` binds looser than `?:`, so this compares against `model.id ?:
                            // 0`. The sheet is considered when no trip has been reviewed yet (0 or
                            // null) or when the last reviewed id differs, e.g. last 41 and
                            // completed 42.
                            if (lastReviewdTripId == 0 ||
                                lastReviewdTripId == null ||
                                lastReviewdTripId != model.id ?: 0
                            ) {
                                if (!model.isReviewed) {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        // The start location falls back to the district when
                                        // mainText is blank.
                                        val reviewArgs = ReviewArgsModel(
                                            startLoc = model.origin?.mainText
                                                ?.takeIf { it.isNotBlank() }
                                                ?: model.origin?.district ?: "",
                                            endLoc = model.destination?.mainText ?: "",
                                            endDate = model.endDate ?: "",
                                            tripId = model.id ?: 0,
                                            isReviewTrip = true,
                                            businessType = if (model.isPackage) BusinessType.COURIER else BusinessType.TAG,
                                            isFavoriteByDriver = model.favoriteDriver,
                                            isFavoriteByPassenger = model.favoriteDriver
                                        )
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToReviewBottomSheetDialogFragment(
                                                reviewArgs
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                collectFlow(masterpassResult) { res ->
                    res?.let {
                        it.contentIfNotHandled?.let {
                            when (it) {

                                is MasterpassResult.Success.UserStatus.NotLinked -> {
                                    checkMasterpassPassDialog()
                                }

                                is MasterpassResult.Success.Verification.OtpRequired -> {
                                    navigateOtpRequired()
                                }

                                is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                                    navigateThreeDRequired()
                                }

                                else -> {}
                            }
                        }
                    }
                }

                collectFlow(bookingInfoResponse) { res ->
                    res?.let {
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = res.status,
                                tripStatus = null,
                                hasBooking = true,
                                hasTrip = false
                            )
                        )
                        if (it.isInPaymentProcess) {
                            // popBackStack with inclusive false keeps mainFr, so the search-driver
                            // action starts from the main screen.
                            if (findNavController().currentDestination?.id != R.id.mainFr) {
                                findNavController().popBackStack(R.id.mainFr, false)
                            }
                            val searchArgs = setSearchFrArgs(
                                isReservation = true,
                                cardLabel = it.bookingPaymentInfo?.detail?.cardLabel
                            )
                            navigateTo(
                                MainFRDirections.actionMainFrToSearchDriverFR(
                                    searchDriverArgsModel = searchArgs
                                )
                            )
                        }
                    }
                    // These run after every booking info emission, null included.
                    handleRepeatTripConfirmRequest()
                    handleRepeatTransferConfirmRequest()
                    // Skip the widget trip confirm request while a partner ride is pending
                    if (pendingPartnerRideContext == null) handleWidgetTripConfirmRequest()
                }

                collectFlow(currentLocation) {
                    if (it != null) {
                        viewModel.currentLoc = it
                        // The first non-null location runs the one-time setup: the driver load,
                        // the widget shortcut, the partner ride bundle and the shortcut addresses.
                        // Later fixes only go through the throttle below.
                        if (lastLocation == null) {
                            lastLocation = it
                            loadAvailableDrivers()
                            handleWidgetShortcutClick(it)
                            consumePartnerRideBundleIfPresent(it)
                            vm.getShortcutAddress(it.toLatLonModel())
                        } else {
                            // Drivers reload only when the fix is at least 100 from lastLocation
                            // and at least 10000 ms have passed since lastDriverLoadTime.
                            // lastLocation advances only on a reload, so small moves add up: steps
                            // of 60 and then 50 give 110 from the anchor, which triggers a reload
                            // once the wait has also passed.
                            val isEnoughDistance = calculateDistance(lastLocation!!, it) >= 100
                            val isEnoughWaitTime =
                                System.currentTimeMillis() - lastDriverLoadTime >= 10000

                            if (isEnoughDistance && isEnoughWaitTime) {
                                loadAvailableDrivers()
                                lastLocation = it
                            }
                        }
                    }
                }

                collectFlow(verificationStatus) {
                    it?.let {
                        when (it) {
                            ProfileVerificationStatus.VERIFIED -> binding.bottomSheetMessageView.root.gone()
                            ProfileVerificationStatus.WAITING -> {
                                binding.bottomSheetMessageView.root.gone()
                                fadeInActiveDomainLayout()
                            }

                            // Rejected users are handled the same as unverified ones.
                            ProfileVerificationStatus.UNVERIFIED -> handleUnverifiedUser()
                            ProfileVerificationStatus.REJECTED -> handleUnverifiedUser()
                        }
                    }
                }

                collectFlow(viewModel.locationPermissionDeniedStateFlow) {
                    // A null event or one that has already been handled counts as false.
                    val showLocationPermissionAlert = it?.contentIfNotHandled ?: false
                    if (showLocationPermissionAlert) {
                        safeNavigate(
                            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                                DynamicDialogsArgsModel(
                                    iconRes = com.bridatix.resource.R.drawable.ic_location_denied,
                                    title = PoKeys.get(PoKeyProperties.locationPermissionRequestTitle),
                                    description = PoKeys.get(PoKeyProperties.locationPermissionRequestDescription),
                                    primaryButtonText = PoKeys.get(PoKeyProperties.locationPermissionRequestPrimaryButtonTitle),
                                    secondButtonText = PoKeys.get(PoKeyProperties.locationPermissionRequestSecondaryButtonTitle),
                                    backgroundDim = true,
                                    animationEnter = true,
                                    isLeftButtonTyped = true,
                                    showClosePage = true,
                                    requestKey = "rideLocationPermissionDenied",
                                    buttonTextColor = com.bridatix.resource.R.color.text_primary,
                                    buttonBackground = com.bridatix.resource.R.color.text_on_color,
                                    iconWidth = 144,
                                    iconHeight = 144
                                )
                            )
                        )
                    }
                }

                // The key matches the requestKey of the permission sheet above; only a true result
                // opens the settings.
                getParentResultExt("rideLocationPermissionDenied") { bundle ->
                    if (bundle?.getBoolean("result") == true) {
                        openAppSettings()
                    }
                }

                collectFlow(passengerSocketCompleteFlow) {
                    it?.let {
                        val mixPanelEvents = if (it.isPackage) {
                            EventTypesNew.COURIER_TRIP_ENDED
                        } else {
                            EventTypesNew.TRIP_ENDED
                        }
                        // A card payment is inferred from the last four digits being present,
                        // otherwise cash. Missing values go into the event as 0.0f, 0, -99 or an
                        // empty string.
                        val paymentMethod = if (it.bookingPaymentInfo?.detail?.lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD else PaymentMethodTypes.CASH
                        val eventProperties: Map<String, Any> = mapOf(
                            PropertyName.DISTANCE.toString() to (it.distance ?: 0.0f),
                            PropertyName.TRIP_AMOUNT.toString() to (it.totalPrice ?: 0),
                            PropertyName.PAYMENT_METHOD.toString() to paymentMethod.eventString,
                            PropertyName.CURRCENCY.toString() to "TRY",
                            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (it.vehicleType?.id ?: -99),
                            PropertyName.COUPON_CODE.toString() to (it.promoCode ?: ""),
                        )

                        viewModel.trackEvent(
                            mixPanelEvents, eventProperties, listOf(
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.AMPLITUDE,
                                EventTarget.DENGAGE
                            )
                        )
                        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR))
                            navigateBack()
                        setShortcutVisibility(View.VISIBLE)
                        fadeInActiveDomainLayout()
                        safeNavigate(
                            MainFRDirections.actionMainFrToTripEndReviewFR(
                                TripEndReviewArgsModel(viewModel.businessType(), -1, null, null)
                            )
                        )
                        childToParentInterface?.clearTripVehicleMarker()
                    }
                }
                // The account view is set up only when passenger info exists, hasTrip is false,
                // and there is no ride state. Otherwise it is hidden.
                combine(
                    passengerInfoFlow,
                    customerHasRideStateFlow,
                    ::Pair
                ).onEach { (model, hasRide) ->
                    if (model != null && model.hasTrip == false && !hasRide) {
                        binding.mainViewSearchBar.customerHasRideView.setupAccountComposeView(this, viewModel)
                    } else {
                        binding.mainViewSearchBar.customerHasRideView.apply { gone() }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

                collectFlow(passengerSocketSearchAgainState) {
                    if (it == true) {
                        // Passenger info is requested again so the screen reflects the new search.
                        viewModel.socketGetPassengerInfo(Outgoing.GetPassengerInfo)

                        if (this@MainFR::domainButtonManager.isInitialized) {
                            if (viewModel.isTransfer()) return@collectFlow
                            domainButtonManager.updateDomainStatusForSearching(viewModel.businessType() == BusinessType.COURIER)
                        }
                    }
                }

                collectFlow(passengerSocketBookingApprovedState) {
                    // A driver match opens dispatch only from the main screen, and the phone
                    // vibrates only in that case.
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        requireContext().vibrateOnDriverMatching()
                        safeNavigate(
                            MainFRDirections.actionMainFrToDispatchFR(
                                DispatchArgsModel(
                                    "",
                                    viewModel.businessType(),
                                    viewModel.isToros
                                )
                            )
                        )
                    }
                }
                collectFlow(checkFraudStateFlow) { state ->
                    state.contentIfNotHandled?.let { isFraudAccount ->
                        showFraudPopUp()
                    }
                }
                // A pending user agreement shows the agreement popup and holds back the Masterpass
                // check. A successful signature re-runs the agreement check, which then reaches
                // checkMasterpass.
                collectFlow(checkAgreementsStateFlow) { agreementsModelWrapper ->
                    agreementsModelWrapper.contentIfNotHandled?.result?.let { agreements ->
                        if (agreements.isNotEmpty()) {
                            val hasUserAgreement = agreements.any {
                                it.id == AgreementType.USER_AGREEMENT.value
                            }
                            if (hasUserAgreement) {
                                showAgreementsPopUp()
                            } else {
                                viewModel.checkMasterpass()
                            }
                        } else {
                            viewModel.checkMasterpass()
                        }
                    }
                }

                collectFlow(agreementSignResponse) { agreementSign ->
                    if (agreementSign == true) {
                        viewModel.checkAgreements()
                    }
                }

                collectFlow(reservationReminderFlow) { reminderList ->
                    if (!reminderList.isNullOrEmpty()) {
                        // Only the first reminder's start time is shown.
                        reminderList.firstOrNull()?.reservationStartTime?.let { time ->
                            showReminderUi(time)
                        }
                    } else {
                        hideReminderUi()
                    }
                }

                collectFlow(transferReminderFlow) { reminderList ->
                    if (!reminderList.isNullOrEmpty()) {
                        reminderList.firstOrNull()?.transferStartTime?.let { time ->
                            showTransferReminderUi(time)
                        }
                    } else {
                        hideTransferReminderUi()
                    }
                }

                // The coordinator may consume the cancel result; when it returns true, none of the
                // handling below runs.
                collectFlow(viewModel.cancelBookingSuccess) { success ->
                    if (forceTouchShortcutCoordinator.onCancelBookingResult(
                            success,
                            { viewModel.socketGetPassengerInfo(Outgoing.GetPassengerInfo) }
                        )
                    ) {
                        return@collectFlow
                    }
                    if (success) {
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = null,
                                tripStatus = null,
                                hasBooking = false,
                                hasTrip = false
                            )
                        )
                        // Resume the pending partner ride after the booking is cancelled
                        pendingPartnerRideContext?.let { ctx ->
                            pendingPartnerRideContext = null
                            applyPartnerRideFromDeeplink(ctx.pickup, ctx.destLat, ctx.destLng, ctx.source)
                        }
                        // The in-flight flag is reset after the partner ride resumes. On failure
                        // it is reset only when a partner ride was pending.
                        partnerRideCancelBookingInFlight.set(false)
                        handleWidgetTripConfirmNavigation()
                    } else {
                        // Cancel failed: drop the pending partner ride
                        if (pendingPartnerRideContext != null) {
                            pendingPartnerRideContext = null
                            partnerRideCancelBookingInFlight.set(false)
                        }
                    }
                }

                collectFlow(viewModel.mainPageCampaignUiState) { state ->
                    state?.let { uiState ->
                        domainButtonManager.updateBadges(uiState.tagBadge, uiState.courierBadge)
                        updateCampaignBanner(uiState.banner)
                    }
                }

                collectFlow(viewModel.midasCampaignDetail) { event ->
                    event?.contentIfNotHandled?.let { campaignModel ->
                        safeNavigate(MainFRDirections.actionGlobalCampaignDetailFR(campaignModel))
                    }
                }

                socketIncoming()
                permissionObserver()
            }
        }
    }

}
