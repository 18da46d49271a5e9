package com.bridatix.main.presentation

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.response.isRelevantTripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class MainFR : BaseMapFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    // ---------------------------------------------------------------------------------------------
    // PRIVATE PROPERTIES
    // ---------------------------------------------------------------------------------------------

    private var isCheckRulesClickShortCut = false

    private var pendingTransferCreateAnother = false

    private lateinit var permissionHandler: PermissionHandler

    private val forceTouchShortcutCoordinator = ForceTouchShortcutCoordinator()

    override fun initListeners() {
        // The result bundle is ignored; any result under this key only raises the flag.
        setFragmentResultListener("transferCreateAnother") { _, _ ->
            pendingTransferCreateAnother = true
        }

        viewBindingScope {
            // Handle pending launcher shortcuts once the view is laid out
            binding.root.post {
                if (forceTouchShortcutCoordinator.hasPendingLauncherAddress()) {
                    handlePendingLauncherShortcutAddress()
                }
                if (forceTouchShortcutCoordinator.hasPendingLauncherFlow()) {
                    handlePendingLauncherShortcutFlow()
                }
            }
            // Listener for mainViewSearchBar click
            mainViewSearchBar.mainViewSearchBar.setOnClickListener {
                // This check comes first so that a transfer with a passenger trip always shows the
                // passenger-trip sheet, even when a ride is also active.
                if (viewModel.isTransfer() && viewModel.isHasPassengerTrip()) {
                    showHasPassengerTripBottomSheet()
                    return@setOnClickListener
                }

                // An active or reserved ride takes precedence over a courier passenger trip. Each
                // blocking case returns before location permission is requested.
                if (viewModel.isRideActive() || viewModel.isRideReservation()) {
                    showHasRideBottomSheet()
                    return@setOnClickListener
                } else if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.COURIER) {
                    showHasPassengerTripBottomSheet()
                    return@setOnClickListener
                }

                permissionHandler.requestLocationPermissions(
                    this@MainFR,
                    {
                        // A rules check runs only when there is neither a trip status nor a
                        // booking status. Otherwise the tap resumes the screen that matches the
                        // current status.
                        if (viewModel.tripStatus() == null && viewModel.bookingStatus() == null) {
                            isCheckRulesClickShortCut = false
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLonModel = loc.toLatLonModel())
                            }
                        } else {
                            // Only booking statuses 1, 2, 7 and 8 navigate from here; any other
                            // value, including null, does nothing in this block. Unlike
                            // navigateToActiveBookingScreens, status 6 is not handled.
                            when (viewModel.bookingStatus()) {
                                1 -> {
                                    // Navigation happens only while the main screen is the current
                                    // destination. This keeps repeated taps, or a screen already
                                    // shown, from pushing the same target again.
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        Timber.d("Widget: Navigating to TripConfirm from llCurrentLocation click listener")
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToTripConfirmFR(
                                                TripConfirmArgsModel(
                                                    isLocationVisible = true,
                                                    isToros = viewModel.isToros()
                                                )
                                            )
                                        )
                                    }
                                }

                                7, 8 -> {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToDispatchFR(
                                                dispatchArgsModel = DispatchArgsModel(
                                                    eta = "",
                                                    type = viewModel.businessType(),
                                                    isToros = viewModel.isToros()
                                                )
                                            )
                                        )
                                    }
                                }

                                2 -> {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToSearchDriverFR(setSearchFrArgs())
                                        )
                                    }
                                }
                            }
                            // A null trip status is passed as -1 so the check always gets an Int.
                            // If a booking branch has already navigated away, the destination
                            // guard below keeps a second screen from being pushed.
                            if (isRelevantTripStatus(viewModel.tripStatus() ?: -1)) {
                                if (findNavController().currentDestination?.id == R.id.mainFr) {
                                    safeNavigate(
                                        MainFRDirections.actionMainFrToTripFragment(
                                            TripFragmentArgsModel(viewModel.businessType(), viewModel.isToros())
                                        )
                                    )
                                }
                            }
                        }
                    },
                    { viewModel.onLocationPermissionDeniedForScooter() },
                    { viewModel.onLocationPermissionDeniedForScooter() }
                )
            }
            // Listener for reservation button
            mainViewSearchBar.btnTagReservation.setOnClickListener {
                // A reservation is refused when there is any active or reserved ride, or any trip
                // or booking status. Both the pop-up event and the click event (with IN_TRIP true)
                // are tracked.
                if (viewModel.isRideActive() || viewModel.isRideReservation() || viewModel.tripStatus() != null || viewModel.bookingStatus() != null) {
                    showReservationError()

                    viewModel.trackEvent(
                        EventTypesNew.RESERVATION_NOT_ALLOWED_POP_UP_VIEWED
                    )

                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_RESERVATION_CLICKED,
                        mapOf(
                            PropertyName.IN_TRIP.toString() to true.toTF(),
                        )
                    )
                } else {
                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_RESERVATION_CLICKED,
                        mapOf(
                            PropertyName.IN_TRIP.toString() to false.toTF(),
                        )
                    )
                    // Check location permissions and setup with location
                    permissionHandler.requestLocationPermissions(
                        this@MainFR,
                        {
                            // Permission granted - get location first, then check rules
                            isCheckRulesClickShortCut = false
                            // RESERVE is set before the rules check.
                            // navigateToActiveBookingScreens later passes selectedDateType on to
                            // the address selection screen.
                            viewModel.selectedDateType = SelectedDateType.RESERVE
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLonModel = loc.toLatLonModel())
                            }
                        },
                        {
                            // Permission denied - handle accordingly
                            viewModel.onLocationPermissionDeniedForScooter()
                        },
                        {
                            // Permission permanently denied - handle accordingly
                            viewModel.onLocationPermissionDeniedForScooter()
                        }
                    )
                }

            }

            initAsIsDomainListeners()
            initV1DomainListeners()
            initV2DomainListeners()

            bottomSheetTopBanner.bottomSheetTopViewButton.setOnClickListener {
                safeNavigate(MainFRDirections.actionMainFrToInviteFriendsFR())
            }

            bottomSheetMessageView.root.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(MainFRDirections.actionMainFrToVerificationFR())
                }
            }

            llStateMessageView.setOnClickListener {
                val directions = MainFRDirections.actionMainFrToPayDebtFR()
                findNavController().navigate(directions)
            }

            // Reservation Reminder Listener
            layoutReservationReminder.root.setOnClickListener {
                // Only the first reminder is used. An empty or null list, or a null id, makes the
                // tap do nothing.
                val reminder = viewModel.reservationReminderFlow.value?.firstOrNull()
                reminder?.id?.let {
                    safeNavigate(
                        MainFRDirections.actionGlobalReservationActivityDetail(
                            ReservationActivityDetailFRArgsModel(it.toInt())
                        )
                    )
                }
            }

            // Transfer Reminder Listener
            layoutTransferReminder.root.setOnClickListener {
                // Same rule as the reservation reminder: only the first entry is used, and a
                // missing id is ignored.
                val reminder = viewModel.transferReminderFlow.value?.firstOrNull()
                reminder?.id?.let {
                    safeNavigate(
                        MainFRDirections.actionGlobalTransferDetail(
                            TransferDetailArgsModel(it.toInt(), isReminder = true)
                        )
                    )
                }
            }
        }
    }

    /**
     * The cardType default is TAG. cardType is passed to trip confirm, driver search and trip
     * screens, while dispatch and address selection use viewModel.businessType() instead.
     */
    private fun navigateToActiveBookingScreens(cardType: BusinessType = BusinessType.TAG) {
        Timber.d("Widget: navigateToActiveBookingScreens called with businessType=$cardType")

        // An active or reserved ride blocks only when there is no passenger trip; with a passenger
        // trip, execution continues to the status checks below.
        if (viewModel.isRideActive() || viewModel.isRideReservation()) {
            if (!viewModel.isHasPassengerTrip()) {
                showHasRideBottomSheet()
                return
            }
        }
        // With no trip and no booking, the user goes to address selection. The early return skips
        // every status-based navigation below.
        if (viewModel.tripStatus() == null && viewModel.bookingStatus() == null) {
            if (findNavController().currentDestination?.id == R.id.mainFr) {
                safeNavigate(
                    MainFRDirections.actionMainFrToSelectAddressFR(
                        SelectAddressArgsModel(
                            businessType = viewModel.businessType(),
                            selectedDateType = viewModel.selectedDateType,
                            currentLoc = viewModel.currentLoc,
                            isToros = viewModel.isToros(),
                        )
                    )
                )
            }
            return
        }
        when (viewModel.bookingStatus()) {
            1 -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    Timber.d("Widget: Navigating to TripConfirm from navigateToActiveBookingScreens()")
                    safeNavigate(
                        MainFRDirections.actionMainFrToTripConfirmFR(
                            TripConfirmArgsModel(
                                isLocationVisible = true,
                                type = cardType,
                                isToros = viewModel.isToros()
                            )
                        )
                    )
                }
            }

            7, 8 -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToDispatchFR(
                            dispatchArgsModel = DispatchArgsModel(
                                eta = "",
                                type = viewModel.businessType(),
                                isToros = viewModel.isToros()
                            )
                        )
                    )
                }
            }

            2 -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToSearchDriverFR(
                            setSearchFrArgs(cardType = cardType)
                        )
                    )
                }
            }

            // Status 6 reopens driver search only when the passenger is searching again; otherwise
            // nothing happens for this status.
            6 -> {
                if (viewModel.passengerIsSearchAgain()) {
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(
                            MainFRDirections.actionMainFrToSearchDriverFR(
                                setSearchFrArgs(cardType = cardType)
                            )
                        )
                    }
                }
            }
        }
        // Checked after the booking branches. The destination guard stops this navigation if a
        // booking screen was already opened above.
        if (isRelevantTripStatus(viewModel.tripStatus() ?: -1)) {
            if (findNavController().currentDestination?.id == R.id.mainFr) {
                safeNavigate(
                    MainFRDirections.actionMainFrToTripFragment(
                        TripFragmentArgsModel(cardType, viewModel.isToros())
                    )
                )
            }
        }
    }

    override fun initObservers() {
        observer()
        observeNotifications()
    }

}
