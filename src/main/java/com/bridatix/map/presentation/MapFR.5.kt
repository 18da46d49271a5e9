package com.bridatix.map.presentation

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.ButtonVisibilityState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFR : Hilt_MapFR<FragmentMapBinding, MapVM>(), OnMapReadyCallback, ChildToParentInterface,
    BottomSheetControllerHost {

    // Navigation
    private var innerNavController: NavController? = null
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    // Managers
    private lateinit var mapHelper: MapMarkerHelper
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null

    // Vehicle selection tracking
    private var selectedVehicleId: String? = null

    // Previous destination tracking for dual-bottom-sheet drive preferences
    private var previousDestinationId: Int? = null
    private var isTripConfirmActive: Boolean = false

    // Landing zoom reset
    private var pendingLandingZoomReset: Runnable? = null
    private var pendingLandingZoomResetJob: Job? = null
    private var clearLandingResetFlagRunnable: Runnable? = null
    private var isLandingResetInFlight: Boolean = false
    /**
     * Only the landing reset runnables are posted to this handler, so removeCallbacks on it
     * cancels just those. The other delayed posts use fresh Handlers and are not cancelled by the
     * listener.
     */
    private val landingZoomResetHandler = Handler(Looper.getMainLooper())

    /**
     * This must be assigned before the first destination callback, because the listener calls it
     * on every change.
     */
    internal lateinit var bottomSheetController: BottomSheetController

    // Fallback key of the button visibility map for destinations without an own entry
    private object elseKey

    /**
     * Opens the rider QR code screen, entering the rider graph first when needed.
     */
    private fun navigateToRiderQrFromDeeplink() {
        val navController = innerNavController ?: return
        // Fallback position when the current position is not known yet
        val position = viewModel.currentPosition.value ?: LatLng(41.036633, 28.985228)
        val bundle = bundleOf("argsModel" to RiderQRCodeArgsModel(position, null))
        // Inside the rider graph, riderMainFR has a direct action, and any other rider destination
        // uses action_rider_qr.
        if (navController.currentDestination?.parent?.id == R.id.rider_nav_graph) {
            if (navController.currentDestination?.id == R.id.riderMainFR) {
                navController.navigate(R.id.action_riderMainFR_to_riderQRCodeFR, bundle)
            } else {
                navController.navigate(R.id.action_rider_qr, bundle)
            }
            return
        }
        navController.navigate(R.id.actionRiderNavGraph)
        // Open the QR screen after the rider graph has been entered
        view?.post {
            if (isAdded) {
                innerNavController?.navigate(R.id.action_riderMainFR_to_riderQRCodeFR, bundle)
            }
        }
    }

    /**
     * Setup inner NavController for bottom sheet navigation.
     * Manages button visibility, map interactivity, and landing zoom reset
     * based on the current destination.
     */
    private fun setController() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as NavHostFragment
        innerNavController = navHostFragment.navController

        // Destination → ButtonVisibilityState mapping
        val visibilityMap = mapOf(
            R.id.mainFr to ButtonVisibilityState(
                showConfirmButton = true,
                showPaymentInfo = false,
                isMyLocationEnabled = true,
                clickable = true
            ),
            R.id.tripConfirmFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true,
                isMyLocationEnabled = true,
                clickable = true
            ),
            R.id.rideDetailsFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true,
                isMyLocationEnabled = false,
                clickable = false
            ),
            R.id.cancelRideBottomSheetDialogFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true,
                isMyLocationEnabled = false,
                clickable = false
            ),
            R.id.dynamicBottomSheetFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = false
            ),
            R.id.searchDriverFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.selectFromMapFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true,
                isMyLocationEnabled = false
            ),
            R.id.selectAddressFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = false,
                keyboardStyle = 32
            ),
            R.id.dispatchFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.tripFragment to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.riderMainFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.publicTransportListFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.publicTransportDetailFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.multiStopFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true,
                showPublicTransportPayment = true
            ),
            R.id.transferConfirmFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = true
            ),
            R.id.transferPickUpTimeFR to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = false,
                keyboardStyle = 16
            ),
            elseKey to ButtonVisibilityState(
                showConfirmButton = false,
                showPaymentInfo = false
            ),
        )

        val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->

            // Clear fences on navigation
            handleFenceClearingOnNavigation(destination)
            // This is true exactly while tripConfirmFR is the current destination.
            isTripConfirmActive = destination.id == R.id.tripConfirmFR

            // Forward all destination changes to BottomSheetController
            bottomSheetController.onDestinationChanged(destination)

            // Clear endRouteMarkerInfo when returning to main
            if (destination.id == R.id.mainFr) {
                startEndRouteMarkerInfoRemove()
            }

            // Clear selection when leaving RiderMainFR
            val isLeavingRiderMainFR = destination.id != R.id.riderMainFR
            // Any destination other than riderMainFR drops a held vehicle selection. The selection
            // state is refreshed on every change either way.
            if (isLeavingRiderMainFR && selectedVehicleId != null) {
                clearVehicleSelection()
            }
            updateVehicleSelectionState()

            // --- Button visibility lookup ---
            val state = visibilityMap[destination.id] ?: visibilityMap[elseKey]
            if (state != null) {
                updateButtonVisibility(state)
                viewModel.isMyLocationEnabled.value = Event(state.isMyLocationEnabled)
                // The soft input mode changes only where keyboardStyle is set. Other destinations
                // keep whatever mode was last applied.
                state.keyboardStyle?.let { setSetSoftInputMode(it) }
                binding.bottomSheetContainer.isClickable = state.clickable
                binding.bottomSheetContainer.isFocusable = state.clickable
            }

            // --- Special side-effects that don't fit data mapping ---

            if (destination.id == R.id.selectFromMapFR) {
                bindingOrNull?.ivMapPin?.visible()
            }
            // This is called on every change, so leaving selectFromMapFR turns the geocoder off
            // again.
            viewModel.setGeocoderState(destination.id == R.id.selectFromMapFR)

            // Dual sheet height handling
            val showBothSheets = setOf(
                R.id.drivePreferencesBottomSheetFR,
                R.id.dynamicBottomSheetFR
            )
            val isInDualSheet = showBothSheets.contains(destination.id)
            val isCurrentTripConfirm = destination.id == R.id.tripConfirmFR
            // On the first callback previousDestinationId is null, so neither "was" check can
            // match.
            val wasInDualSheet = showBothSheets.contains(previousDestinationId)
            val previousWasTripConfirm = previousDestinationId == R.id.tripConfirmFR
            val isInDualSheetFromTripConfirm = isInDualSheet && previousWasTripConfirm
            // Moving between tripConfirmFR and either sheet in showBothSheets, in either
            // direction, leaves the payment card as it is. Every other transition hides it, except
            // tripConfirmFR reached from transferPickUpTimeFR, which shows it.
            val isTripConfirmFromDualSheet = isCurrentTripConfirm && wasInDualSheet

            if (isCurrentTripConfirm && previousDestinationId == R.id.transferPickUpTimeFR) {
                // TripConfirm from transferPickUpTimeFR: always show payment card
                binding.includePaymentAndButton.root.visible()
                // The 500 ms delay lets layout measure the payment card before its height goes to
                // the active child. The isAdded and view checks matter because the fragment may be
                // torn down during the delay, and this post is never cancelled.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && view != null) {
                        viewBindingScope {
                            findActiveChildFragment()?.getParentResult(
                                "paymentSheetHeight",
                                bundleOf("paymentSheetHeight" to includePaymentAndButton.root.measuredHeight)
                            )
                        }
                        setViewLocateParams(350)
                    }
                }, 500)
            } else if (isInDualSheetFromTripConfirm || isTripConfirmFromDualSheet) {
                // Showing both sheets: the payment card is left as it is
            } else {
                binding.includePaymentAndButton.root.gone()
                bindingOrNull?.includePaymentAndButton?.layoutPaymentInfo?.gone()
                bindingOrNull?.includePaymentAndButton?.publicTransportDivider?.gone()
                bindingOrNull?.includePaymentAndButton?.llPublicTransportPayment?.gone()

                if (destination.id == R.id.tripConfirmFR) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded && view != null) {
                            viewBindingScope {
                                findActiveChildFragment()?.getParentResult(
                                    "paymentSheetHeight",
                                    bundleOf("paymentSheetHeight" to includePaymentAndButton.root.measuredHeight)
                                )
                            }
                            setViewLocateParams(350)
                        }
                    }, 500)
                }
            }

            // This is recorded only after the dual-sheet checks, so those checks compare against
            // the destination being left. Setting it earlier would make the previous and current
            // ids equal.
            previousDestinationId = destination.id

            // Cancel any pending landing zoom reset
            pendingLandingZoomReset?.let(landingZoomResetHandler::removeCallbacks)
            pendingLandingZoomReset = null
            pendingLandingZoomResetJob?.cancel()
            pendingLandingZoomResetJob = null
            clearLandingResetFlagRunnable?.let(landingZoomResetHandler::removeCallbacks)
            clearLandingResetFlagRunnable = null
            // Every destination change drops any pending reset, so only the latest arrival at
            // mainFr animates. For example, going mainFr to X to mainFr restarts the full 500 ms
            // wait.
            isLandingResetInFlight = false

            // Landing zoom reset on return to main
            if (destination.id == R.id.mainFr) {
                // The destination is read again here because it may no longer be mainFr when this
                // runs.
                val resetCameraRunnable = Runnable {
                    setViewLocateParams()
                    if (isAdded && view != null) {
                        val currentDest = innerNavController?.currentDestination?.id
                        if (currentDest == R.id.mainFr) {
                            val position = viewModel.currentPosition.value
                            if (position != null) {
                                startLandingResetAnimation(position)
                            } else {
                                // Wait for the position
                                pendingLandingZoomResetJob?.cancel()
                                // The wait is tied to the view lifecycle, so it ends if the view
                                // is destroyed. first() takes the first non-null position, and
                                // then the job completes.
                                pendingLandingZoomResetJob = viewLifecycleOwner.lifecycleScope.launch {
                                    val awaitedPosition = viewModel.currentPosition.asFlow().filterNotNull().first()
                                    startLandingResetAnimation(awaitedPosition)
                                }
                            }
                        }
                    }
                }

                // This is kept so the next destination change can remove it before it fires.
                pendingLandingZoomReset = resetCameraRunnable
                landingZoomResetHandler.postDelayed(resetCameraRunnable, 500)
            }

            // --- Map cluster management ---

            val flags = listOf(
                R.id.tripConfirmFR,
                R.id.selectFromMapFR,
                R.id.dispatchFR,
                R.id.tripFragment,
                R.id.searchDriverFR,
                R.id.publicTransportListFR,
                R.id.publicTransportDetailFR,
                R.id.multiStopFR,
            )

            // A dialog is drawn over the screen beneath it, so clustering follows the back-stack
            // entry underneath; if there is no previous entry, the dialog's own id is used.
            val baseDestinationId = if (destination.navigatorName == "dialog") {
                innerNavController?.previousBackStackEntry?.destination?.id ?: destination.id
            } else {
                destination.id
            }

            // On these destinations the vehicle clusters are emptied. cluster() is still called so
            // the map redraws without the old items.
            if (baseDestinationId in flags) {
                clusterManager?.clearItems()
                clusterManager?.cluster()
            } else {
                viewModel.allAvailableVehicles?.let { onCluster(it) }
                    ?: run {
                        if (destination.id == R.id.riderMainFR) {
                            viewModel.removePolyline()
                            clusterManager?.clearItems()
                            clusterManager?.cluster()
                        }
                    }
            }

            if (accessibilityEnabled()) {
                // Posting applies accessibility after the map view's next layout pass.
                binding.map.post { applyMapAccessibility() }
            }

            if (destination.id == R.id.riderMainFR) {
                if (::mapHelper.isInitialized) {
                    mapHelper.clearVehicleMarkers()
                    viewModel.removePolyline()
                    startEndRouteMarkerInfoRemove()
                    if (isAdded) {
                        // The 500 ms delay gives the rider child time to attach before it receives
                        // the vehicle types. The guards skip delivery if the view is gone by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isAdded && view != null) {
                                findActiveChildFragment()?.getParentResult(
                                    "vehicleTypes",
                                    bundleOf("availableVehicleTypes" to viewModel.availableVehicles)
                                )
                            }
                        }, 500)
                    } else {
                        // This runs once the view lifecycle reaches STARTED.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            findActiveChildFragment()?.getParentResult(
                                "vehicleTypes",
                                bundleOf("availableVehicleTypes" to viewModel.availableVehicles)
                            )
                        }
                    }
                }
                if (accessibilityEnabled()) {
                    applyMapAccessibility()
                }
            }
        }

        // The same listener instance is kept so it can be removed later.
        this.destinationChangedListener = destinationChangedListener
        innerNavController?.addOnDestinationChangedListener(destinationChangedListener)
    }
}
