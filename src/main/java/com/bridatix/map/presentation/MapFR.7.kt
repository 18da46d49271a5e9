package com.bridatix.map.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.resource.R
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFR : BaseBindingFragment<FragmentMapBinding, MapVM>(), OnMapReadyCallback,
    ChildToParentInterface, BottomSheetControllerHost {

    /**
     * Stays null until the map is ready, so map calls must null-check it.
     */
    private var googleMap: GoogleMap? = null
    private var hasCampaign = false
    private var pendingDriverOpenSource: String? = null

    private fun getPaymentUi(bundle: Bundle) {
        val isBridgeToolEnabled = bundle.getBoolean("BRIDGE_TOOL_ENABLED", false)
        val buttonText = bundle.getString("buttonText")
        val bookingID = bundle.getInt("bookingID")
        val isCameForReservation = bundle.getBoolean("isCameForReservation", false)
        val selectedModel = bundle.getParcelable<ByCoordinatesAndPlaceModel>("byCoordinatesAndPlace")
        val masterpassType = bundle.getSerializable("msterpassType") as? MasterpassType
        val selectedVehicleModel = bundle.getParcelable<VehicleOptionsModel>("vehicleOptionsModel")
        // Read with get and a safe cast so a missing key gives null rather than the 0 that getInt
        // would return.
        val editedVehicleModel = bundle.get("editedVehicleTypeId") as? Int
        val editedPrice = bundle.getInt("editedPrice", 0)
        val editedOriginPrice = bundle.getInt("editedOriginPrice", 0)
        bindingOrNull?.includePaymentAndButton?.btnChoice?.text = buttonText
        val isPublicTransport = selectedVehicleModel?.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT
        // The bridge toll note appears only for non-public-transport trips when the bundle enables
        // it; a null text also hides the layout below.
        val bridgeToolText = if (isPublicTransport || !isBridgeToolEnabled) {
            null
        } else {
            PoKeys.get(PoKeyProperties.bridgeTollIncludedText)
        }
        bindingOrNull?.includePaymentAndButton?.layoutPaymentInfo?.apply {
            visibleIf(bridgeToolText != null)
            setOnClickListener(null)
        }
        // The text is set only when there is a note to show, because visibility was already
        // decided above.
        bridgeToolText?.let { bindingOrNull?.includePaymentAndButton?.tvPaymentInfo?.text = it }
        bindingOrNull?.includePaymentAndButton?.publicTransportDivider?.visibleIf(isPublicTransport)
        bindingOrNull?.includePaymentAndButton?.llPublicTransportPayment?.visibleIf(isPublicTransport)
        if (isPublicTransport) {
            bindingOrNull?.includePaymentAndButton?.tvPublicTransportPayment?.text =
                PoKeys.get(PoKeyProperties.paymentOptionsGeneric)
        }
        bindingOrNull?.includePaymentAndButton?.llPaymentCoupon?.visibleIf(!isPublicTransport)
        val isTransfer = selectedVehicleModel?.vehicleType == TripVehicleTypes.TRANSFER
        bindingOrNull?.includePaymentAndButton?.includeItemCardMyCoupons?.root?.visibleIf(!isTransfer)
        if (isTransfer) {
            bindingOrNull?.includePaymentAndButton?.llCouponApplied?.gone()
        }
        viewModelScope {
            getPaymentMethod.collectFlow {
                it?.also { paymentMethod ->
                    if (selectedModel != null && selectedVehicleModel != null) {
                        // A vehicle model with a null campaign list counts as having no campaign.
                        hasCampaign = selectedVehicleModel.campaigns != null
                        updateCardDetailsView(
                            paymentMethod,
                            selectedModel,
                            masterpassType,
                            selectedVehicleModel,
                            isCameForReservation,
                            editedVehicleModel,
                            editedPrice,
                            editedOriginPrice
                        )

                        // Request a fresh layout after the card content changes so the pre-draw
                        // callback below sees the updated height.
                        binding.includePaymentAndButton.root.requestLayout()
                        // Resize the locate area once the payment card has been measured
                        binding.includePaymentAndButton.root.doOnPreDraw { paymentView ->
                            setViewLocateParams(paymentView.height)
                        }
                    }
                    // This runs even when the place or vehicle model is missing, so the vehicle
                    // type passed here may be null.
                    viewModel.handleTaxiWithCashDefaultCardIfNeeded(selectedVehicleModel?.vehicleType, paymentMethod)
                }
            }
        }
    }

    /**
     * The height is in pixels and defaults to 250 when no measured height is given.
     */
    private fun setViewLocateParams(paramsHeight: Int = 250) = viewBindingScope {
        viewLocate.updateLayoutParams { height = paramsHeight }
    }

    override fun initListeners() = viewBindingScope {
        // Location updates start only when fine location permission is already granted. Otherwise
        // nothing is observed here.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationHandler.get().startLocationUpdates()
            // Tied to the view lifecycle, so the observation stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                observeLocationUpdates(this@MapFR)
            }
        }

        ivBack.setOnClickListener {
            // Back presses are forwarded to the active child fragment as a result rather than
            // handled here.
            findActiveChildFragment()?.getParentResult(
                "back_press_result", bundleOf(
                    "onBackPress" to true
                )
            )
        }
    }

    override fun initObservers() {
        viewModelScope {
            newCampaignCount.collectFlow { count ->
                viewBindingScope {
                    // The alert dot shows only for a positive campaign count.
                    ivMenuAlertDot.visibleIf(count > 0)
                }
            }
            isCameFromSelectLocation.collectFlow { isCame ->
                val icon = if (isCame) {
                    R.drawable.ic_arrow_left
                } else {
                    R.drawable.ic_menu
                }
                binding.ivMenu.setSafeDrawable(icon)
            }
            isPinOutOfFence.collectFlow { isPinOutOfFence ->
                if (isPinOutOfFence) setDataForDisableBottomSheet()
                val startPointLoc = viewModel.startPointLoc
                // Fall back to the current position when the start point has a zero coordinate
                val point = if (startPointLoc?.latitude != 0.0 && viewModel.startPointLoc?.longitude != 0.0) {
                    viewModel.startPointLoc ?: LatLng(0.0, 0.0)
                } else {
                    viewModel.currentPosition.value ?: LatLng(0.0, 0.0)
                }
                // The fence circle is drawn only in the select-location flow, and not when the
                // select location type is 1.
                if (isCameFromSelectLocation.value && selectLocationType.value != 1) {
                    drawCircularPolyline(isPinOutOfFence, point)
                }
            }
            polylineState.collectFlow {
                when (it) {
                    is PolylineState.Success -> {
                    }
                    is PolylineState.Error -> {
                    }
                    PolylineState.Idle -> {
                    }
                }
            }
            isMyLocationEnabled.collectFlow { event ->
                event?.getContentIfNotHandled()?.let { enable ->
                    googleMap?.let { map -> enableMyLocationWithPermission(map, enable) }
                }
            }
            operatorStatus.collectFlow { event ->
                event?.getContentIfNotHandled()?.let { isInstalledAndEnabled ->
                    val source = pendingDriverOpenSource ?: "Deeplink"
                    // Clear the source once it is used so a later status event does not reuse it.
                    pendingDriverOpenSource = null
                    if (isInstalledAndEnabled) openDriverWithTracking(source) else downloadDriverApp()
                }
            }
        }
    }
}
