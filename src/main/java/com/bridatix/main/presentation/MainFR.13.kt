package com.bridatix.main.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.domain.entitiy.request.LatLonRequest
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.permission.util.PermissionHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

@AndroidEntryPoint
class MainFR :
    BaseFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var lastShortcutItem: ShortcutAddressModel? = null

    private lateinit var permissionHandler: PermissionHandler

    /** Partner ride deeplink held until the existing booking has been checked. */
    private data class PendingPartnerRideContext(
        val pickup: LatLng,
        val destLat: Double,
        val destLng: Double,
        val source: String,
    )
    private var pendingPartnerRideContext: PendingPartnerRideContext? = null

    // Check Rules Click
    private var isCheckRulesClickShortCut = false
    /**
     * This is true while a cancel request for the blocking booking is outstanding. It is reset
     * whenever the pending deeplink is aborted or continued.
     */
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)

    /**
     * Continues a pending partner deeplink once the existing booking no longer blocks it,
     * otherwise cancels that booking.
     */
    private fun continuePartnerRideAfterBookingCheck(booking: BookingModel?) {
        val ctx = pendingPartnerRideContext ?: return
        // If the existing booking rules out the partner ride, the pending deeplink is dropped and
        // the cancel guard is reset, so a later deeplink starts fresh.
        if (PartnerRideRequestDeeplink.shouldAbortPartnerRideForExistingBooking(booking)) {
            pendingPartnerRideContext = null
            partnerRideCancelBookingInFlight.set(false)
            return
        }
        if (PartnerRideRequestDeeplink.isBookingStatusBlockingBeforePartnerRideContinuation(
                booking?.status,
            )
        ) {
            // compareAndSet lets only one cancelBooking request go out per pending deeplink.
            // Repeat calls while the booking still blocks just return and wait for the next
            // booking update.
            if (partnerRideCancelBookingInFlight.compareAndSet(false, true)) {
                viewModel.cancelBooking()
            }
            return
        }
        // Both the guard and the pending context are cleared before applying, so a later booking
        // update cannot replay the same deeplink.
        partnerRideCancelBookingInFlight.set(false)
        pendingPartnerRideContext = null
        applyPartnerRideFromDeeplink(
            pickup = ctx.pickup,
            destLat = ctx.destLat,
            destLng = ctx.destLng,
            source = ctx.source,
        )
    }

    private fun applyPartnerRideFromDeeplink(
        pickup: LatLng,
        destLat: Double,
        destLng: Double,
        source: String?,
    ) {
        // The source and pickup are stored before the rules check and the demand calls, so
        // handlers of their results can read them.
        pendingPartnerRideSource = source
        pendingPartnerRidePickup = pickup
        lastShortcutItem = ShortcutAddressModel(
            lat = destLat,
            lng = destLng,
        )
        isCheckRulesClickShortCut = true
        viewModel.checkRules(latLonModel = pickup.toLatLonModel())
        viewModel.demand(LatLonRequest(pickup.latitude, pickup.longitude))
        viewModel.saveDemandRequestLatLon(pickup.latitude, pickup.longitude)
    }

    /**
     * This returns true when partner args were found, even though the flow then runs
     * asynchronously. It also returns true when both destination keys exist but no args could be
     * read, after clearing them. It returns false only when there was nothing to consume.
     */
    private fun consumePartnerRideBundleIfPresent(location: LatLng): Boolean {
        val partner = currentPartnerRideArgsOrNull()
        if (partner == null) {
            val had =
                arguments?.containsKey("partnerRideDestLat") == true &&
                    arguments?.containsKey("partnerRideDestLng") == true
            if (had) {
                clearPartnerRideArgs()
            }
            return had
        }

        viewModel.customerHasRide()
        lifecycleScope.launch {
            if (viewModel.passengerInfoFlow.value?.hasTrip == true) {
                clearPartnerRideArgs()
                return@launch
            }
            // This waits for the first non-null ride state, for at most
            // CUSTOMER_HAS_RIDE_AWAIT_MS. On timeout it carries on with whatever state is known.
            if (viewModel.customerHasRideStateFlow.value == null) {
                withTimeoutOrNull(CUSTOMER_HAS_RIDE_AWAIT_MS) {
                    viewModel.customerHasRideStateFlow.filterNotNull().first()
                }
            }
            // The fragment may have been detached while suspended, and arguments and the view
            // model calls below need it attached.
            if (!isAdded) {
                return@launch
            }
            // The arguments are read again because they may have been cleared during the wait.
            val p = currentPartnerRideArgsOrNull()
            if (p == null) {
                if (arguments?.containsKey("partnerRideDestLat") == true) {
                    clearPartnerRideArgs()
                }
                return@launch
            }
            if (PartnerRideRequestDeeplink.shouldSkipPartnerRideDestinationFlow(
                    isRideActive = viewModel.isRideActive(),
                    isReservationActive = viewModel.isRideReservation(),
                    hasTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
                )
            ) {
                clearPartnerRideArgs()
                return@launch
            }
            val (destLat, destLng, source) = p
            // The pickup falls back in order: the deeplink origin, then the current location, then
            // the location passed in.
            val pickup = currentPartnerRideOriginOrNull()
                ?: viewModel.getCurrentLoc()
                ?: location
            startPartnerRideBookingFlow(
                pickup = pickup,
                destLat = destLat,
                destLng = destLng,
                source = source,
            )
        }
        // This is reported as consumed before the launched coroutine decides whether to start the
        // flow.
        return true
    }

    /**
     * All five partner keys are removed so the same bundle is not consumed again on a later call.
     */
    private fun clearPartnerRideArgs() {
        arguments?.remove("partnerRideDestLat")
        arguments?.remove("partnerRideDestLng")
        arguments?.remove("partnerRideSource")
        arguments?.remove("partnerRideOriginLat")
        arguments?.remove("partnerRideOriginLng")
    }

    /**
     * Safely navigates to TripConfirmFR with destination addresses.
     */
    private fun navigateToTripConfirm(tripConfirmArgs: TripConfirmArgsModel) {
        try {
            val currentDestinationId = findNavController().currentDestination?.id
            // Navigation only runs from mainFr. From any other destination the call does nothing.
            if (currentDestinationId == com.bridatix.login.R.id.mainFr) {
                // Get current location from MainFR
                val currentLocation = viewModel.getCurrentLoc()

                // Use myAddressesModel if provided, otherwise create from current location
                val providedAddresses = tripConfirmArgs.myAddressesModel
                // The non-empty check guarantees that index 0 exists. With no current location,
                // the provided list is kept unchanged.
                val myAddresses = if (!providedAddresses.isNullOrEmpty()) {
                    // Replace the first address with one at the current location
                    val addressesList = providedAddresses.toMutableList()
                    if (currentLocation != null) {
                        // This entry holds only a location, so any placeId or text on the first
                        // address is dropped.
                        addressesList[0] = MyAddressesModel(
                            location = MyLocation(
                                latitude = currentLocation.latitude,
                                longitude = currentLocation.longitude,
                            ),
                        )
                    }
                    addressesList
                } else {
                    // Create from current location
                    currentLocation?.let { location ->
                        arrayListOf(
                            MyAddressesModel(
                                location = MyLocation(
                                    latitude = location.latitude,
                                    longitude = location.longitude,
                                ),
                            ),
                        )
                    } ?: providedAddresses
                }

                val updatedArgs = tripConfirmArgs.copy(myAddressesModel = myAddresses)

                Timber.d(
                    "Widget: Navigating to TripConfirm with ${updatedArgs.myAddressesModel?.size} addresses",
                )
                updatedArgs.myAddressesModel?.forEachIndexed { index, address ->
                    Timber.d(
                        "Widget: Address[$index] - placeId=${address.placeId}, mainText=${address.mainText}, lat=${address.location?.latitude}, lng=${address.location?.longitude}",
                    )
                }

                safeNavigate(
                    MainFRDirections.actionMainFrToTripConfirmFR(
                        updatedArgs,
                    ),
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to TripConfirmFR")
        }
    }

    // Partner Ride Deeplink
    private var pendingPartnerRideSource: String? = null
    private var pendingPartnerRidePickup: LatLng? = null

    /**
     * A null LatLng yields a LatLonModel with both coordinates null.
     */
    private fun LatLng?.toLatLonModel(): LatLonModel = LatLonModel(this?.latitude, this?.longitude)

    private fun showMotionlessPopup() {
        viewModel.trackEvent(EventTypesNew.MOTIONLESS_POPUP_VIEWED)
        val args = DynamicDialogsArgsModel(
            imageUrl = null,
            isFullScreen = false,
            imageRes = com.bridatix.resource.R.drawable.ic_motionless,
            title = PoKeys.get(PoKeyProperties.motionlessPopupTitle),
            titleColorNameRes = com.bridatix.resource.R.color.text_primary,
            description = PoKeys.get(PoKeyProperties.motionlessPopupDescription),
            descriptionColorNameRes = com.bridatix.resource.R.color.text_primary,
            closeButtonText = PoKeys.get(PoKeyProperties.motionlessPopupTitleClose),
            apiButtonText = PoKeys.get(PoKeyProperties.motionlessPopupCallCenter),
            isCancelable = true,
            cleanTopResults = true,
            destroyTopResults = true,
            emergencyButtonVisibility = false,
            topNavigationRequestKey = "motionless_popup_result",
            apiButtonVisibility = true,
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
    }

    private fun openCallCenterForMotionless() {
        val emergencyNumber = PoKeys.get(PoKeyProperties.securityCenterEmergencyCallNumber)
        // With no configured number, nothing is dialled and the permission is not requested.
        if (emergencyNumber.isBlank()) {
            Timber.tag("MainFR").e("Emergency call number is empty")
            return
        }
        // When permission is granted, the call is placed directly with ACTION_CALL. When it is
        // denied, ACTION_DIAL only opens the dialer with the number filled in, which needs no call
        // permission.
        permissionHandler.requestCallPermission(
            fragment = this@MainFR,
            onPermissionGranted = {
                val callIntent = Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$emergencyNumber")
                }
                try {
                    startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.tag("MainFR").e(e, "Unable to make a call")
                }
            },
            onPermissionDenied = {
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$emergencyNumber")
                }
                startActivity(dialIntent)
            },
        )
    }

    // Upper bound for waiting on the customer-has-ride state before continuing a partner ride.
    private val CUSTOMER_HAS_RIDE_AWAIT_MS: Long
}
