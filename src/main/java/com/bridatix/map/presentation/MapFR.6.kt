package com.bridatix.map.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.ButtonVisibilityState
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapFR :
    BaseFragment<FragmentMapBinding, MapVM>(R.layout.fragment_map),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    override val viewModel: MapVM by viewModels()

    private val landingZoomResetHandler = Handler(Looper.getMainLooper())
    private var isLandingResetInFlight = false
    private var clearLandingResetFlagRunnable: Runnable? = null
    lateinit var bottomSheetController: BottomSheetController

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            map.accessibility {
                decorativeWithChildren()
            }
            ivMenu.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityMenuText))
            }
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            ivLocate.accessibility {
                decorative()
            }
        }
        applyMapAccessibility()
    }

    /**
     * Applied once now and again after the next layout pass. The map fragment's view may not exist
     * yet on the first call.
     */
    private fun applyMapAccessibility() {
        setMapViewAccessibility()
        binding.map.post {
            setMapViewAccessibility()
        }
    }

    private fun setMapViewAccessibility() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.view?.accessibility {
            decorativeWithChildren()
        }
    }

    private fun applyMapPadding(bottomPadding: Int) {
        // While a landing reset is in flight, padding changes don't move the camera. Nothing
        // happens either when there is no current position yet.
        if (!isLandingResetInFlight) {
            viewModel.currentPosition.value?.let { location ->
                viewModel.animateToLatLngWithPadding(location, bottomPadding)
            }
        }
    }

    /**
     * Sets the flag before the camera moves so that padding changes made during the landing
     * animation don't start a competing camera animation. Any earlier pending clear is cancelled
     * first, so an older timer can't end the block early. The flag clears 1600 ms after the latest
     * call.
     */
    fun startLandingResetAnimation(target: LatLng) {
        isLandingResetInFlight = true
        clearLandingResetFlagRunnable?.let { landingZoomResetHandler.removeCallbacks(it) }
        val runnable = Runnable { isLandingResetInFlight = false }
        clearLandingResetFlagRunnable = runnable
        landingZoomResetHandler.postDelayed(runnable, 1_600L)
        onAnimateToLocation(
            zoom = viewModel.landingPageZoomLevel(),
            isAnimate = true,
            isMoveCamera = false,
            haveBottomPadding = true,
            isCurrentLocation = target,
            isSelectFromMap = false,
        )
    }

    override fun onRideContainerVisibilityChanged(isVisible: Boolean) {
        bottomSheetController.onRideContainerVisibilityChanged(isVisible)
    }

    override fun onRiderSheetStateRequested(collapsed: Boolean, draggable: Boolean) {
        bottomSheetController.onRiderSheetStateRequested(collapsed, draggable)
    }

    private fun setMenuClickListener() {
        binding.ivMenu.setOnClickListener {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as? NavHostFragment
            val navOptions = NavOptions.Builder()
                .setEnterAnim(com.bridatix.resource.R.anim.fragment_enter_from_left)
                .build()
            // The menu opens only when neither of these dialogs is showing and the bottom sheet is
            // on mainFr. Other taps are ignored.
            if (!isCurrentDialogVisible(R.id.reviewBottomSheetDialogFR) &&
                !isCurrentDialogVisible(R.id.paymentMethodSelectionDialogFR)
            ) {
                if (navHostFragment?.navController?.currentDestination?.id == R.id.mainFr) {
                    navHostFragment?.navController?.navigate(
                        R.id.action_mainFr_to_menuNavGraph,
                        args = null,
                        navOptions
                    )
                }
            }
        }
    }

    private fun setSetSoftInputMode(mode: Int) {
        requireActivity().window.setSoftInputMode(mode)
    }

    private fun updateButtonVisibility(state: ButtonVisibilityState) {
        binding.flMenuContainer.visibleIf(state.showMenu)
        binding.ivBack.visibleIf(state.showBack)
        // While the bottom sheet overlay is active, the locate button keeps its current
        // visibility.
        if (!bottomSheetController.isOverlayActive()) {
            binding.ivLocate.visibleIf(state.showLocateVisible)
        }
    }

    private fun getLocateTarget(): LatLng? {
        // The start point is used only when it isn't exactly (0,0). Bundle doubles default to 0.0,
        // so (0,0) stands for "not set" here.
        return viewModel.currentPosition.value ?: viewModel.startPointLoc?.takeIf {
            it.latitude != 0.0 || it.longitude != 0.0
        }
    }

    private fun getSelectFromMapData(bundle: Bundle) {
        startEndRouteMarkerInfoRemove()
        val pinState = bundle.getBoolean(KEY_PINSTATE, false)
        viewModel.pinPosition.value = bundle.getInt(KEY_POS)
        viewModel.selectLocationType.value =
            bundle.getInt(KEY_SELECT_LOCATION_ACTION, -1)
        // Missing lat or lon keys read as 0.0 and are stored as they are.
        viewModel.startPointLoc =
            LatLng(bundle.getDouble(KEY_START_POINT_LAT), bundle.getDouble(KEY_START_POINT_LON))

        // Falls back to the current position when either coordinate is exactly 0.0, and to (0,0)
        // when that is also null.
        val startPointLoc =
            if (viewModel.startPointLoc?.latitude != 0.0 && viewModel.startPointLoc?.longitude != 0.0)
                viewModel.startPointLoc ?: LatLng(0.0, 0.0)
            else
                viewModel.currentPosition.value ?: LatLng(0.0, 0.0)

        // The circular polyline is drawn only when the pin is shown and the select type isn't 1.
        // Otherwise any existing polyline is removed.
        if (pinState && viewModel.selectLocationType.value != 1) {
            viewModel.drawCircularPolyline(
                viewModel.isPinOutOfFence.value,
                startPointLoc
            )
        } else {
            viewModel.removePolyline()
        }

        viewModel.isCameFromSelectLocation.value = true
        binding.ivMapPin.visibleIf(pinState)
        binding.flMenuContainer.visibleIf(pinState)
        if (pinState) {
            loadPinIdleState()
        }
    }

    private fun loadPinIdleState() {
        // Returns early if the fragment is detached or its view is already destroyed.
        val ctx = context ?: return
        val animRes = getPinAnimation()
        val pinView = bindingOrNull?.ivMapPin ?: return
        LottieCompositionFactory.fromRawRes(ctx, animRes)
            .addListener { composition ->
                if (!isAdded || bindingOrNull == null) return@addListener
                pinView.setComposition(composition)
                pinView.setFrame(IDLE_POSITION)
            }
    }

    companion object {
        const val KEY_PINSTATE = "pinState"
        const val KEY_POS = "pos"
        const val KEY_SELECT_LOCATION_ACTION = "selectLocationAction"
        const val KEY_START_POINT_LAT = "startPointLat"
        const val KEY_START_POINT_LON = "startPointLon"
        private const val IDLE_POSITION = 60
    }
}
