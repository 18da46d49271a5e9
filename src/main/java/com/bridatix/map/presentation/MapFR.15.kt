package com.bridatix.map.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFR :
    BaseFragment<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {
    private lateinit var autoFocusManager: AutoFocusManager
    lateinit var bottomSheetController: BottomSheetController
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null
    var googleMap: GoogleMap? = null
    var innerNavController: NavController? = null
    private lateinit var mapHelper: MapMarkerHelper
    private val landingZoomResetHandler = Handler(Looper.getMainLooper())
    private var pendingLandingZoomReset: Runnable? = null
    private var isLandingResetInFlight = false
    private var clearLandingResetFlagRunnable: Runnable? = null
    private var pendingLandingZoomResetJob: Job? = null
    private var permissionHandler: PermissionHandler? = null
    private var currentVehicleOptions: List<VehicleOptionsModel> = emptyList()



    private fun locateButton() {
        binding.ivLocate.setOnClickListener {
            // Taps are ignored while the dynamic bottom sheet is visible.
            if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return@setOnClickListener
            // Either the fine or the coarse grant is enough to count as location access.
            val isLocationGranted = viewModel.permissionsManager
                .arePermissionsGranted(
                    listOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                )
                .values
                .any { it }
            if (isLocationGranted) {
                ensureLocationEnabled {
                    val locateTarget = getLocateTarget()
                    if (locateTarget != null) {
                        onAnimateToLocation(
                            viewModel.landingPageZoomLevel(),
                            isAnimate = true,
                            isMoveCamera = false,
                            haveBottomPadding = true,
                            isCurrentLocation = locateTarget,
                            isSelectFromMap = false,
                        )
                    } else {
                        // This is launched in the view's lifecycle scope, so it is cancelled when
                        // the view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            locateButtonAction(baseContext = requireContext())
                        }
                    }
                }
            } else {
                // With no location permission, the active child fragment is asked to show the
                // permission sheet instead of moving the camera.
                findActiveChildFragment()?.getParentResult(
                    "showLocateButtonPermissionBottomSheet",
                    bundleOf(
                        "showLocatePermission" to true,
                    ),
                )
            }
        }
    }

    override fun onDestroyView() {
        stopLocationUpdates()
        permissionHandler = null
        // The lateinit fields may never have been set if the view was destroyed early, so each one
        // is checked before use.
        if (::autoFocusManager.isInitialized) {
            autoFocusManager.setOnAutoFocusReEnabled(null)
        }
        if (::bottomSheetController.isInitialized) {
            bottomSheetController.onDestroyView()
        }
        viewModel.removePolyline()
        viewModel.clearCouncilParkingMarkers()
        if (::mapHelper.isInitialized) {
            mapHelper.destroy()
        }
        // Map listeners are cleared before the map is released, so the map no longer holds
        // callbacks that point back into this fragment.
        googleMap?.apply {
            setOnCameraIdleListener(null)
            setOnCameraMoveStartedListener(null)
            setOnMapClickListener(null)
            setOnMarkerClickListener(null)
            clear()
        }
        googleMap = null
        clusterManager?.clearItems()
        clusterManager = null
        // The listener is detached before the reference is dropped. Otherwise the nav controller
        // would keep calling into this fragment after its view is gone.
        destinationChangedListener?.let { innerNavController?.removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        innerNavController = null
        // Pending landing-zoom work is cancelled here so that no callback or job runs against a
        // destroyed view. The flag is reset so a new view does not start out thinking a reset is
        // still in flight.
        pendingLandingZoomReset?.let { landingZoomResetHandler.removeCallbacks(it) }
        pendingLandingZoomReset = null
        pendingLandingZoomResetJob?.cancel()
        pendingLandingZoomResetJob = null
        clearLandingResetFlagRunnable?.let { landingZoomResetHandler.removeCallbacks(it) }
        clearLandingResetFlagRunnable = null
        isLandingResetInFlight = false
        super.onDestroyView()
    }

    private fun updateVehicleList(gelenData: Bundle) {
        // Store current vehicle options
        currentVehicleOptions = gelenData.getParcelableArrayList("vehicleOptionsSize") ?: emptyList()
        // Refresh the my-coupons text
        updateMyCouponsText()
        bottomSheetController.onVehicleListUpdated()
    }

    private fun setBannerHeight(gelenData: Bundle) {
        // A missing key gives 0, which means no banner.
        val height = gelenData.getInt("bannerHeight", 0)
        val hasBanner = height > 0
        // The child is only notified while the view exists. The controller below always receives
        // the height.
        if (isAdded && view != null && !isDetached) {
            safeViewBindingScope {
                findActiveChildFragment()?.getParentResult(
                    "paymentSheetHeight",
                    bundleOf(
                        "paymentSheetHeight" to includePaymentAndButton.root.measuredHeight,
                        "bannerViewVisible" to hasBanner,
                    ),
                )
            }
        }
        bottomSheetController.setBannerHeight(height)
    }


    private fun getRemoteConfig(): RemoteConfigEntity? {
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = sharedPref.getString("remoteConfig", null)
        // Blank strings and a stored literal "null" are treated as missing. Parse errors also
        // return null, so callers must handle a null config.
        return if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
    }

}
