package com.bridatix.rider

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.SpeedAreaType
import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.ZoneType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RiderMainFR :
    BaseFragment<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {
    private var clickedMarkerItem: VehicleClusterItem? = null
    private var lastClickedVehicleCode: VehicleClusterItem? = null
    /**
     * Stays true until the first successful location fix, so customer demand is sent at most once
     * per fragment instance.
     */
    private var setCustomerDemand = true

    private fun navigateZoneBottomSheet(selectedZone: ZoneType?) {
        selectedZone?.let { zone ->
            val iconRes = when (zone) {
                ZoneType.NoParkingZone -> R.drawable.ic_no_park_zone_warning
                ZoneType.NoRideZone -> R.drawable.ic_no_speed_zone_warning
                ZoneType.NoSpeedZone -> R.drawable.ic_no_rider_zone_warning
                ZoneType.IncentivizedZones -> R.drawable.ic_incentivized_zone_warning
            }
            val description = when (zone) {
                ZoneType.NoParkingZone -> PoKeys.get(PoKeyProperties.noParkingRidingAreaDescription)
                ZoneType.NoRideZone -> PoKeys.get(PoKeyProperties.lowerSpeedRidingAreaDescription)
                ZoneType.NoSpeedZone -> PoKeys.get(PoKeyProperties.restrictedRidingAreaDescription)
                ZoneType.IncentivizedZones -> PoKeys.get(PoKeyProperties.incentivizedAreaDescription)
            }
            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                description = description,
                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                showClose = true,
                allowedBackPress = true,
                isCancelable = true,
                actionRequestKey = BUTTON_CLICK_KEY,
                iconWidth = 120,
                iconHeight = 120
            )

            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    private fun navigateCampaignDetail(campaignNavArgsModel: CampaignNavArgsModel) {
        val action = RiderMainFRDirections.actionRiderMainFRToCampaignDetailFR(campaignNavArgsModel)
        safeNavigate(action)
    }

    private fun openRideStartWarningSheet(data: Bundle) {
        // The flag lives in the view model and is never reset here, so this sheet opens at most
        // once for that view model, even if the warning is requested repeatedly.
        if(viewModel.warningFirstView.compareAndSet(false, true)){
            // A missing vehicle type reads as -1 and is then compared against MOPED.id like any
            // other value.
            val vehicleType  = data.getInt(VEHICLE_TYPE, -1)

            val iconRes = if (vehicleType == MartiVehicleTypes.MOPED.id)
                R.drawable.ic_moped_start_ride_warning
            else
                R.drawable.ic_mobilet_start_ride_warning

            val key = if (vehicleType == MartiVehicleTypes.MOPED.id)
                PoKeyProperties.MobiletRideStartWarningButtomSheetDescription
            else
                PoKeyProperties.MopedRideStartWarningButtomSheetDescription

            val actionRequestKey = ""

            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                title = null,
                subTitle = null,
                description = PoKeys.get(key),
                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                showClose = true,
                allowedBackPress = true,
                isCancelable = true,
                actionRequestKey = actionRequestKey,
                selectedColorButton = R.color.text_on_color
            )
            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    private fun mapClick() {
        // Map taps are ignored while a reservation or a ride is active; otherwise the bottom bar
        // returns to its browsing layout.
        if (!isReservationModeEnabled() && !isRideStaredModeEnabled()){
            safeViewBindingScope {
                llActionGridContainer.visible()
                llRingContainer.gone()
                llRideGuideContainer.visible()
                llRideContainer.gone()
                swipeContainerSuperMember.root.visible()
                llRideStart.visible()
                llReserveVariantContainer.gone()
                llRideAcademyContainer.visibleIf(viewModel.isRideAcademyActive())
            }

            // The variant layout is restored before setBottomSheetHeight runs, so the height is
            // set on the default layout.
            if (viewModel.isScooterCardCtaVariant()) {
                resetVariantBottomBarLayout()
            }
            setBottomSheetHeight()
            getChildToParentInterface()?.onRiderSheetStateRequested(false, false)
            // Clears both selections, then asks the parent to remove the drawn route; the empty
            // Bundle carries no data.
            clickedMarkerItem = null
            lastClickedVehicleCode = null
            getChildToParentInterface()?.getChildResult(CLEAR_ROUTE_POLYLINE, Bundle())
        }
    }

    /**
     * Restores the shared bottom bar to the default layout
     */
    private fun resetVariantBottomBarLayout() = safeViewBindingScope {
        llReserveVariantContainer.gone()

        (llRideGuideContainer.parent as? android.widget.LinearLayout)?.gravity = android.view.Gravity.NO_GRAVITY

        listOf(llRideGuideContainer, llRingContainer, llRideSupportContainer, llRideAcademyContainer)
            .forEach { view ->
                val lp = view.layoutParams as android.widget.LinearLayout.LayoutParams
                // With weight 1 and width 0, the four views split the row equally, a quarter each,
                // with no side margins.
                lp.weight = 1f
                lp.width = 0
                lp.marginStart = 0
                lp.marginEnd = 0
                // Assigning the params back makes the changed values take effect on the next
                // layout pass.
                view.layoutParams = lp
            }
    }

    private fun handlePolygonClick(data: Bundle) {
        // An unknown or missing tag maps to null, and then no sheet is shown.
        val selectedZoneType = data.getString("keyZoneTypeValue")
        val selectedZone: ZoneType? = when {
            selectedZoneType == ZoneType.NoRideZone.zoneTag -> ZoneType.NoRideZone
            selectedZoneType == ZoneType.NoParkingZone.zoneTag -> ZoneType.NoParkingZone
            selectedZoneType == ZoneType.NoSpeedZone.zoneTag -> ZoneType.NoSpeedZone
            selectedZoneType == ZoneType.IncentivizedZones.zoneTag -> ZoneType.IncentivizedZones
            else -> null
        }

        navigateZoneBottomSheet(selectedZone)
    }

    private fun getCurrentLocation() {
        // Tied to the view lifecycle, so the lookup is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = getBaseCurrentLocation()
            // Any result other than Success changes nothing, and no loads are started.
            if (data is LocationResult.Success) {
                val loc = data.location
                viewModel.currentLocation.value = LatLng(loc.latitude, loc.longitude)
                viewModel.getCouncilParkingPoints()
                viewModel.loadAreaCenterPoints()
                // Later location results still refresh the position and reload points, but they
                // skip the demand request.
                if (setCustomerDemand) {
                    viewModel.setCustomerDemand(
                        SetCustomerDemandRequest(
                            latitude = loc.latitude,
                            longitude = loc.longitude
                        )
                    )
                    setCustomerDemand = false
                }
            }
        }
    }

    private fun showSlowSpeedAreaBottomSheet(speedAreaType: SpeedAreaType?) {
        // A null speed area type shows nothing.
        speedAreaType?.let { type ->
            val iconRes = when (type) {
                SpeedAreaType.LOW_SPEED_AREA -> R.drawable.ic_no_speed_zone_warning
                SpeedAreaType.ZERO_SPEED_AREA -> R.drawable.ic_no_rider_zone_warning
            }
            val description = when (type) {
                SpeedAreaType.LOW_SPEED_AREA -> PoKeys.get(PoKeyProperties.lowSpeedRidingAreaDescription)
                SpeedAreaType.ZERO_SPEED_AREA -> PoKeys.get(PoKeyProperties.noSpeedRidingAreaDescription)
            }
            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                description = description,
                buttonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                showClose = true,
                allowedBackPress = true,
                isCancelable = true,
                actionRequestKey = SLOW_SPEED_AREA_INFO,
                iconWidth = 120,
                iconHeight = 120
            )
            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    companion object {
        /**
         * Request keys passed to the bottom sheets and to the parent; their values must match
         * wherever those results are read.
         */
        private const val BUTTON_CLICK_KEY = "btnClicked"
        private const val SLOW_SPEED_AREA_INFO = "SLOW_SPEED_AREA_INFO"
        private const val CLEAR_ROUTE_POLYLINE = "clearRoutePolyline"
        private const val VEHICLE_TYPE = "vehicleType"
    }
}
