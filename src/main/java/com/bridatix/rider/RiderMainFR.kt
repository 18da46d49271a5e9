package com.bridatix.rider

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.base.ui.TouchPassthroughNestedScrollView
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.RiderButtonVisibilityState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.resource.R as ResourceR
import com.bridatix.rider.domain.RiderMainArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RiderMainFR : Hilt_RiderMainFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface, ChildToParentInterface {

    // Fallback key for destinations without their own visibility entry
    private object elseKey

    override fun initView() {
        // A null args model, or a null flag, counts as not coming from domain selection.
        viewModel.setCameFromDomainSelection(argsModel?.cameFromDomainSelection == true)
        viewModel.saveIsFirstInit(true)
        setRiderController()
        viewModel.customerHasRide()
        showOnlyMartiVehiclesOnMap()
        setupInitialTexts()
        getCurrentLocation()
        getArgs()

        viewModel.getUserVerificationState()

        isTopBanner = viewModel.isDiscountTopBanner()
        viewBindingScope {
            showActiveBanner(isTopBanner)
            rideGuideContainer.ivItem.setSafeDrawable(ResourceR.drawable.ic_ride_guide)
            rideGuideContainer.tvItemTitle.text =
                PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)

            rideAcademyContainer.root.visibleIf(viewModel.isRideAcademyActive())
            rideAcademyContainer.ivItem.setSafeDrawable(ResourceR.drawable.ic_ride_academy)
            rideAcademyContainer.tvItemTitle.text =
                PoKeys.get(PoKeyProperties.micromobilityRideAcademyTitle)

            rideSupportContainer.ivItem.setSafeDrawable(
                if (viewModel.isChatBotActiveForMM()) {
                    ResourceR.drawable.ic_chatbot
                } else {
                    ResourceR.drawable.ic_support_center
                }
            )
            rideSupportContainer.tvItemTitle.text =
                if (viewModel.isChatBotActiveForMM()) {
                    PoKeys.get(PoKeyProperties.chatbotButtonName)
                } else {
                    PoKeys.get(PoKeyProperties.micromobilitySupportCenterTitle)
                }

            ringContainer.ivItem.setSafeDrawable(ResourceR.drawable.ic_rider_ring)
            ringContainer.tvItemTitle.text =
                PoKeys.get(PoKeyProperties.micromobilityRingBellTitle)

            // The ring container always starts hidden here, even though its icon and title are set
            // above.
            llRingContainer.gone()

            // Only a change in llBot's height updates the scroll view's non-intercept area, so
            // layout passes that move llBot without resizing it do nothing.
            llBot.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if ((bottom - top) != (oldBottom - oldTop)) {
                    (root as? TouchPassthroughNestedScrollView)
                        ?.setNonInterceptHeight(bottom - top)
                }
            }
            // Sets the first height after the initial layout pass, since the listener above only
            // reacts to later size changes.
            llBot.post {
                (root as? TouchPassthroughNestedScrollView)
                    ?.setNonInterceptHeight(llBot.height)
            }

            setBottomSheetHeight()
        }
        // Registered on the outer controller, unlike the inner listener set in setRiderController.
        findNavController().addOnDestinationChangedListener(outerNavDestinationChangedListener)

        viewLifecycleOwner.lifecycleScope.launch {
            startUpdateTimer()
        }
    }

    private fun showOnlyMartiVehiclesOnMap() {
        val allowedVehicleTypes = listOf(
            MartiVehicleTypes.SCOOTER.id,
            MartiVehicleTypes.MOPED.id,
            MartiVehicleTypes.EBIKE.id,
            MartiVehicleTypes.MOBILET.id
        )
        val bundle =
            Bundle().apply {
                putIntArray("vehicleTypes", allowedVehicleTypes.toIntArray())
            }
        // With no parent interface the vehicle type filter is skipped without error.
        getChildToParentInterface()?.getChildResult(
            "filterVehicleTypes",
            bundle,
        )
    }

    private fun getArgs() {
        // Debts are fetched only when "result" is true; a missing key counts as false.
        setFragmentResultListener("reservationDoneWithDebt") { _, bundle ->
            val showSheet = bundle.getBoolean("result", false)
            if (showSheet) {
                viewModel.getCustomerDebts()
            }
        }
    }

    /**
     * The nav args are read on first access, not when the fragment is created.
     */
    private val argsModel: RiderMainArgsModel? by lazy {
        navArgs.argsModel
    }

    private var setCustomerDemand = true
    private var isNavigatingAway = false
    private val navArgs: RiderMainFRArgs by navArgs()
    private var clickedMarkerItem: VehicleClusterItem? = null
    private var lastClickedVehicleCode: VehicleClusterItem? = null
    private var isTopBanner = true

    private var lastUpdateTime = 0L

    private var lastLocation: LatLng? = null

    var rideButtonClickable = true

    private fun setRiderController() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        val destinationVisibilityMap = mapOf<Any, RiderButtonVisibilityState>(
            R.id.reservationFR to RiderButtonVisibilityState(true, true, true),
            R.id.reservationStartFR to RiderButtonVisibilityState(false, true, true),
            R.id.rideStartedFR to RiderButtonVisibilityState(false, false, true),
            R.id.dynamicBottomSheetFR to RiderButtonVisibilityState(true, true, true),
            R.id.dynamicDialogFR to RiderButtonVisibilityState(true, true, true),
            elseKey to RiderButtonVisibilityState(true, false, false)
        )

        // Every inner destination change reapplies button visibility, so each destination's flags
        // override those of the one before.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val state = destinationVisibilityMap[destination.id]
                ?: destinationVisibilityMap[elseKey]

            state?.let { updateButtonVisibility(it) }

            // The reservation vehicle is requested each time reservationStartFR is entered,
            // including on back navigation.
            if (destination.id == R.id.reservationStartFR) {
                viewModel.getReservationVehicle_2()
            }

            // A "cardChanged" value of true selects CREDIT_CARD and false selects WALLET.
            getPopBackBundleOnce("cardChanged", Boolean::class.java) { cardChanged ->
                val isCreditCard = cardChanged
                viewModel.setSelectedCardType(
                    if (isCreditCard) PaymentTypes.CREDIT_CARD else PaymentTypes.WALLET
                )

                // With a remembered marker, its click action is replayed so the new card applies
                // to it; otherwise ride state is fetched again.
                clickedMarkerItem?.let { vehicle ->
                    clickMarkerAction(bundleOf("clickedItem" to vehicle), true)
                } ?: run {
                    viewModel.customerHasRide()
                }

                // The child is notified 500 ms later and only if this fragment is still added, so
                // a removed fragment never forwards the result.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        findActiveChildFragment()?.getParentResult(
                            "cardChanged",
                            bundleOf("cardChanged" to isCreditCard)
                        )
                    }
                }, 500)

            }
        }
    }

    // Re-applies the bottom sheet height whenever navigation lands back on this screen
    private val outerNavDestinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.riderMainFR && view != null) {
                setBottomSheetHeight()
            }
        }

    private var updateJob: Job? = null

}
