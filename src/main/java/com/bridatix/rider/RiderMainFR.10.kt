package com.bridatix.rider

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import timber.log.Timber

@AndroidEntryPoint
class RiderMainFR : Hilt_RiderMainFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private lateinit var outerNavDestinationChangedListener: NavController.OnDestinationChangedListener
    private var isNavigatingAway = false
    private var clickedMarkerItem: VehicleClusterItem? = null
    private var updateJob: Job? = null
    private var lastUpdateTime = 0L

    /**
     * Updates
     * - Available vehicles,
     * - Dynamic fences,
     * - WalkingRoute based on location
     */
    private fun updateLocationBasedFunctions(currentLatLng: LatLng?) {
        currentLatLng?.let { location ->
            try {
                // Available vehicles are requested only when the customer has neither a ride nor a
                // reservation; otherwise only fences and the walking route for the clicked marker
                // are loaded.
                viewModel.customerHasRideData?.let { customerHasRideData ->
                    if (!customerHasRideData.hasRide && !customerHasRideData.hasReservation) {
                        viewModel.getListAvailables(
                            listOf(
                                1,
                                3,
                                4,
                            )
                        )
                        // The timestamp is set only here, so toListAvailables writes "0" until the
                        // first fetch has been requested.
                        lastUpdateTime = System.currentTimeMillis()
                    } else {
                        // Fences are loaded only after a marker was clicked and its vehicle
                        // carries a type id; with no selection nothing is requested.
                        clickedMarkerItem?.vehicle?.vehicleType?.id?.let {
                            viewModel.loadDynamicFences(
                                listOf(it),
                                LatLng(location.latitude, location.longitude)
                            )
                            viewModel.loadAllFences(
                                listOf(it),
                                LatLng(location.latitude, location.longitude)
                            )
                        }

                        clickedMarkerItem?.vehicle?.let { vehicle ->
                            val latitude = vehicle.latitude
                            val longitude = vehicle.longitude
                            // A route is requested only when the vehicle has both coordinates.
                            if (latitude != null && longitude != null) {
                                viewModel.getRouteToSelectedVehicle(
                                    location.latitude,
                                    location.longitude,
                                    latitude,
                                    longitude,
                                )
                            } else {
                                null
                            }
                        }
                    }
                } ?: run {
                    // Ride state not loaded yet; retry shortly
                    if (viewModel.customerHasRideData == null) {
                        // Reschedules itself on the main looper every 1000 ms with the same
                        // location for as long as the ride state stays null, so nothing is fetched
                        // until that state arrives.
                        Handler(Looper.getMainLooper()).postDelayed({
                            updateLocationBasedFunctions(location)
                        }, 1000)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun setSupportCenterClickListener(
        config: Boolean,
        chatBotNavigateType: ChatBotNavigateType
    ) {
        if (config) {
            navigateTo(RiderMainFRDirections.actionGlobalChatbotFr(ChatBotArgs(chatBotNavigateType = chatBotNavigateType)))
        } else {
            val url = StaticUrls.getRiderHelpCenterUrl(
                requireContext(),
                requireContext().getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                    .getString("martiBaseUrl", null)?.takeIf { it.isNotBlank() && it != "null" }
                    ?.let {
                        try {
                            Gson().fromJson(it, BaseUrlModel::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }?.domain
            )

            navigateWebView(
                url = url,
                title = PoKeys.get(PoKeyProperties.micromobilitySupportCenterTitle),
                startIcon = com.bridatix.resource.R.drawable.ic_arrow_left
            )
        }
    }

    private fun toListAvailables(detail: VehicleDetailModel): ListAvailablesModel {
        return ListAvailablesModel(
            detail.code,
            detail.batteryPercentage,
            detail.latitude,
            detail.longitude,
            null,
            lastUpdateTime.toString(),
            detail.startingPrice,
            detail.unitPrice,
            null,
            null,
            detail.reservationPrice,
            when (detail.vehicleType) {
                // Any vehicle type other than 2, 3 or 4 falls back to MOBILET.
                2 -> MartiVehicleTypes.EBIKE
                3 -> MartiVehicleTypes.MOPED
                4 -> MartiVehicleTypes.SCOOTER
                else -> MartiVehicleTypes.MOBILET
            },
            detail.isIncentivized,
            null,
            detail.startingPriceWithoutDiscount,
            detail.unitPriceWithoutDiscount
        )
    }

    private fun actionPaymentError() {
        findNavController().navigate(
            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    title = PoKeys.get(PoKeyProperties.IBB_NOT_SUFFICIENT_FUNDS),
                    description = PoKeys.get(PoKeyProperties.NOT_SUFFICIENT_FUNDS),
                    primaryBtnTitle = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
                    primaryBtnClickEvent = true,
                    isCloseButton = true,
                    analyticsEventName = "keyRideNotSufficientFunds"
                ),
            )
        )
    }

    private fun actionWalletInsufficientBalance() {
        findNavController().navigate(
            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    title = null,
                    description = PoKeys.get(PoKeyProperties.WALLET_INSUFFICIENT_BALANCE),
                    primaryBtnTitle = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    primaryBtnClickEvent = true,
                    isCloseButton = true,
                    analyticsEventName = "WALLET_INSUFFICIENT_BALANCE"
                ),
            )
        )
    }


    override fun onDestroyView() {
        // The listener is lateinit and findNavController can throw, so removal is wrapped to keep
        // super.onDestroyView from being skipped.
        kotlin.runCatching {
            findNavController().removeOnDestinationChangedListener(
                outerNavDestinationChangedListener
            )
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        try {
            // Set before the remaining cleanup so the flag holds even if a later step throws.
            isNavigatingAway = true

            getChildToParentInterface()?.getChildResult("clearRoutePolyline", Bundle())

            viewModel.saveIsFirstInit(true)

            // Clear applied coupons when leaving rider main screen
            viewModel.clearAppliedCoupons()

            // Cancel any ongoing update jobs
            updateJob?.cancel()

        } catch (e: Exception) {
            // Errors are logged and swallowed so super.onDestroy always runs.
            Timber.tag("GeoFenceDrawer").e("Error in onDestroy cleanup: ${e.message}")
        }
        super.onDestroy()
    }

    override val isVehicleSelectionEnabled: Boolean
        get() = true

    override fun handleErrorState(errorMessage: String): Boolean {
        // The message is looked up as a key; a blank result falls back to the generic warning
        // text.
        val errorDescription = PoKeys.get(errorMessage).takeIf { it.isNotBlank() }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Texts containing "success" in any case are not shown as a toast but are still logged,
        // and the error always counts as handled.
        if (!errorDescription.contains("success", ignoreCase = true)) {
            showCustomToast(errorDescription)
        }
        Timber.e("handleErrorStateFR: $errorMessage")
        return true
    }

    /**
     * Handle bottom sheet active banner visibility
     */
    private fun showActiveBanner(isTopBanner: Boolean) {
        // Exactly one of the two banners is visible after each call.
        if (isTopBanner) {
            binding.bottomSheetTopBanner.root.visible()
            binding.bottomSheetDiscountBanner.root.gone()
        } else {
            binding.bottomSheetTopBanner.root.gone()
            binding.bottomSheetDiscountBanner.root.visible()
        }
    }

    /**
     * Handles auto-opening of the vehicle card for the initially fetched closest vehicle.
     */
    private fun handleAutoOpenClosestVehicleCard(vehicle: ListAvailablesModel) {
        // Automatically open the vehicle card for the closest vehicle
        // Pass the exact fetched vehicle data
        val clusterItem = VehicleClusterItem(vehicle)
        // The zoom is left unchanged when the card opens automatically.
        clickMarkerAction(
            bundle = bundleOf(
                "clickedItem" to clusterItem
            ),
            adjustZoom = false
        )
        
        // Track auto-open closest vehicle viewed event using the fetched vehicle data
        trackVehicleViewed(vehicle)
    }

    /**
     * Tracks auto-open closest vehicle viewed event.
     * Uses the vehicle data passed in, not fetched from viewModel state.
     */
    private fun trackVehicleViewed(vehicle: ListAvailablesModel) {
        // Tracking is skipped when the vehicle coordinates or the current user location are
        // missing.
        val vehicleLatitude = vehicle.latitude ?: return
        val vehicleLongitude = vehicle.longitude ?: return
        
        val userLocation = viewModel.currentLocation.value ?: return
        
        // Calculate distance from user to the vehicle
        val distanceMeters = userLocation.let { userLoc ->
            val vehicleLocation = Location("").apply {
                latitude = vehicleLatitude
                longitude = vehicleLongitude
            }
            val userLocationObj = Location("").apply {
                latitude = userLoc.latitude
                longitude = userLoc.longitude
            }
            // distanceTo returns metres as a float; toInt truncates, so 12.9 m is reported as 12.
            userLocationObj.distanceTo(vehicleLocation).toInt()
        }
        
        viewModel.trackAutoOpenVariant(vehicle, distanceMeters)
    }

}
