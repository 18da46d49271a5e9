package com.bridatix.rider

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import com.bridatix.widget.domain.model.CustomerHasRideData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RiderMainFR : BaseFragment<FragmentRiderMainBinding, RiderMainVM>(R.layout.fragment_rider_main),
    ParentToChildInterface, ChildToParentInterface {

    private fun handleFilterData() {
        getPopBackBundle(
            key = "filterVehicleTypes",
            javaClass = emptyList<Int>().javaClass
        ) { availableList ->
            when {
                // An empty filter clears the filtered types and flags that all vehicles are empty.
                // The same empty list is then passed to the fence loaders below.
                availableList.isEmpty() -> {
                    viewModel.setFilteredVehicleTypes(emptyList())
                    getCurrentLocation()
                    viewModel.setAllVehiclesEmpty(true)
                }
                else -> {
                    viewModel.setAllVehiclesEmpty(false)
                    getCurrentLocation()
                    viewModel.setFilteredVehicleTypes(availableList)
                }
            }
            // Availables are always requested for types 1, 3 and 4, whatever the filter holds.
            viewModel.getListAvailables(listOf(1, 3, 4))
            // Without cached fences they are loaded, otherwise the cached ones of the first matching type are drawn
            if (viewModel.allFenceCacheModel.isEmpty() || viewModel.bordersCacheModel.isEmpty()) {
                // When the location is unknown, the fences are requested around LatLng(0.0, 0.0).
                viewModel.loadDynamicFences(
                    availableList,
                    LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    )
                )
                viewModel.loadAllFences(
                    availableList,
                    LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    )
                )
            } else {
                if (viewModel.allFenceCacheModel.isEmpty() || viewModel.bordersCacheModel.isEmpty()) return@getPopBackBundle
                // Only one vehicle type's cached fences are drawn, even when the filter holds
                // several. Type 1 wins over 3, and 3 over 4. Any other selection falls back to
                // type 1. If the cache has no entry for the chosen type, nothing is drawn.
                if (availableList.contains(1)) {
                    viewModel.allFenceCacheModel[1]?.let {
                        childToParentInterface?.drawFences(it)
                        // A cached fence without a cached border still gets its fences drawn; only
                        // the border drawing is skipped.
                        val borderPoint = viewModel.bordersCacheModel[1] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else if (availableList.contains(3)) {
                    viewModel.allFenceCacheModel[3]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[3] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else if (availableList.contains(4)) {
                    viewModel.allFenceCacheModel[4]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[4] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else {
                    viewModel.allFenceCacheModel[1]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[1] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                }
            }
        }
    }

    private fun getAvailablesList(): List<ListAvailablesModel>? = when {
        // Availables held by the view model take precedence; the navigation args are used only
        // when that list is null or empty. Either way a new list is returned.
        viewModel.listAvailables.isNullOrEmpty().not() -> viewModel.listAvailables?.toList()
        else -> getArgsModel()?.listAvailables?.toList()
    }

    private fun getVehicleTypes(data: Bundle) {
        data.getIntegerArrayList("availableVehicleTypes")?.let { list ->
            val availableList = list.toList()
            // Duplicates are dropped and first-seen order is kept, so [1, 3, 1] becomes [1, 3].
            viewModel.setAvailableList(
                availableList.distinct()
            )
        }
    }

    private fun handleCurrentLocation(bundle: Bundle) {
        // A missing key sets the location to null rather than keeping the previous value.
        viewModel.currentLocation.value = bundle.getParcelable("currentLocation")
    }

    private fun getBatteryPercent() {
        // The emit runs in the view's lifecycle scope, so it is cancelled once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batteryLevel.emit(getBatteryLevel())
        }
    }

    private fun actionPayment(claimableCampaignTitle: String? = null) {
        safeNavigate(
            RiderMainFRDirections.actionGlobalPaymentMethodFR(
                paymentMethodArgsModel = PaymentMethodArgsModel(
                    navId = "rider",
                    isFromDebt = false,
                    isFromRider = true,
                    showCampaignBottomSheet = claimableCampaignTitle != null,
                    selectedCardType = viewModel.selectedCardType,
                    claimableCampaignTitle = claimableCampaignTitle
                )
            )
        )
    }

    override fun getChildResult(key: String, data: Bundle) {
        when (key) {
            "masterpassStatus" -> when (data.getSerializable("result") as MasterpassType) {
                MasterpassType.OTP_REQUIRED -> navigateOtpRequired()
                MasterpassType.THREE_D_SECURE_REQUIRED -> navigateThreeDRequired()
                // Every status other than the three named ones leads to the add-payment view as
                // NOT_REGISTERED.
                MasterpassType.NOT_LINKED -> actionAddPaymentView(MasterpassType.NOT_LINKED)
                else -> actionAddPaymentView(MasterpassType.NOT_REGISTERED)
            }

            "startRideWarningSheet" -> openRideStartWarningSheet(data)
            "navResPaymentPreview" -> navigateToPaymentPreview(data)
            "ccFailedError" -> showCcFailedSheet()
            "verifyLicence" -> {
                // The result defaults to false, so a missing flag never opens licence
                // verification.
                if (data.getBoolean("result", false))
                    navigateToLicenceVerificationFR()
            }

            "noCCFoundError" -> viewModel.fetchCards(true)
            "openWebView" -> {
                data.getParcelable<DynamicWebViewArgsModel>("result")?.let { webViewModel ->
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicWebViewFR(dynamicWebViewArgsModel = webViewModel)
                    )
                }
            }

            "triggerFenceHasRide" -> {
                // A missing vehicle type gives -1, which is still stored and passed to both fence
                // loaders.
                val vehicleType = data.getInt("vehicleType", -1)
                viewModel.setTriggerFenceHasRide(vehicleType)

                // Only the dynamic fence load is marked as coming from a ride; the all-fences load
                // below is not.
                viewModel.loadDynamicFences(
                    listOf(vehicleType),
                    LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    ),
                    isFromRide = true
                )

                viewModel.loadAllFences(
                    listOf(vehicleType),
                    LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    )
                )
            }

            "campaignData" -> data.getParcelable<CampaignNavArgsModel>("campaignData")
                ?.let { navigateCampaignDetail(it) }

            "hideVariantBottomBar" -> safeViewBindingScope {
                // Restores the standard bottom bar: the action grid, guide, ring and support are
                // shown, while the reserve and academy entries are hidden.
                llActionGridContainer.visible()
                llReserveVariantContainer.gone()
                llRideAcademyContainer.gone()
                llRideGuideContainer.visible()
                llRingContainer.visible()
                llRideSupportContainer.visible()
            }

            "calculateHeight" -> setBottomSheetHeight()
            "rideEndAction" -> rideEndAction(data)
            "goToMainPage" -> {
                // The widget is told there is no ride before the back stack is cleared and the
                // main screen opened.
                viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
                clearBackStackAndNavigate(RiderMainFRDirections.actionGlobalMainFr())
            }

            "actionPayDebt" -> safeNavigate(RiderMainFRDirections.actionRiderMainFRToPayDebtFR())
            "actionQrCodeFr" -> viewModel.currentLocation.value?.let { location ->
                val availablesList = getAvailablesList()

                // This runs only when a current location is known; otherwise the QR screen is not
                // opened.
                safeNavigate(
                    RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                        riderQRCodeArgsModel = RiderQRCodeArgsModel(location, availablesList)
                    )
                )
            }

            "actionStartRide" -> safeViewBindingScope { llRideStart.performClick() }
            "actionRideGuide" -> safeViewBindingScope { llRideGuideContainer.performClick() }
            "actionRideAcademy" -> safeViewBindingScope { llRideAcademyContainer.performClick() }
            "actionSupport" -> safeViewBindingScope { llRideSupportContainer.performClick() }
            "actionPayment" -> actionPayment(data.getString("claimableCampaignTitle"))
            "actionRingBell" -> safeViewBindingScope { llRingContainer.performClick() }
        }
    }


}
