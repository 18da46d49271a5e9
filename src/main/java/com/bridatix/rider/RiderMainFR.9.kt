package com.bridatix.rider

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import com.bridatix.widget.domain.model.CustomerHasRideData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Main rider fragment. Hosts the ride-flow child navigation, whose destinations
 * include the reservation-started and ride-started screens.
 */
@AndroidEntryPoint
class RiderMainFR :
    MartiBaseFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    override fun getParentResult(key: String, data: Bundle) {
        // Each key maps to a deferred action that runs once below; unrecognised keys map to a
        // no-op, so unknown results are ignored.
        val result: () -> Unit = when (key) {
            "mapOnClickListener" -> { { mapClick() } }
            "keyZoneType" -> { { handlePolygonClick(data) } }
            "back_press_result" -> { { navigateBack() } }
            "current_location" -> { { handleCurrentLocation(data) } }
            "vehicleTypes" -> { { getVehicleTypes(data) } }
            "martiRideClickItem" -> {
                {
                    // A missing flag reads as false, so the click is treated as coming from the
                    // bottom sheet.
                    val isFromMainFr = data.getBoolean("isFromMainFr", false)
                    clickMarkerAction(data, fromBottomSheet = !isFromMainFr)

                    // The view is tracked only for clicks from this fragment and only when the
                    // vehicle is flagged as the closest one; a null flag counts as not closest.
                    if (isFromMainFr) {
                        data.getParcelable<VehicleClusterItem>("clickedItem")?.let { clusterItem ->
                            clusterItem.vehicle?.let { vehicle ->
                                if (vehicle.isClosestVehicle == true) {
                                    trackVehicleViewed(vehicle)
                                }
                            }
                        }
                    }
                }
            }

            else -> { {} }
        }
        result()

        // These listeners are registered on every call, whatever the key.
        getParentResultExt(
            "verifyNow",
        ) {
            // A missing bundle or missing "result" counts as declined.
            if (it?.getBoolean("result") == true) {
                // Pops the current top destination before opening verification. This is expected
                // to be the bottom sheet that reports "verifyNow".
                findNavController().popBackStack()
                navigateToVerificationFR()
            }
        }

        getParentResultExt("verifyLicence") {
            if (it?.getBoolean("result") == true) {
                navigateToLicenceVerificationFR()
            }
        }

        getParentResultExt("ccFailedError") {
            if (it?.getBoolean("result") == true) {
                actionPayment()
            }
        }
    }

    private fun navigateWebView(
        url: String,
        description: String,
        rightIcon: Int? = null,
    ) {
        val action =
            RiderMainFRDirections.actionGlobalDynamicWebViewFR(
                dynamicWebViewArgsModel =
                DynamicWebViewArgsModel(
                    url,
                    description,
                    null,
                    false,
                    rightIcon,
                    pdf = "",
                ),
            )
        safeNavigate(action)
    }

    private fun setBottomSheetHeight() {
        viewBindingScope {
            // The layout is requested before the parent is told about the ride container's
            // visibility.
            root.requestLayout()
            childToParentInterface?.onRideContainerVisibilityChanged(llRideContainer.isVisible)
        }
    }

    private fun navigateToPaymentPreview(it: Bundle) {
        clickedMarkerItem = null
        lastClickedVehicleCode = null
        viewModel.clearReservationVehicle()
        val resEndData = it.getParcelable<CancelReservationModel>("resEndData")
        // -1 stands for an unknown battery level.
        val batteryLevel = viewModel.batteryLevel.value ?: -1f
        val vehicleId = viewModel.reservationVehicle.value?.code.orEmpty()
        // Without "resEndData" nothing happens: no widget update and no navigation. The marker and
        // reservation state above are cleared either way.
        resEndData?.let {
            viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
            safeNavigate(
                destination = RiderMainFRDirections.actionReservationPayment(
                    ReservationPaymentArgsModel(batteryLevel, vehicleId, it),
                ),

            )
        }
    }

    private fun rideEndAction(it: Bundle) {
        // A missing value makes the cast throw, and so does a value that is not a PaymentTypes. In
        // both cases the earlier selection is kept.
        viewModel.selectedCardType = try {
            it.getSerializable("paymentType") as PaymentTypes
        } catch (e: Exception) {
            viewModel.selectedCardType
        }

        // Only 2, 3 and 4 map to other types. A missing key (-1) and every other code fall back to
        // SCOOTER.
        val martiVehicleTypes = when (it.getInt("vehicleTypes", -1)) {
            2 -> MartiVehicleTypes.EBIKE
            3 -> MartiVehicleTypes.MOPED
            4 -> MartiVehicleTypes.MOBILET
            else -> {
                MartiVehicleTypes.SCOOTER
            }
        }

        val rideId = it.getString("rideId")
        viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
        // Scooters end the ride through the ride-end camera screen. Every other type goes to the
        // ride-end checklist.
        when (martiVehicleTypes) {
            MartiVehicleTypes.SCOOTER -> {
                safeNavigate(
                    R.id.action_riderMainFR_to_cameraFR,
                    bundleOf(
                        "camera_type" to CameraType.RIDE_END,
                        "vehicle_type_key" to martiVehicleTypes,
                    ),
                )
            }

            else -> {
                safeNavigate(
                    R.id.action_riderMainFR_to_rideEndChecklist,
                    bundleOf(
                        "argsModel" to RideEndChecklistArgsModel(
                            vehicleKey = martiVehicleTypes,
                            rideID = rideId?.toIntOrNull() ?: 0,
                        ),
                    ),
                )
            }
        }
    }

    private fun endRideAction(it: RideEndRequest) {
        viewModel.rideEndRequest(it)
    }

    override val isReservationModeEnabled: Boolean
        get() {
            // False when the container is missing or is not a NavHostFragment, not only when
            // another destination is showing.
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as? NavHostFragment
            return navHostFragment?.navController?.currentDestination?.id == R.id.reservationStartFR
        }

    override val isRideStaredModeEnabled: Boolean
        get() {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as? NavHostFragment
            return navHostFragment?.navController?.currentDestination?.id == R.id.rideStartedFR
        }

    private fun handleRouteForReservation(routeModel: GetRouteSelectedVehicleModel) {
        // No reservation vehicle code means no reservation mode is requested.
        viewModel.reservationVehicle.value?.code?.let { code ->
            val userLocation = viewModel.currentLocation.value
            val vehicleLocation = viewModel.vehicleDetailStateFlow.value?.let { vehicleDetail ->
                if (vehicleDetail.latitude != null && vehicleDetail.longitude != null) {
                    LatLng(vehicleDetail.latitude?.toDouble() ?: 0.0, vehicleDetail.longitude?.toDouble() ?: 0.0)
                } else null
            }

            // The reservation vehicle is read again here. The `!!` below depends on it still being
            // set at that point.
            if (userLocation != null && vehicleLocation != null && viewModel.reservationVehicle.value != null) {
                val args = bundleOf(
                    "vehicleCode" to code,
                    "userLocation" to userLocation,
                    "vehicleLocation" to vehicleLocation,
                    "route" to routeModel.route,
                    "distance" to routeModel.distance,
                    "duration" to routeModel.duration,
                    "clusterItem" to VehicleClusterItem(viewModel.reservationVehicle.value!!),
                )
                // Carries route, distance and duration. The route-less variant below sends the
                // same keys without these three.
                childToParentInterface?.getChildResult("enableReservationMode", args)
            }
        }
    }

    private fun enableReservationModeWithoutRoute(vehicleCode: String?, userLocation: LatLng?, vehicleLocation: LatLng?) {
        // Any null argument, or no reservation vehicle, silently skips the request.
        if (vehicleCode != null && userLocation != null && vehicleLocation != null && viewModel.reservationVehicle.value != null) {
            val args = bundleOf(
                "vehicleCode" to vehicleCode,
                "userLocation" to userLocation,
                "vehicleLocation" to vehicleLocation,
                "clusterItem" to VehicleClusterItem(viewModel.reservationVehicle.value!!),
            )
            childToParentInterface?.getChildResult("enableReservationMode", args)
        }
    }

    private fun showUnverifiedUserBottomSheet() {
        val bottomSheetArgs = (
            DynamicDialogsArgsModel(
                drabbleStartIcon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
                titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
                descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
                buttonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
                isDismissible = true,
                showCloseIcon = true,
                showButton = true,
                showSecondButton = false,
                keyResult = "verifyNow",
                titleTextColor = com.bridatix.resource.R.color.text_primary,
                descriptionTextColor = com.bridatix.resource.R.color.text_primary
            )
            )
        safeNavigate(RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(bottomSheetArgs))
    }

    private fun navigateToVerificationFR() {
        findNavController().navigate(
            RiderMainFRDirections.actionRiderMainFRToVerificationFR(),
        )
    }

    private fun navigateToLicenceVerificationFR() {
        findNavController().navigate(
            RiderMainFRDirections.actionRiderMainFRToCardVerificationFR(),
        )
    }

    private var clickedMarkerItem: VehicleClusterItem? = null

    private var lastClickedVehicleCode: VehicleClusterItem? = null

    private fun setupInitialTexts() {
        binding.rideStart.tvRideText.setText(
            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
        )
        binding.layoutSuperMember.apply {
            tvSuperMemberTitle.setText(PoKeys.get(PoKeyProperties.micromobilitySuperMemberBannerTitle))
            tvSuperMemberSubtitle.setText(PoKeys.get(PoKeyProperties.micromobilitySuperMemberBannerSubtitle))
        }
        binding.idNotVerifiedView.apply {
            tvTitleText.setText(PoKeys.get(PoKeyProperties.dashboardVerifyIDTitle))
            tvButtonText.setText((PoKeys.get(PoKeyProperties.dashboardVerifyIDText)))
        }
    }

    private var updateJob: Job? = null

    // Refreshes location-based features every minute while the view lifecycle is active.
    private fun startUpdateTimer() {
        // Cancels any earlier loop so repeated calls never leave two timers running.
        updateJob?.cancel()
        // Bound to the view lifecycle, so the loop stops when the view is destroyed.
        updateJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // The first refresh comes one minute (60000 ms) after start, not immediately.
                delay(60000L)
                // The location may still be null here. It is passed through unchanged.
                updateLocationBasedFunctions(viewModel.currentLocation.value)
            }
        }
    }
}
