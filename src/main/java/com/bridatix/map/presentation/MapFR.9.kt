package com.bridatix.map.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.map.util.VehicleClusterRenderer
import com.bridatix.map.util.VehicleTypeClusterAlgorithm
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapFR :
    BaseFragmentWithVM<FragmentMapBinding, MapVM>(R.layout.fragment_map, MapVM::class.java),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    private var permissionHandler: PermissionHandler? = null
    private var currentVehicleOptions: List<VehicleOptionsModel> = emptyList()
    private var selectedPaymentMethod: PaymentMethodTypes? = null
    /**
     * Reading this before onMapReady throws, because lateinit has no default.
     */
    lateinit var googleMap: GoogleMap
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null
    private var vehicleTypeClusterAlgorithm: VehicleTypeClusterAlgorithm? = null
    private lateinit var autoFocusManager: AutoFocusManager
    private var mapHelper: MapMarkerHelper? = null
    private var tripVehicleMarker: Marker? = null
    private var dispatchVehicleMarker: Marker? = null
    var innerNavController: NavController? = null

    private fun configurePaymentRowAccessibility() {
        if (!accessibilityEnabled()) return

        val row = binding.includePaymentAndButton.includeItemCardListRow

        val name =
            if (row.tvCardNumber.isVisible) row.tvCardNumber.text.toString() else ""

        val hasAction = row.ivArrowRight.isVisible

        val description = buildString {
            // Each part starts with ", " so it reads as a continuation of the grouped label; with
            // no card and no arrow the description is empty.
            if (name.isNotBlank()) append(", ").append(
                String.format(
                    PoKeys.get(PoKeyProperties.accessibilityCardName),
                    name
                )
            )
            if (hasAction) append(", ").append(
                PoKeys.get(PoKeyProperties.accessibilityChangePaymentMethod)
            )
        }

        // Without the arrow the row cannot change the payment method, so none of its layers stays
        // clickable or is announced as actionable.
        if (!hasAction) {
            binding.includePaymentAndButton.root.isClickable = false
            row.root.isClickable = false
            row.clCardContainer.isClickable = false
        }

        row.clCardContainer.accessibility {
            groupWith(row.ivCardIcon, row.tvCardNumber, row.ivArrowRight, label = description)
        }

        binding.includePaymentAndButton.btnChoice.accessibility {
            asButton(binding.includePaymentAndButton.btnChoice.text.toString())
        }
    }

    /**
     * The card row and every price value are reset, so nothing from the last payment method stays
     * on screen.
     */
    private fun clearPaymentMethodUI() = binding.includePaymentAndButton.run {
        includeItemCardListRow.apply {
            tvCardNumber.text = ""
            tvCardNumber.gone()
            ivCardIcon.setImageDrawable(null)
        }
        priceSelector.apply {
            setMinOfferPrice(0)
            setMaxOfferPrice(0)
            setDiscountAmount(0)
            setOriginalPrice(0)
            setFinalPrice(0)
            setStep(1)
        }
    }

    private fun updateAddPaymentView(
        mainText: String,
    ) {
        binding.includePaymentAndButton.includeItemCardListRow.root.gone()
        // The card row is hidden first, so for public transport neither the card row nor the
        // payment prompt is shown.
        if (getSelectedVehicleOption()?.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) return
        binding.includePaymentAndButton.layoutPaymentInfo.apply {
            visible()
            setOnClickListener {
                findActiveChildFragment()?.getParentResult(
                    "map_to_trip_confirm_add_payment",
                    Bundle()
                )
            }
        }
        binding.includePaymentAndButton.tvPaymentInfo.text = mainText
    }

    private fun configureMyCoupons() = safeViewBindingScope {
        includePaymentAndButton.includeItemCardMyCoupons.apply {
            tvMyCoupons.text =
                PoKeys.get(PoKeyProperties.myCouponsTextOnSelectRide)
            root.setOnClickListener {
                findActiveChildFragment()?.getParentResult(
                    "map_to_trip_confirm_coupon",
                    Bundle(),
                )
            }
        }
    }

    private fun updateMyCouponsText(
        vehicleOptionsModel: VehicleOptionsModel? = getSelectedVehicleOption(),
        selectedMethod: PaymentMethodTypes? = selectedPaymentMethod
    ) = safeViewBindingScope{
        val couponCode =
            getAppliedCouponCode(vehicleOptionsModel, selectedMethod)
        // Visibility is set on every call, but the text is only replaced when a code exists.
        includePaymentAndButton.llCouponApplied.visibleIf(couponCode != null)
        couponCode?.let { code ->
            includePaymentAndButton.tvCouponApplied.text = PoKeys.withArgs(
                PoKeyProperties.myCouponsAppliedTextOnSelectRide.toString(),
                code
            )
        }
    }

    private fun getAppliedCouponCode(
        vehicleOptionsModel: VehicleOptionsModel?,
        selectedMethod: PaymentMethodTypes?
    ) = vehicleOptionsModel?.campaigns?.let { campaigns ->
        when (selectedMethod) {
            // An explicit payment method only reads its own campaign, with no fallback to the
            // other one.
            PaymentMethodTypes.CREDIT_CARD -> campaigns.creditCard?.couponCode
            PaymentMethodTypes.CASH -> campaigns.cash?.couponCode
            // No specific method: prefer the card campaign, fall back to cash
            else -> campaigns.creditCard?.couponCode
                ?: campaigns.cash?.couponCode
        }
    }?.takeIf { it.isNotBlank() }

    /**
     * The option marked selected wins, otherwise the first one; an empty list gives null.
     */
    private fun getSelectedVehicleOption() =
        currentVehicleOptions.find {
            it.isSelected
        } ?: currentVehicleOptions.firstOrNull()

    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun enableMyLocationWithPermission(map: GoogleMap, isEnabled: Boolean) {
        // Location is only enabled once permission is granted; a permanent denial leaves the
        // location layer off, and nothing is requested while permissionHandler is null.
        permissionHandler?.requestLocationPermissions(
            fragment = this,
            onGranted = { map.isMyLocationEnabled = isEnabled },
            onPermanentlyDenied = {},
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (accessibilityEnabled()) applyMapAccessibility()
        viewModel.initMap(googleMap)

        mapHelper = MapMarkerHelper(googleMap, requireContext(), viewLifecycleOwner.lifecycleScope)
        // The zoom-in limit becomes the map's max zoom and the zoom-out limit its min zoom.
        googleMap.setMaxZoomPreference(viewModel.mapMaxZoomInLevel())
        googleMap.setMinZoomPreference(viewModel.mapMaxZoomOutLevel())
        enableMyLocationWithPermission(googleMap, true)

        clusterManager = ClusterManager<VehicleClusterItem>(requireContext(), googleMap).apply {
            // Create algorithm with type separation
            vehicleTypeClusterAlgorithm =
                VehicleTypeClusterAlgorithm().apply {
                    setMaxDistanceBetweenClusteredItems(150)
                }
            // The custom algorithm is set before the renderer so the renderer works with
            // type-separated clusters.
            algorithm = vehicleTypeClusterAlgorithm
            renderer = VehicleClusterRenderer(requireContext(), googleMap, this)

            setOnClusterItemClickListener { item ->
                if (innerNavController?.currentDestination?.id == R.id.mainFr) {
                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_MM_VEHICLE_CLICKED, mapOf(
                            PropertyName.VEHICLE_CARD_DISCOUNT_INSIDE.toString() to
                                (getRemoteConfig()?.mmVehicleCardDiscountInside == true).toTF()
                        ),
                        listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.FIREBASE,
                            EventTarget.ADJUST,
                            EventTarget.INSIDER
                        ),
                    )
                }
                actionSelectScooter(item)
                // Returning true consumes the click, so the map's default marker handling does not
                // run.
                true
            }

            setOnClusterClickListener { cluster ->
                animateZoomTo(cluster.position)
                // Consumed here too; a cluster tap only zooms in on its position over 500 ms.
                true
            }
        }

        googleMap.setOnMapClickListener {
            handleMapClick()
            findActiveChildFragment()?.getParentResult(
                "mapOnClickListener",
                bundleOf(
                    "mapClick" to true
                ),
            )
        }

        googleMap.setOnCameraIdleListener {
            // The cluster manager is not the map's camera listener itself, so idle events must be
            // forwarded here or clusters will not refresh after a pan or zoom.
            clusterManager?.onCameraIdle()
            updateClusterAlgorithmForZoom(googleMap.cameraPosition.zoom)
            viewModel.updateCouncilParkingMarkersVisibility(googleMap.cameraPosition.zoom)
            viewModel.updateAreaCenterPoints(googleMap.cameraPosition.zoom)
            val pin = viewModel.startPointLoc?.let {
                // A start point with a zero latitude or longitude counts as unset, so the pin
                // falls back to the current position, as it does when startPointLoc is null.
                if (it.longitude == 0.0 || it.latitude == 0.0)
                    viewModel.currentPosition.value
                else
                    viewModel.startPointLoc
            } ?: viewModel.currentPosition.value


            // The pickup fence is only checked in the select-location flow, and never when
            // selectLocationType is 1; the result drives isPinOutOfFence.
            if (pin != null && viewModel.isCameFromSelectLocation.value) {
                if (viewModel.selectLocationType.value != 1) {
                    viewModel.isPinOutOfFence.value = viewModel.updatePolylineBorder(
                        pin,
                        viewModel.passengerPickupRadius()
                    )
                }
            }

            cameraIdleListener(googleMap)
        }
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (viewModel.geocoderState) setDataForDisableBottomSheet()
            viewBindingScope { playPinLiftAnimation() }
            // Only user gestures made while a trip or dispatch vehicle marker is shown reach the
            // auto-focus manager; programmatic camera moves never do.
            if (tripVehicleMarker != null || dispatchVehicleMarker != null) {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    autoFocusManager.onUserGesture()
                }
            }
        }

        googleMap.setOnPolygonClickListener {
            findActiveChildFragment()?.getParentResult(
                "keyZoneType",
                bundleOf(
                    "keyZoneTypeValue" to it.tag,
                ),
            )
        }
    }

    private fun animateZoomTo(target: LatLng) = viewModel.animateToLatLng(target, 500)

    private fun setDataForDisableBottomSheet(){
        findActiveChildFragment()?.getParentResult(
            "geocoder_result",Bundle().apply { putBoolean("isDisable",true) }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The map is requested again after a configuration change, so onMapReady runs again and
        // replaces the cluster manager, the helper and all listeners.
        initMap()
        refreshPinAnimationIfVisible()
    }

    private fun refreshPinAnimationIfVisible() {
        // The pin animation only exists in the select-location flow.
        if (!viewModel.isCameFromSelectLocation.value) return

        bindingOrNull
            ?.ivMapPin
            ?.takeIf(View::isVisible)
            ?.let { loadPinIdleState() }
    }

}
