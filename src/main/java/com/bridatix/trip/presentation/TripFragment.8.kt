package com.bridatix.trip.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.map.util.RoutePathHelper
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.util.parseMinutes
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TripFragment :
    Hilt_TripFragment<FragmentTripBinding, TripVM>(), ParentToChildInterface {

    private var lastTripPolylineDecoded: List<LatLng>? = null
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Cached total trip minutes, set on the first progress calculation.
     */
    private var tripTotalMinutes: Int? = null

    private fun showSecurityScreen() {
        // Navigating requires an attached view and at least the STARTED state. Otherwise the
        // request is ignored.
        if (!isAdded || view == null) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
        val progressValue = resolveTripProgressMinutes()

        val args = SecurityCenterArgsModel(
            vehicleType = tripInfo?.vehicle?.type?.id,
            businessType = getArgsModel().businessType,
            source = "Trip",
            mode = "Screenshot",
            driverRate = tripInfo?.driver?.score,
            tripProgressPercent = progressValue,
        )

        safeNavigate(TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(args))
    }

    // Remaining route time as a percentage (0..100) of the trip's total time, or null if unknown.
    private fun resolveTripProgressMinutes(): Int? {
        // No route remaining time means no percentage can be given.
        val remainingTimeMinutes = parseMinutes(viewModel.yolbilRoute.value?.remainingTime) ?: return null
        // The total is taken from the trip duration, or else the route's current remaining time,
        // and cached on first use, so a fallback first call yields 100. A null result is stored
        // too, so the next call tries again.
        val totalMinutes = tripTotalMinutes ?: run {
            val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
            (tripInfo?.duration ?: parseMinutes(viewModel.yolbilRoute.value?.remainingTime))
                .also { tripTotalMinutes = it }
        }
        // A zero or negative total returns null rather than dividing by zero.
        if (totalMinutes == null || totalMinutes <= 0) return null

        // Integer division truncates and the result is clamped, e.g. 7 min remaining of 24 gives
        // 700 / 24 = 29, and 30 of 24 gives 125, clamped to 100.
        return (remainingTimeMinutes * 100 / totalMinutes).coerceIn(0, 100)
    }

    /**
     * Hides the safety and locate buttons while the bottom sheet is expanded. The collapse handler
     * shows them again.
     */
    private fun hideButtonsOnBottomSheetExpand() {
        viewBindingScope {
            tvSafety.gone()
            ivLocate.gone()
        }
    }

    private fun showButtonsOnBottomSheetCollapse() {
        viewBindingScope {
            tvSafety.visible()
            ivLocate.visible()
        }
    }

    private fun showMotionlessPopup() {
        // The popup is not shown while the payment confirmation sheet is open.
        if (isCurrentDialogVisible(com.bridatix.login.R.id.paymentConfirmBottomSheetDialog)) return

        viewModel.trackEvent(EventTypesNew.MOTIONLESS_POPUP_VIEWED)
        safeNavigate(
            TripFragmentDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    showIcon = false,
                    icon = com.bridatix.resource.R.drawable.ic_motionless,
                    titleText = PoKeys.get(PoKeyProperties.motionlessPopupTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.motionlessPopupDescription),
                    descriptionTextColor = com.bridatix.resource.R.color.text_primary,
                    buttonCancelText = PoKeys.get(PoKeyProperties.motionlessPopupTitleClose),
                    buttonOkText = PoKeys.get(PoKeyProperties.motionlessPopupCallCenter),
                    showOkButton = true,
                    showDarkCancelButton = true,
                    showRedCancelButton = true,
                    showLinkButton = false,
                    requestKey = "motionless_popup_result",
                    isCancelable = true,
                ),
            ),
        )
    }

    private fun openCallCenter() {
        val phoneNumber = PoKeys.get(PoKeyProperties.securityCenterEmergencyCallNumber)
        // A blank number is logged and no call or dialer is started.
        if (phoneNumber.isBlank()) {
            Timber.tag("TripFr").e("Emergency call number is empty")
            return
        }

        // With permission, ACTION_CALL places the call directly. When denied, ACTION_DIAL opens
        // the dialer with the number prefilled, which needs no permission.
        permissionHandler.requestCallPermission(
            fragment = this,
            onGranted = {
                val intent = Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }

                try {
                    startActivity(intent)
                } catch (securityException: ActivityNotFoundException) {
                    Timber.tag("TripFr").e(securityException, "Unable to make a call")
                }
            },
            onDenied = {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                startActivity(intent)
            },
        )
    }

    private fun onUpdateVehicleLocationInTrip(
        startPoint: LatLng,
        endPoint: LatLng,
        stopPoints: List<LatLng> = emptyList(),
        tripLocationUpdateModel: TripLocationUpdateModel,
        tripInfo: TripInfoModel,
    ) {
        val polylinePoints = tripLocationUpdateModel.polylinePoints.getAsLatLonList()
        // The first decoded polyline point is taken as the vehicle's current position.
        val current = polylinePoints.firstOrNull()
        childToParentInterface?.onDrawRoute(
            startEndPoint = BookingMarkers(
                startPoint,
                endPoint,
                stopPoints,
            ),
            encodedString = tripLocationUpdateModel.polylinePoints,
            resolvedBookingModel = BookingModel(
                driverModel = tripInfo.driver,
                vehicleModel = tripInfo.vehicle,
                remainingTime = tripInfo.duration,
            ),
            routeDisplayMode = RouteDisplayMode.Trip,
            passengerInsideVehicle = true,
        )

        // With an empty polyline the route is still drawn, but the vehicle is not moved and the
        // previous polyline is kept.
        if (current != null) {
            // The path is built against the previous polyline, which is null before the first
            // update with points.
            val path = RoutePathHelper.buildPathOnPreviousPolyline(
                lastTripPolylineDecoded,
                current,
            )
            val bearing = RoutePathHelper.computeInitialHeading(polylinePoints)

            // The vehicle type falls back to CAR when trip info or its type is missing.
            childToParentInterface?.onUpdateVehicleLocationInTrip(
                current,
                viewModel.tripInfoFlow.value?.peekContent()?.vehicle?.type
                    ?: TripVehicleTypes.CAR,
                path = path,
                bearing = bearing,
            )

            // Stored only after use, so the next update builds its path on this polyline.
            lastTripPolylineDecoded = polylinePoints
        }
    }

    internal fun processDriverLocationUpdate(
        locationUpdate: TripLocationUpdateModel,
        tripInfo: TripInfoModel,
    ) {
        // The update is dropped when the start or end point is missing. Missing lat or lon values
        // become 0.0.
        tripInfo.startPoint?.let { startPoint ->
            val startLatLng = LatLng(
                startPoint.lat ?: 0.0,
                startPoint.lon ?: 0.0,
            )
            tripInfo.endPoint?.let { endPoint ->
                val endLatLng = LatLng(
                    endPoint.lat ?: 0.0,
                    endPoint.lon ?: 0.0,
                )
                // Stops without a location are mapped to (0.0, 0.0) rather than skipped.
                val stopPoints = tripInfo.stopsInfo?.map { stopInfo ->
                    LatLng(
                        stopInfo.location?.lat ?: 0.0,
                        stopInfo.location?.lon ?: 0.0,
                    )
                } ?: emptyList()

                onUpdateVehicleLocationInTrip(
                    startPoint = startLatLng,
                    endPoint = endLatLng,
                    stopPoints = stopPoints,
                    tripLocationUpdateModel = locationUpdate,
                    tripInfo = tripInfo,
                )
            }
        }
    }

    internal fun processYolbilLocationUpdate(
        locationUpdate: TripLocationUpdateLatLonModel,
        tripInfo: TripInfoModel,
    ) {
        val endLat = tripInfo.endPoint?.lat
        val endLon = tripInfo.endPoint?.lon

        // Without a destination no Yolbil route is requested.
        if (endLat == null || endLon == null) {
            Timber.w("TripFragment: endPoint is null, skipping Yolbil route")
            return
        }

        buildYolbilRouteIfPossible(
            startLat = locationUpdate.latitude,
            startLon = locationUpdate.longitude,
            endLat = endLat,
            endLon = endLon,
        )
    }

    private fun buildYolbilRouteIfPossible(
        startLat: Double,
        startLon: Double,
        endLat: Double?,
        endLon: Double?,
    ) {
        // Returns without a request when either end coordinate is missing.
        if (endLat == null || endLon == null) return

        viewModel.buildRouteFromYolbilWithService(
            startLat = startLat,
            startLon = startLon,
            endLat = endLat,
            endLon = endLon,
        )
    }

    private fun animateCurrentLocation() {
        // Animates only when a current location is known, at zoom 17.
        viewModel.currentLocation.value?.peekContent()?.let {
            childToParentInterface?.onAnimateToLocation(zoom = 17f, animate = true, location = it)
        }
    }

    private fun initGoyGoyAdapter(keys: List<String>) {
        val mainMessage = PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Maps each resolved image path back to its key for analytics. Keys resolving to the same
        // path keep the last key.
        val variantByImagePath = keys.associate { PoKeys.get(it) to it }
        // Only values that are non-blank, differ from the generic warning message and contain "/"
        // are kept as image paths.
        val banners = keys.map { PoKeys.get(it) }.filter {
            !(it.isBlank() || it == mainMessage || !it.contains("/"))
        }

        // When no banner qualifies, the container's visibility is left unchanged.
        if (banners.isNotEmpty()) {
            bindingOrNull?.run {
                goyGoyBannerContainer.layoutBanner.visible()

                goygoyBannerAdapter = GoyGoyBannerAdapter(
                    onBindImage = { item, imageView ->
                        // Base URL is stored as JSON; an absent or unparsable value leaves the domain null.
                        val json = requireContext()
                            .getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                            .getString("martiBaseUrl", null)
                        val baseUrl: BaseUrlModel? = if (!json.isNullOrBlank() && json != "null") {
                            try {
                                GsonInstrumentation.fromJson(Gson(), json, BaseUrlModel::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }

                        viewModel.loadImage(
                            url = StaticUrls.getFunFactImageUrl(item, baseUrl?.domain),
                            imageView,
                        )
                    },
                    onVisibleItem = { item ->
                        variantByImagePath[item]?.let { variant ->
                            viewModel.trackEvent(
                                EventTypesNew.NICE_TO_HAVE,
                                mapOf(PropertyName.FUN_FACT_IMAGE_VARIANT.toString() to variant),
                            )
                        }
                    },
                )

                goyGoyBannerContainer.rvSearchGoyGoyBanner.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                goyGoyBannerContainer.rvSearchGoyGoyBanner.adapter = goygoyBannerAdapter
                goygoyBannerAdapter.submitList(banners)
            }
        }
    }
}
