package com.bridatix.main.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.domain.entitiy.request.LatLonRequest
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R as CoreR
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainFR : BaseMapVMFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface, ChildToParentInterface {
    private lateinit var permissionHandler: PermissionHandler

    private var lastShortcutItem: ShortcutAddressModel? = null
    private var isCheckRulesClickShortCut: Boolean = false
    private var isCheckRulesClickTransfer: Boolean = false
    private var isCheckRulesClickTransferRepeat: Boolean = false
    private var pendingShortcutTripConfirmArgs: TripConfirmArgsModel? = null
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null

    private fun handleRepeatTripConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("repeatTripConfirmArgs")
            ?: return
        clearPendingRepeatTripConfirmArgs()
        lifecycleScope.launch {
            // The block check runs after the 500 ms wait, so it sees the state at that point
            // rather than at entry.
            delay(500)
            if (shouldBlockRepeatTripFlow()) return@launch
            requestLocationAndNavigateToTripConfirm(args)
        }
    }

    /**
     * Starts the repeat transfer flow after a short delay, unless the repeat flow is blocked.
     */
    private fun handleRepeatTransferConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("repeatTransferConfirmArgs")
            ?: return
        // The key is removed before the delay, so a second call during the wait returns early and
        // does not start another flow.
        arguments?.remove("repeatTransferConfirmArgs")
        lifecycleScope.launch {
            delay(500)
            if (shouldBlockRepeatTripFlow()) return@launch
            startTransferRepeatFlow(args)
        }
    }

    private fun showTransferRepeatAddressBlockedDialog(description: String) {
        // This returns early so that a second bottom sheet is not stacked on one that is already
        // showing.
        if (
            isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)
        ) return
        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    CoreR.drawable.ic_reservation_out_of_fence,
                    null,
                    CoreR.color.text_primary,
                    description,
                    CoreR.color.text_primary,
                    PoKeys.get(PoKeyProperties.reservationAddressNotSupportedButtonText),
                    null,
                    hasTitle = true,
                    hasHeaderImage = false,
                    hasDescription = true,
                    hasButtonText = true,
                    descPoKeyKey = "reservationAddressNotSupportedMessage",
                    imageWidth = 120,
                    imageHeight = 120,
                    showCloseIcon = true
                )
            )
        )
    }

    private fun startTransferRepeatFlow(args: TripConfirmArgsModel) {
        permissionHandler.requestLocationPermissions(
            activity = this,
            onGranted = {
                if (shouldBlockRepeatTripFlow()) return@requestLocationPermissions
                arguments?.remove("repeatTransferConfirmArgs")
                viewModel.clearCheckRulesState()
                isCheckRulesClickShortCut = false
                isCheckRulesClickTransfer = false
                pendingRepeatTransferArgs = args
                isCheckRulesClickTransferRepeat = true
                viewModel.executeWithLocation { latLng -> viewModel.checkRules(latLonModel = latLng.toLatLonModel()) }
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    private fun handleWidgetTripConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("widgetTripConfirmArgs")
            ?: return
        // Navigation depends on the booking status fetched after the delay.
        Timber.d("Widget: MainFR received widgetTripConfirmArgs, checking booking status")

        lifecycleScope.launch {
            delay(500)

            val bookingStatus = viewModel.bookingStatus()
            Timber.d("Widget: Current bookingStatus: $bookingStatus")

            // On status 1 the booking is cancelled first, and "widgetTripConfirmArgs" is left in
            // the arguments so handleWidgetTripConfirmNavigation can read it once the cancel
            // succeeds.
            if (bookingStatus == 1) {
                Timber.d("Widget: bookingStatus=1, canceling booking")
                viewModel.cancelBooking()
            } else {
                navigateToTripConfirmViaCheckRules(args)
            }
        }
    }

    private fun handleWidgetTripConfirmNavigation() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("widgetTripConfirmArgs")
            ?: return
        Timber.d("Widget: Cancel booking successful, navigating to TripConfirm via checkRules")
        navigateToTripConfirmViaCheckRules(args)
    }

    private fun requestLocationAndNavigateToTripConfirm(args: TripConfirmArgsModel) {
        permissionHandler.requestLocationPermissions(
            activity = this,
            onGranted = {
                if (shouldBlockRepeatTripFlow()) return@requestLocationPermissions
                viewModel.clearCheckRulesState()
                navigateToTripConfirmViaCheckRules(args)
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    private fun navigateToTripConfirmViaCheckRules(args: TripConfirmArgsModel) {
        // Both entry keys are removed before navigating, so running this path again finds no
        // arguments and does not repeat the trip confirm.
        arguments?.remove("widgetTripConfirmArgs")
        arguments?.remove("repeatTripConfirmArgs")

        pendingShortcutTripConfirmArgs = args

        // Index 1 of the address list is the shortcut destination. If the list is null or has
        // fewer than two entries, every field of the shortcut below is null.
        val secondAddress = args.myAddressesModel?.getOrNull(1)
        val placeId = secondAddress?.placeId
        val lat = secondAddress?.location?.latitude
        val lon = secondAddress?.location?.longitude
        lastShortcutItem = ShortcutAddressModel(
            title = secondAddress?.mainText,
            placeId = placeId,
            addressType = secondAddress?.addressType,
            latitude = lat,
            longitude = lon,
        )
        // This flag marks the next checkRules result as coming from a shortcut click.
        isCheckRulesClickShortCut = true
        viewModel.executeWithLocation { latLng ->
            if (shouldAbortShortcutBasedFlow(latLng)) return@executeWithLocation
            // A null business type is treated as TAG.
            val businessType = args.businessType ?: BusinessType.TAG
            viewModel.checkRules(businessType, latLng.toLatLonModel())
            // The courier demand takes coordinates as strings, and every other business type takes
            // them as doubles.
            when (businessType) {
                BusinessType.COURIER -> viewModel.courierDemand(
                    latLonStringRequest = LatLonStringRequest(
                        latitude = latLng.latitude.toString(),
                        longitude = latLng.longitude.toString()
                    )
                )
                else -> viewModel.demand(
                    latLonRequest = LatLonRequest(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                    )
                )
            }
            viewModel.saveDemandRequestLatLon(
                latitude = latLng.latitude,
                longitude = latLng.longitude
            )
        }
    }

    private fun handleWidgetShortcutClick(location: LatLng) {
        val shortcutTitle = arguments?.getString("widgetShortcutTitle")
        val shortcutPlaceId = arguments?.getString("widgetShortcutPlaceId")
        val shortcutAddressType = arguments?.getString("widgetShortcutAddressType")

        // Only a non-empty placeId starts the shortcut flow. Without one, the widget arguments are
        // left as they are.
        if (!shortcutPlaceId.isNullOrEmpty()) {
            Timber.d("Widget: MainFR received widget shortcut params - placeId=$shortcutPlaceId, title=$shortcutTitle")

            val addressType = shortcutAddressType?.let {
                // An unknown or malformed type name gives a null address type instead of throwing
                // IllegalArgumentException from valueOf.
                try { AddressType.valueOf(it) } catch (e: Exception) { null }
            }
            lastShortcutItem = ShortcutAddressModel(
                title = shortcutTitle,
                placeId = shortcutPlaceId,
                addressType = addressType,
            )
            isCheckRulesClickShortCut = true
            viewModel.checkRules(latLonModel = location.toLatLonModel())
            viewModel.demand(
                latLonRequest = LatLonRequest(
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
            )

            viewModel.saveDemandRequestLatLon(
                latitude = location.latitude,
                longitude = location.longitude
            )

            // The widget keys are removed only after the requests are issued, so the same shortcut
            // is not handled twice.
            arguments?.remove("widgetShortcutTitle")
            arguments?.remove("widgetShortcutPlaceId")
            arguments?.remove("widgetShortcutAddressType")
        }
    }

    private var pendingPartnerRideContext: PendingPartnerRideContext? = null
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)

    private fun currentPartnerRideArgsOrNull(): Triple<Double, Double, String>? {
        val currentArgs = arguments ?: return null
        // Both keys must be present because Bundle.getDouble returns 0.0 for a missing key, and
        // 0.0, 0.0 could otherwise pass the coordinate check.
        if (!currentArgs.containsKey("partnerRideDestLat") ||
            !currentArgs.containsKey("partnerRideDestLng")
        )
            return null
        val destLat = currentArgs.getDouble("partnerRideDestLat")
        val destLng = currentArgs.getDouble("partnerRideDestLng")
        // A missing source key falls back to a fixed default, so the returned source is never
        // null.
        val source = currentArgs.getString("partnerRideSource") ?: "bugece"
        if (!PartnerRideRequestDeeplink.isValidCoordinate(destLat, destLng)) return null
        return Triple(destLat, destLng, source)
    }

    /**
     * This returns null unless both origin keys exist and the pair passes isValidCoordinate.
     */
    private fun currentPartnerRideOriginOrNull(): LatLng? {
        val currentArgs = arguments ?: return null
        if (
            !currentArgs.containsKey("partnerRideOriginLat") ||
            !currentArgs.containsKey("partnerRideOriginLng")
        ) {
            return null
        }
        val lat = currentArgs.getDouble("partnerRideOriginLat")
        val lng = currentArgs.getDouble("partnerRideOriginLng")
        if (!PartnerRideRequestDeeplink.isValidCoordinate(lat, lng)) return null
        return LatLng(lat, lng)
    }

    private fun startPartnerRideBookingFlow(
        pickup: LatLng,
        destLat: Double,
        destLng: Double,
        source: String,
    ) {
        // The deeplink arguments are cleared first so this flow is not started again from the same
        // arguments.
        clearPartnerRideArgs()
        // The cancel-in-flight flag is reset for this new attempt.
        partnerRideCancelBookingInFlight.set(false)
        pendingPartnerRideContext = PendingPartnerRideContext(
            pickup = pickup,
            destLat = destLat,
            destLng = destLng,
            source = source,
        )
        // The flow continues only from the success callback of the booking info request.
        viewModel.getBookingInfo(onSuccess = { continuePartnerRideAfterBookingCheck(it) })
    }

}
