/*
 * Runs the rider screen. It shows the ride-flow child page that matches the customer's state (no
 * ride, reservation pending, ride in progress) and relays vehicle selections and map events
 * between the map host and the active child page. It also opens dialogs, payment, camera and web
 * screens through navigation actions. Data comes in through view-model flows collected in
 * initObservers, keyed bundles delivered to getParentResult and getChildResult, and fragment
 * results registered in initListeners. It goes out through childToParentInterface calls to the map
 * host and getParentResult calls to the active child. Selection state lives in clickedMarkerItem
 * and lastClickedVehicleCode, refresh pacing lives in lastLocation and lastUpdateTime, and a
 * one-minute refresh loop runs from initView until onDestroy.
 */
package com.bridatix.rider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.SpeedAreaType
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.RequestVehicleRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RingBellRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RiderFragmentType
import com.bridatix.base.basepackage.domain.entitiy.type.ZoneType
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.URLBuilder
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.formatForDisplay
import com.bridatix.base.utils.extensions.formatPrice
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.setStyledText
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.map.domain.entitiy.RiderButtonVisibilityState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.isSignificantlyDifferentFrom
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.ReservationFRDirections
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.reservation.payment.domain.ReservationPaymentArgsModel
import com.bridatix.resource.R as ResR
import com.bridatix.resource.R as ResourceR
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.rider.startride.domain.RideStartedArgsModel
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Main rider fragment. Hosts the ride-flow child navigation, whose destinations
 * include the reservation-started and ride-started screens.
 */
@AndroidEntryPoint
@SuppressLint("MissingPermission", "SimpleDateFormat", "SetTextI18n")
class RiderMainFR : Hilt_RiderMainFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface, ChildToParentInterface {
    // Fallback key for destinations without their own visibility entry
    private object elseKey

    /**
     * Sets up the screen in a fixed order. setRiderController registers the child-nav listener
     * before customerHasRide is requested, so any child navigation caused by the ride-state result
     * still updates the filter, locate and start buttons. The default texts are written before
     * configureAccessibility reads them as button labels. The outer nav listener added here is
     * removed again in onDestroyView.
     */
    override fun initView() {
        // A missing args model counts as false, so only an explicit true marks the arrival as
        // coming from domain selection.
        viewModel.cameFromDomainSelection = argsModel?.cameFromDomainSelection == true
        // Arms the one-time fence load. The vehicle-list collector in initObservers loads fences
        // on the first list while this flag is true, then sets it back to false. onDestroy re-arms
        // it for the next visit.
        viewModel.saveIsFirstInit(true)
        setRiderController()
        viewModel.customerHasRide()
        // Sends the four allowed vehicle type ids to the map host under "filterVehicleTypes"
        // before any vehicle list arrives.
        showOnlyMartiVehiclesOnMap()
        setupInitialTexts()
        // Starts the first location fetch. On success it fills currentLocation, and the
        // currentLocation collector then triggers the first vehicle-list refresh and camera move.
        getCurrentLocation()
        getArgs()

        viewModel.getUserVerificationState()

        // Read once per view creation. It decides for the life of this view whether
        // showActiveBanner uses the top banner or the discount banner.
        isTopBanner = viewModel.isDiscountTopBanner()
        viewBindingScope { binding -> with(binding) {
            showActiveBanner(isTopBanner)
            rideGuideContainer.ivItem.setSafeDrawable(ResourceR.drawable.ic_ride_guide)
            rideGuideContainer.tvItemTitle.text =
                PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)

            // The academy entry is hidden when the academy flag is off. mapClick applies the same
            // rule again when it returns to browse mode.
            rideAcademyContainer.root.visibleIf(viewModel.isRideAcademyActive())
            rideAcademyContainer.ivItem.setSafeDrawable(ResourceR.drawable.ic_ride_academy)
            rideAcademyContainer.tvItemTitle.text =
                PoKeys.get(PoKeyProperties.micromobilityRideAcademyTitle)

            // In browse mode the icon and title follow the MM chatbot flag. navigationSelector
            // switches both to the ride chatbot flag once a ride is active, and the click handler
            // picks the flag by page type the same way.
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

            // The ring-bell button starts hidden. clickMarkerAction shows it only when the child
            // page is the reservation-start or ride-started page.
            llRingContainer.gone()

            // Keeps root.nonInterceptHeight equal to the bottom bar's current height. The value is
            // written only when the height changes: a bar resized from 200 to 260 px writes 260,
            // while a pure move with the same height writes nothing.
            llBot.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if ((bottom - top) != (oldBottom - oldTop)) {
                    root.nonInterceptHeight = bottom - top
                }
            }
            // The layout-change listener does not fire for the first layout in a way that compares
            // heights, so this post writes the measured height once after the bar is first laid
            // out.
            llBot.post {
                root.nonInterceptHeight = llBot.height
            }

            // Reports the ride container's initial visibility to the map host so the host can size
            // its sheet before any vehicle is selected.
            setBottomSheetHeight()
        } }
        findNavController().addOnDestinationChangedListener(outerNavDestinationChangedListener)

        // startUpdateTimer launches and keeps its own job, so this outer launch returns at once.
        // Cancelling updateJob stops the loop, not this wrapper.
        viewLifecycleOwner.lifecycleScope.launch {
            startUpdateTimer()
        }
    }

    /**
     * Builds an int array of the SCOOTER, MOPED, EBIKE and MOBILET ids and hands it to the map
     * host under "filterVehicleTypes". Nothing happens when no host interface is attached.
     */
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
        childToParentInterface?.getChildResult(
            "filterVehicleTypes",
            bundle,
        )
    }

    /**
     * Listens for "reservationDoneWithDebt". A true "result" asks the view model for the
     * customer's debts, and the getCustomerDebtsStateFlow collector then shows the debt dialog
     * only when the total is non-zero. A false or missing result does nothing.
     */
    private fun getArgs() {
        setFragmentResultListener("reservationDoneWithDebt") { _, bundle ->
            val showSheet = bundle.getBoolean("result", false)
            if (showSheet) {
                viewModel.getCustomerDebts()
            }
        }
    }

    /**
     * Nullable navigation argument. It is read in initView, in the ride-start click as a second
     * vehicle list, and in getAvailablesList as the fallback when the view model has no list.
     */
    private val argsModel: RiderMainArgsModel? by lazy {
        navArgs.argsModel
    }

    /**
     * One-shot guard. The first successful location fetch sends a customer-demand request and
     * clears this flag, so later fetches in the same view never send another.
     */
    private var setCustomerDemand = true

    /**
     * Set in onDestroy. From then on the vehicle-list collector ignores every emission, so no
     * cluster, fence or card work starts while the screen is going away.
     */
    private var isNavigatingAway = false

    private val navArgs: RiderMainFRArgs by navArgs()

    /**
     * The vehicle whose card is open. Null means nothing is selected. clickMarkerAction sets it
     * from any "clickedItem" bundle, including a null one, and mapClick and
     * navigateToPaymentPreview clear it.
     */
    private var clickedMarkerItem: VehicleClusterItem? = null

    /**
     * Holds the last VehicleClusterItem whose fences and borders were drawn, not a code.
     * clickMarkerAction compares against it to skip redraws, and the fence and border collectors
     * use its vehicle type when the filter gives no match.
     */
    private var lastClickedVehicleCode: VehicleClusterItem? = null

    /**
     * Defaults to true but is overwritten in initView before any banner is shown.
     */
    private var isTopBanner = true

    /**
     * Wall-clock millis of the last vehicle-list refresh. Only the browse branch of
     * updateLocationBasedFunctions sets it. The location collector requires at least 10_000 ms
     * since this value before a moved location triggers another refresh.
     */
    private var lastUpdateTime = 0L

    /**
     * The location that last triggered updateLocationBasedFunctions from the location collector.
     * Null until the first non-null fix, which always triggers a refresh.
     */
    private var lastLocation: LatLng? = null

    /**
     * Gate checked by the ride-start click. The card-link result collector sets it back to true
     * after handling each result.
     */
    var rideButtonClickable = true

    /**
     * Wires the nested ride-flow NavHost. Each child destination change applies a
     * button-visibility preset and handles a pending "cardChanged" pop-back value. The cast
     * assumes the container holds a NavHostFragment.
     */
    private fun setRiderController() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        // Keys are typed Any so the elseKey object can share the map with Int destination ids. Any
        // destination not listed, for example a payment dialog, falls back to elseKey and gets
        // filter shown, locate hidden and start flag false.
        val destinationVisibilityMap = mapOf<Any, RiderButtonVisibilityState>(
            R.id.reservationFR to RiderButtonVisibilityState(true, true, true),
            R.id.reservationStartFR to RiderButtonVisibilityState(false, true, true),
            R.id.rideStartedFR to RiderButtonVisibilityState(false, false, true),
            R.id.dynamicBottomSheetFR to RiderButtonVisibilityState(true, true, true),
            R.id.dynamicDialogFR to RiderButtonVisibilityState(true, true, true),
            elseKey to RiderButtonVisibilityState(true, false, false)
        )

        // Runs on every child destination change, including the first destination the graph starts
        // on.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val state = destinationVisibilityMap[destination.id]
                ?: destinationVisibilityMap[elseKey]

            state?.let { updateButtonVisibility(it) }

            // Entering the reservation-start page re-fetches the reserved vehicle, whose detail
            // then flows through vehicleDetailStateFlow into reservationVehicle.
            if (destination.id == R.id.reservationStartFR) {
                viewModel.getReservationVehicle_2()
            }

            // Consumes "cardChanged" once. true selects CREDIT_CARD and false selects WALLET, and
            // the choice later decides the ride-end cardId and the review screen's card model.
            getPopBackBundleOnce("cardChanged", Boolean::class.java) { cardChanged ->
                val isCreditCard = cardChanged
                viewModel.selectedCardType =
                    if (isCreditCard) PaymentTypes.CREDIT_CARD else PaymentTypes.WALLET

                // With a selected vehicle, reopens its card with cardChanged set to true, which
                // skips the fence redraw and route request in clickMarkerAction. With no
                // selection, the ride state is reloaded instead.
                clickedMarkerItem?.let { vehicle ->
                    clickMarkerAction(bundleOf("clickedItem" to vehicle), true)
                } ?: run {
                    viewModel.customerHasRide()
                }

                // The 500 ms delay gives the child page time to become the active child before the
                // card type is forwarded. The isAdded check drops the call if the fragment has
                // detached in the meantime.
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
                // setBottomSheetHeight reads the binding, which is why the listener above also
                // requires a view before calling it.
                setBottomSheetHeight()
            }
        }

    /**
     * The running one-minute refresh loop. startUpdateTimer cancels it before launching a new one,
     * and onDestroy cancels it.
     */
    private var updateJob: Job? = null

    /**
     * Applies one preset from setRiderController to the filter, locate and ride-start buttons.
     */
    private fun updateButtonVisibility(state: RiderButtonVisibilityState) {
        binding.ivFilter.visibleIf(state.filterVisibility)
        binding.ivLocate.visibleIf(state.locationButtonVisibility)

        // Reads the ride container's visibility before anything changes, because the card
        // variant's rule depends on whether a vehicle card is already shown.
        val isRideStartVisible = binding.llRideContainer.isVisible
        // With the card CTA variant the start button stays hidden while a reservation card is shown
        val shouldHideRideStart =
            if (viewModel.isScooterCardCtaVariant() && viewModel.pageType == RiderFragmentType.RESERVATION_START && isRideStartVisible) false else state.startRideVisibility

        // Example: on the card variant, with pageType RESERVATION_START and the ride container
        // visible, false is passed. Every other case passes the preset's start flag, for example
        // true for rideStartedFR.
        binding.llRideStart.invisibleIf(shouldHideRideStart)
    }

    /**
     * Registers every result listener and click handler. Most dialog keys used by the collectors
     * in initObservers are answered here, so a dialog's key must match one of these names for its
     * buttons to have any effect.
     */
    override fun initListeners() {

        // Opens the card for the code stored in nearestVehicle. Nothing happens when the code is
        // null or empty, or when it is not in the current vehicle list. The card opens without
        // marker-tap analytics.
        getParentResultExt("keyNearestVehicleGlobal") {
            viewModel.nearestVehicle?.let { nearestVehicle ->
                if (nearestVehicle.isNotEmpty()) {
                    val vehicle = viewModel.listAvailables?.find { it.code == nearestVehicle }
                    vehicle?.let {
                        val bundle =
                            bundleOf("clickedItem" to VehicleClusterItem(it))
                        clickMarkerAction(bundle, false)
                    }
                }
            }
        }

        // Registers the pop-back listener that receives the filter sheet's selected vehicle types.
        handleFilterData()

        viewBindingScope { binding -> with(binding) {
            // Recenters the map on the user at zoom 17f.
            ivLocate.setOnClickListener {
                childToParentInterface?.onAnimateToLocation(17f, false, false, true)
            }

            // Example: a list of two scooters and one moped gives availables of [scooter id, moped
            // id]. With no filter set, both are passed as already selected. Null type ids are
            // dropped before the sheet receives them.
            ivFilter.setOnClickListener {
                val vehicles = getAvailablesList()
                val availables = vehicles?.map { it.vehicleType?.id }?.distinct() ?: emptyList()
                val selected =
                    viewModel.filteredVehicleTypes.ifEmpty {
                        availables
                    }
                // With no vehicles, the out-of-range sheet opens instead of the filter sheet.
                if (availables.isNotEmpty()) {
                    val args = RiderFilterArgsModel(
                        vehicleList = selected.filterNotNull(),
                        availablesList = availables.filterNotNull()
                    )
                    safeNavigate(
                        RiderMainFRDirections.actionRiderFilterBottomSheet(args)
                    )
                } else {
                    listAvailableEmptyList()
                }
            }

            // Rings the selected vehicle's bell once location is on. With no selection the code is
            // "", and with no location fix the coordinates are 0.0. The toast appears only when
            // ringBellStateFlow emits true and a vehicle is selected.
            llRingContainer.setOnClickListener {
                ensureLocationEnabled(onEnabled = {
                    viewModel.ringBell(
                        RingBellRequest(
                            code = clickedMarkerItem?.vehicle?.code ?: "",
                            latitude = viewModel.currentLocation.value?.latitude ?: 0.0,
                            longitude = viewModel.currentLocation.value?.longitude ?: 0.0
                        )
                    )
                })
            }

            // Opens the ride guide page in the in-app web view, titled with the ride guidance
            // text.
            llRideGuideContainer.setOnClickListener {
                navigateWebView(
                    StaticUrls.getHowToRideURL(1, requireContext()),
                    PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)
                )
            }

            // Builds the academy URL from a static base URL, the access token, the saved language
            // and the dark-mode setting. Both suspend lookups run under runBlocking, so the click
            // waits until each returns.
            llRideAcademyContainer.setOnClickListener {
                val baseUrl = StaticUrls.updateAcademyWebViewURL(
                    "release",
                    runBlocking {
                        RiderMainFRStaticUrl(this@RiderMainFR).staticUrl()
                    }
                )
                val token = runBlocking {
                    RiderMainFRToken(this@RiderMainFR).token()
                }
                val url = URLBuilder(baseUrl)
                    .addQueryItem("accessToken", "${token}")
                    .addQueryItem("lang", getSavedLanguageFromPrefs(requireContext()))
                    .addDarkMode(requireContext()).build()
                navigateWebView(
                    url.toString(),
                    PoKeys.get(PoKeyProperties.micromobilityRideAcademyTitle)
                )
            }

            // Does nothing while pageType is null. The ride-started page uses the ride chatbot
            // flag and every other page uses the MM flag. Either flag being off opens the help
            // center web page instead of the chatbot.
            llRideSupportContainer.setOnClickListener {
                viewModel.pageType?.let { pageType ->
                    when (pageType) {
                        RiderFragmentType.RIDE_START -> {
                            setSupportCenterClickListener(
                                viewModel.isChatBotActiveForRide(),
                                ChatBotNavigateType.RIDER
                            )
                        }

                        else -> {
                            setSupportCenterClickListener(
                                viewModel.isChatBotActiveForMM(),
                                ChatBotNavigateType.MM
                            )
                        }
                    }
                }
            }

            // Runs only while rideButtonClickable is true and location is enabled. If both the
            // argument list and the view-model list are null or empty, the out-of-range sheet
            // opens and nothing else happens. Otherwise the click is tracked to five analytics
            // targets with the card variant flag, and the location-update helper continues the
            // start flow.
            llRideStart.setSafeOnClickListener {
                if (rideButtonClickable) {
                    ensureLocationEnabled(onEnabled = {
                        val href = argsModel?.listAvailables
                        if (href.isNullOrEmpty() && viewModel.listAvailables.isNullOrEmpty()) {
                            listAvailableEmptyList()
                            return@ensureLocationEnabled
                        }
                        viewModel.trackEvent(
                            eventName = EventTypesNew.MARTI_START_TO_RIDE_CLICKED,
                            eventProperties = mapOf(
                                PropertyName.CARD_CTA_VARIANT.toString() to viewModel.isScooterCardCtaVariant().toString()
                            ),
                            targets = listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.DENGAGE
                            )
                        )
                        viewLifecycleOwner.lifecycleScope.launch {
                            RiderMainFRLocationUpdate(this@RiderMainFR).update()
                        }
                    })
                }
            }
            // Opens the super member screen from the banner.
            layoutSuperMember.rootLayout.setOnClickListener {
                safeNavigate(RiderMainFRDirections.actionSuperMemberFR())
            }
            // Opens identity verification from the not-verified banner, which the isUserVerified
            // collector shows only for an explicit false.
            idNotVerifiedContainer.setOnClickListener {
                safeNavigate(RiderMainFRDirections.actionRiderMainFRToVerificationFR())
            }
        } }

        // Receives the ride-end photo bytes. PhotoUtils builds the data URI when it can. Otherwise
        // the raw bytes are base64 encoded with NO_WRAP, so the URI has no line breaks. Either
        // upload then leads through uploadPhotoStateFlow and photoAndPaymentCombinedFlow to the
        // ride-end request.
        setFragmentResultListener("camera_result") { _, bundle ->
            bundle.getByteArray("photoBitmap")?.let { bytes ->
                val safeDataUri = PhotoUtils.buildSafeBase64JpegFromBytes(bytes)
                if (safeDataUri != null) {
                    viewModel.uploadRideEndPhoto(safeDataUri)
                } else {
                    val fallback = "data:image/jpeg;base64," +
                            android.util.Base64.encodeToString(
                                bytes,
                                android.util.Base64.NO_WRAP
                            )
                    viewModel.uploadRideEndPhoto(fallback)
                }
            }
        }

        // Re-fetches location, then requests the vehicle list for SCOOTER, MOPED and MOBILET after
        // 500 ms. The location fetch is not awaited, so the list may use the previous location.
        setFragmentResultListener("triggerListAvailables") { _, _ ->
            getCurrentLocation()
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getListAvailables(listOf(MartiVehicleTypes.SCOOTER.id, MartiVehicleTypes.MOPED.id, MartiVehicleTypes.MOBILET.id))
            }, 500)
        }

        // Stores the code that "keyNearestVehicleGlobal" later opens. A missing "code" stores
        // null.
        setFragmentResultListener("keyActionNearestVehicle") { _, result ->
            viewModel.nearestVehicle = result.getString("code")
        }

        // The approve button of the out-of-range sheet files a vehicle request at the user's
        // location. The type comes from the first listed vehicle, or null when the list is empty.
        // Missing coordinates are sent as 0.0.
        getParentResultExt("rideListAvailableEmptyList") {
            viewModel.riderRequestMoped(
                RequestVehicleRequest(
                    latitude = viewModel.currentLocation.value?.latitude ?: 0.0,
                    longitude = viewModel.currentLocation.value?.longitude ?: 0.0,
                    vehicleType = viewModel.listAvailables?.getOrNull(index = 0)?.vehicleType?.id
                )
            )
        }

        // Registers empty handlers for these dialog keys, so their buttons only close the dialog.
        getParentResultExt("rideLowBattery") {}

        // The insufficient-funds dialog key opens payment methods, while the other funds key below
        // shows the select-another-method dialog.
        getParentResultExt("keyRideNotSufficientFunds") {
            actionPayment()
        }

        getParentResultExt("rideNotSufficientFunds") {
            actionPaymentError()
        }

        getParentResultExt("rideScooterUnavailable") { }

        getParentResultExt("rideBadLocation") {}

        getParentResultExt("rideThisIsNotTheMartiYouAreLookingFor") {}

        // The debt dialog's approve button sends result_key true and runs the pay-debt check. Any
        // other answer starts the ride anyway: if a location is known, the QR scanner opens after
        // 300 ms with the current vehicle list.
        getParentResultExt("rideCustomerHasDebt") {
            if (it?.getBoolean("result_key") == true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    RiderMainFRPayDebtCheck(this@RiderMainFR).check()
                }
            } else {
                viewModel.currentLocation.value?.let {
                    val vehicles = getAvailablesList()
                    Handler(Looper.getMainLooper()).postDelayed({
                        safeNavigate(
                            RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                                RiderQRCodeArgsModel(
                                    location = it,
                                    listAvailables = vehicles
                                )
                            )
                        )
                    }, 300)
                }
            }
        }

        // The key is spelled "msterpassType" and must match the sender exactly. A true "result"
        // links the card, and the outcome arrives through the masterpassResult collector.
        parentFragmentManager.setFragmentResultListener(
            "msterpassType",
            viewLifecycleOwner
        ) { _, bundle ->
            val isMasterPass = bundle.getBoolean("result")
            if (isMasterPass){
                viewModel.linkCardToClient()
            }
        }
    }

    /**
     * Collects every view-model stream this screen reacts to. The collectors share
     * clickedMarkerItem, lastClickedVehicleCode and the fence caches, so a selection made in one
     * collector changes which fences and borders the others draw.
     */
    override fun initObservers() {
        with(viewModel) {
            // The first non-null fix always refreshes and recenters at zoom 17F. Later fixes do so
            // only when isSignificantlyDifferentFrom passes with the 100f threshold and at least
            // 10_000 ms have passed since lastUpdateTime. Example: a move that passes the
            // threshold 4 s after the last list refresh is skipped and waits for the next
            // qualifying fix or the one-minute loop.
            collectFlow(currentLocation) { location ->
                try {
                    if (location == null) {
                        return@collectFlow
                    }

                    val last = lastLocation
                    if (last == null) {
                        // İlk kez konum alındı
                        lastLocation = location
                        updateLocationBasedFunctions(location)
                        childToParentInterface?.onAnimateToLocation(17F, false, false, true, location)
                        return@collectFlow
                    }

                    if (location.isSignificantlyDifferentFrom(last, 100f) &&
                        System.currentTimeMillis() - lastUpdateTime >= 10_000
                    ) {
                        lastLocation = location
                        updateLocationBasedFunctions(location)
                        childToParentInterface?.onAnimateToLocation(17F, false, false, true, location)
                    }
                } catch (e: Exception) {
                }
            }
            // Chooses which cached fences to draw. The first filtered type found wins, in the
            // order SCOOTER, MOPED, MOBILET, so a filter of [moped, mobilet] draws moped fences.
            // With none of these in the filter, the last clicked vehicle's type decides, and
            // SCOOTER is the default for any other type or no click.
            collectFlow(allFenceStateFlow) {
                it.getContentIfNotHandled()?.let {
                    val data = when {
                        viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.SCOOTER.id) -> viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]
                        viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.MOPED.id) -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOPED.id]
                        viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.MOBILET.id) -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOBILET.id]
                        else -> {
                            lastClickedVehicleCode.let {
                                val clickedType = it?.vehicle?.vehicleType?.id
                                when (clickedType) {
                                    MartiVehicleTypes.SCOOTER.id -> viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]
                                    MartiVehicleTypes.MOPED.id -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOPED.id]
                                    MartiVehicleTypes.MOBILET.id -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOBILET.id]
                                    else -> viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]
                                }
                            }
                        }
                    }
                    // A type with no cached fences draws nothing.
                    data?.let {
                        childToParentInterface?.drawFences(data)
                    }
                }
            }
            // Draws borders only once a location is known. When a ride has set
            // triggerFenceHasRide, that type's borders are used, and an unmatched value such as -1
            // falls back to the last clicked type and then SCOOTER. When it is null, the filter
            // decides in SCOOTER, MOPED, MOBILET order with SCOOTER as the default.
            collectFlow(geoFenceBorderStateFlow) { contentIfNotHandled ->
                contentIfNotHandled.getContentIfNotHandled()?.let { data ->
                    val lastLoc = currentLocation.value
                    if (lastLoc != null) {
                        val triggeredBorders = if (viewModel.triggerFenceHasRide != null) {
                            when (viewModel.triggerFenceHasRide) {
                                MartiVehicleTypes.SCOOTER.id -> viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                                MartiVehicleTypes.MOPED.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id]
                                MartiVehicleTypes.MOBILET.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id]
                                else -> {
                                    // Redraw için son tıklanan item’e göre border çiz
                                    val clickedType = lastClickedVehicleCode?.vehicle?.vehicleType?.id
                                    when (clickedType) {
                                        MartiVehicleTypes.SCOOTER.id -> viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                                        MartiVehicleTypes.MOPED.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id]
                                        MartiVehicleTypes.MOBILET.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id]
                                        else -> viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                                    }

                                }
                            }
                        } else {
                            null
                        }
                        // Borders found for the ride type are drawn here, and the filter-based
                        // fallback below is skipped.
                        triggeredBorders?.let {
                            childToParentInterface?.drawGeoFenceBorders(it, lastLoc)
                        }
                        // Without ride-triggered borders, fall back to the filtered vehicle types
                        if (triggeredBorders == null) {
                            val borders = if (viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.SCOOTER.id)) {
                                viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                            } else if (viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.MOPED.id)) {
                                viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id]
                            } else if (viewModel.filteredVehicleTypes.contains(MartiVehicleTypes.MOBILET.id)) {
                                viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id]
                            } else {
                                viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                            }
                            borders?.let {
                                childToParentInterface?.drawGeoFenceBorders(it, lastLoc)
                            }
                        }
                    }
                }
            }
            // Hands each non-null council parking result's points to the map host.
            collectFlow(councilParkingPoints) {
                it?.let {
                    childToParentInterface?.onDrawCouncilParkingLocations(
                        it.parkingPoints
                    )
                }
            }
            // The cluster shows the filtered list, but the empty check, the fence type set and the
            // reselection search all use the unfiltered data.
            collectFlow(listAvailablesStateFlow) { list: List<ListAvailablesModel>? ->
                if (isNavigatingAway) return@collectFlow
                list?.let { data ->
                    val allListAvailableTypes = mutableListOf<Int>()
                    val list = if (viewModel.filteredVehicleTypes.isEmpty()) {
                        data
                    } else {
                        data.filter { viewModel.filteredVehicleTypes.contains(it.vehicleType.id) }
                    }

                    // Only an empty server list opens the out-of-range sheet. A filter that
                    // removes every vehicle opens nothing.
                    if (data.isEmpty()) {
                        listAvailableEmptyList()
                    }

                    data.forEach {
                        allListAvailableTypes.add(it.vehicleType.id)
                    }

                    // Runs once per armed first-init, and only when the ride state says there is
                    // no ride. It loads dynamic and full fences for the distinct types present.
                    // Without a location it sends 0.0, 0.0.
                    if (viewModel.getIsFirstInit() && viewModel.customerHasRideData?.hasRide == false) {
                        viewModel.saveIsFirstInit(false)
                        viewModel.loadDynamicFences(
                            allListAvailableTypes.distinct().toSet().toList(),
                            LatLng(
                                viewModel.currentLocation.value?.latitude ?: 0.0,
                                viewModel.currentLocation.value?.longitude ?: 0.0
                            )
                        )
                        viewModel.loadAllFences(
                            allListAvailableTypes.distinct().toSet().toList(),
                            LatLng(
                                viewModel.currentLocation.value?.latitude ?: 0.0,
                                viewModel.currentLocation.value?.longitude ?: 0.0
                            )
                        )
                    }

                    // Only in browse state, with no ride and no reservation, the cluster is
                    // rebuilt. If the filter leaves nothing, the full list is clustered. A
                    // selected vehicle that is still listed is reopened after 300 ms with its
                    // fresh data, for example an updated battery level.
                    if (viewModel.customerHasRideData?.hasRide == false && viewModel.customerHasRideData?.hasReservation == false) {
                        childToParentInterface?.onClearCluster()
                        childToParentInterface?.onRemoveRiderRoute(clickedMarkerItem?.vehicle)
                        childToParentInterface?.onCluster(list.ifEmpty { data })
                        clickedMarkerItem?.vehicle?.code?.let { code ->
                            val targetVehicle = data.find { it.code == code }
                            targetVehicle?.let {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    if (isAdded) {
                                        clickMarkerAction(
                                            bundleOf(Pair("clickedItem", VehicleClusterItem(it))),
                                            false
                                        )
                                    }
                                }, 300)
                            }
                        }
                    }

                    // The closest-vehicle auto-open is consumed once. It opens the card only when
                    // nothing is selected, and it is cleared in both cases so a later list does
                    // not reopen it.
                    viewModel.closestVehicleToAutoOpen?.let { vehicleToOpen ->
                        if (clickedMarkerItem == null) {
                            binding.root.post {
                                if (isAdded) {
                                    handleAutoOpenClosestVehicleCard(vehicleToOpen)
                                    viewModel.closestVehicleToAutoOpen = null
                                }
                            }
                        } else {
                            viewModel.closestVehicleToAutoOpen = null
                        }
                    }
                }
            }
            // Converts the fetched vehicle detail into a list model. Setting reservationVehicle
            // then runs the reservationVehicle collector, which updates the banner and the
            // reservation page.
            collectFlow(vehicleDetailStateFlow) {
                it?.let {
                    viewModel.reservationVehicle.value = toListAvailables(it)
                }
            }
            // The vehicle position comes from the selected marker, or else from the stored vehicle
            // detail. The route is drawn only when both user and vehicle positions exist. The
            // reservation handoff and the zoom request run for every route, even when a position
            // is null.
            collectFlow(routeSelectedVehicleStateFlow) { selectedRoute ->
                selectedRoute?.let { routeModel ->
                    val userLocation = viewModel.currentLocation.value
                    val vehicleLocation = clickedMarkerItem?.vehicle ?: viewModel.vehicleDetailStateFlow.value
                    ?.let { toListAvailables(it) }
                    val vehicleLatLng = vehicleLocation?.let { v ->
                        v.latitude?.let { lat ->
                            v.longitude?.let { lng ->
                                LatLng(lat, lng)
                            }
                        }
                    }

                    if (userLocation != null && vehicleLatLng != null) {
                        val routeDataBundle = bundleOf(
                            "userLocation" to userLocation,
                            "vehicleLocation" to vehicleLatLng,
                            "route" to routeModel.route,
                            "distance" to routeModel.distance,
                            "duration" to routeModel.duration

                        )
                        childToParentInterface?.getChildResult("drawRouteToSelectedVehicle", routeDataBundle)
                    }

                    handleRouteForReservation(routeModel)
                    childToParentInterface?.getChildResult(
                        "animateZoomWithRoute",
                        bundleOf(
                            "route" to routeModel.route,
                            "userLocation" to userLocation,
                            "vehicleLocation" to vehicleLatLng
                        )
                    )
                }
            }

            // Shows the bell-ringing toast, formatted with the vehicle code, only when the ring
            // succeeded and a vehicle with a non-empty code is selected.
            collectFlow(ringBellStateFlow) {
                if (it == true) {
                    val model = clickedMarkerItem?.vehicle
                    val codeModel = clickedMarkerItem?.let { model?.code }
                    if (!codeModel.isNullOrEmpty()) {
                        showCustomToast(
                            String.format(
                                PoKeys.get(PoKeyProperties.MartıScooterBellRinging),
                                codeModel
                            )
                        )
                    }
                }
            }

            // isContinue decides the next step. -1 does nothing, 0 opens the QR scanner when a
            // location is known, 1 shows the debt dialog with a start-ride-anyway button, and 2
            // shows it with only the pay button. Any other value is ignored. Both dialogs use the
            // "rideCustomerHasDebt" key handled in initListeners.
            collectFlow(checkBeforeRideStateFlow) {
                it?.let { data ->
                    when (data.isContinue) {
                        -1 -> {

                        }

                        0 -> {
                            currentLocation.value?.let { hereLocation ->
                                safeNavigate(
                                    RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                                        RiderQRCodeArgsModel(
                                            location = hereLocation,
                                            listAvailables = getAvailablesList()
                                        )
                                    )
                                )
                            }
                        }

                        1 -> {
                            // The debt amount from the check result is formatted into the
                            // localized alert message.
                            val infoMessagePayDebt =
                                String.format(
                                    PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                    data.debtAmount.formatForDisplay()
                                )

                            safeNavigate(
                                RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                    argsModel = DynamicDialogsArgsModel(
                                        icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                        descriptionText = infoMessagePayDebt,
                                        approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                        isApproveClickVisibility = true,
                                        key = "rideCustomerHasDebt",
                                        cancelButtonText = PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
                                        isCancelClickVisibility = true,
                                        iconWidthDp = 120,
                                        iconHeightDp = 120,
                                        cancelButtonTextColor = com.bridatix.resource.R.color.text_primary,
                                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color
                                    )
                                )
                            )
                        }

                        2 -> {
                            val infoMessagePayDebt =
                                String.format(
                                    PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                    data.debtAmount.formatForDisplay()

                                )

                            safeNavigate(
                                RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                    argsModel = DynamicDialogsArgsModel(
                                        icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                        approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                        descriptionText = infoMessagePayDebt,
                                        approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                        isApproveClickVisibility = true,
                                        key = "rideCustomerHasDebt",
                                        iconWidthDp = 120,
                                        iconHeightDp = 120
                                    )
                                )
                            )
                        }
                    }
                }
            }

            // Same debt dialog as case 1 above, but the amount comes from
            // viewModel.currentDebtAmount instead of the check result.
            collectFlow(vehicleStatusCustomerHasDebt) {
                it?.getContentIfNotHandled()?.let {
                    val infoMessagePayDebt =
                        String.format(
                            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                            viewModel.currentDebtAmount.formatForDisplay()
                        )

                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicDialogFR(
                            argsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                descriptionText = infoMessagePayDebt,
                                approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                isApproveClickVisibility = true,
                                key = "rideCustomerHasDebt",
                                cancelButtonText = PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
                                isCancelClickVisibility = true,
                                approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                iconWidthDp = 120,
                                iconHeightDp = 120,
                                cancelButtonTextColor = com.bridatix.resource.R.color.text_primary
                            )
                        )
                    )
                }
            }

            // A rideId of -1 is ignored. Otherwise the ride-end cleanup runs on every such result,
            // but the review screen opens only when the flag flips from false to true in one
            // atomic step, so a repeated emission does not open a second review.
            collectFlow(rideEndStateFlow) {
                it?.let {
                    if (it.rideId != -1) {
                        viewModel.setIsFreeStart(false)
                        viewModel.trackEvent(EventTypesNew.MARTI_RIDE_ENDED)
                        viewModel.saveActiveRideVehicle(null)
                        childToParentInterface?.onRemovePolyline()
                        viewModel.clearAppliedCoupons()

                        if (viewModel.flag.compareAndSet(false, true)) {
                            safeNavigate(
                                com.bridatix.login.R.id.action_riderMainFR_to_tripEndReviewFR,
                                bundleOf("argsModel" to TripEndReviewArgsModel(
                                    type = BusinessType.MM,
                                    reviewType = 1,
                                    rideEndModel = it,
                                    cardListModel = when (viewModel.selectedCardType) {
                                        // A wallet payment is shown on the review as a card with
                                        // id -2 and type CASH. Every other type uses the default
                                        // payment detail, which may be null.
                                        PaymentTypes.WALLET -> CardListModel(
                                            martiCardId = -2,
                                            nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                                            type = PaymentMethodTypes.CASH
                                        )

                                        else -> viewModel.getDefaultPaymentDetail.value
                                    }
                                ))
                            )
                        }
                    }
                }
            }

            // A finished photo upload requests the default payment detail, which supplies the
            // second half of the combined flow below.
            collectFlow(uploadPhotoStateFlow) {
                viewModel.getDefaultPaymentDetailRequest()
            }

            // Ends the ride once both a photo and a payment detail are present. The cardId is -2
            // for WALLET and -2 when martiCardId is -1 or null. Example: card id 57 sends 57, and
            // id -1 sends -2. A ride id of "-1" means there is no active ride and stops here.
            collectFlow(photoAndPaymentCombinedFlow) {
                if (viewModel.activeRideId == "-1") {
                    return@collectFlow
                }

                if (it?.first.isNullOrEmpty() || it?.second == null) {
                    return@collectFlow
                } else {
                    endRideAction(
                        RideEndRequest(
                            id = viewModel.activeRideId.toInt(),
                            cardId = when (viewModel.selectedCardType) {
                                PaymentTypes.WALLET -> -2
                                else -> {
                                    when (it?.second?.martiCardId) {
                                        -1 -> -2
                                        else -> it?.second?.martiCardId ?: -2
                                    }
                                }
                            },
                            photo = it?.first ?: "",
                            latitude = viewModel.currentLocation.value?.latitude ?: 0.0,
                            longitude = viewModel.currentLocation.value?.longitude ?: 0.0
                        )
                    )
                }
            }

            // Collected without a handler. The request's visible effect, if any, comes from
            // elsewhere.
            collectFlow(riderRequestMopedStateFlow) { }

            // Shows the view model's error text, or the invalid-QR text when no error is stored.
            // The sheet's key is "noSpeedZones", which initListeners does not handle.
            collectFlow(vehicleStatusNotFoundError) {
                (it?.getContentIfNotHandled())?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            argsModel = DynamicDialogsArgsModel(
                                descriptionText = viewModel.errorState
                                    ?.toString() ?: PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isApproveClickVisibility = true,
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                key = "noSpeedZones",
                                iconWidthDp = 120,
                                iconHeightDp = 120
                            )
                        )
                    )
                }

            }
            // The bad-location sheet's key is handled by the empty "rideBadLocation" listener, so
            // its button only closes the sheet.
            collectFlow(vehicleStatusBadLocation) {
                (it?.getContentIfNotHandled())?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            argsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                descriptionText = PoKeys.get(PoKeyProperties.micromobilityBadLocationError),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isApproveClickVisibility = true,
                                key = "rideBadLocation",
                                approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                iconWidthDp = 120,
                                iconHeightDp = 120
                            )
                        )
                    )
                }

            }

            // Shown when a scanned vehicle does not match the reservation. The empty listener for
            // its key makes the button just close the sheet.
            collectFlow(vehicleStatusNotTheMartiYouAreLookingFor) {
                (it?.getContentIfNotHandled())?.let {
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
                            argsModel = DynamicDialogsArgsModel(
                                icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                                descriptionText = PoKeys.get(PoKeyProperties.IncorrectVehicleReservationButtonSheetDescription),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isApproveClickVisibility = true,
                                key = "rideThisIsNotTheMartiYouAreLookingFor",
                                approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                iconWidthDp = 120,
                                iconHeightDp = 120
                            )
                        )
                    )
                }
            }

            // Example: isIncentivized true with incentivizeAmount 0f fails the first test, because
            // the amount is not above 0f, but takes the second branch because the amount is
            // non-null. That branch shows the per-minute text, plus the free-start suffix when
            // startingPrice is exactly 0.0f.
            collectFlow(reservationVehicle) {
                it?.let { vehicle ->
                    if (vehicle.isIncentivized == true && (vehicle.incentivizeAmount ?: 0f) > 0f) {
                        showActiveBanner(isTopBanner)

                        val incentivizedText1 = PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst)
                        val incentivizedText2 = PoKeys.withArgs("micromobilityIncentivizedCampaignTextSecond", vehicle.incentivizeAmount?.formatPrice())
                        // The top banner gets the second part in a styled form, and the discount
                        // banner gets both parts as plain text joined by a space.
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(incentivizedText1, incentivizedText2)
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "$incentivizedText1 $incentivizedText2"

                    } else if (vehicle.incentivizeAmount != null) {
                        showActiveBanner(isTopBanner)

                        val freeText = if (vehicle.startingPrice == 0.0f)
                            " – ${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText)}"
                        else ""
                        val fullText =
                            PoKeys.withArgs(
                                "micromobilityIncentivizedCampaignPerMinuteText",
                                vehicle.incentivizeAmount?.formatPrice()
                            ) + freeText
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = fullText
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = fullText

                    } else {
                        binding.bottomSheetTopBanner.root.gone()
                        binding.bottomSheetDiscountBanner.root.gone()
                    }
                    // Stores the vehicle first. When currentModel is set, the map is narrowed to
                    // this one vehicle and it is selected, but only after the location check
                    // passes.
                    viewModel.setReservationVehicleData(vehicle)
                    viewModel.currentModel?.let { current ->
                        ensureLocationEnabled(onEnabled = {
                            childToParentInterface?.onClearCluster()
                            childToParentInterface?.onCluster(listOf(vehicle))

                            clickMarkerAction(
                                bundleOf(Pair("clickedItem", VehicleClusterItem(vehicle)))
                            )
                        })
                        // If the child is already on the reservation-start page, only the card
                        // type is forwarded. Otherwise it navigates there with the vehicle code,
                        // the reservation time in millis, the card type and the vehicle.
                        val currentFragment = childFragmentManager
                            .findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView)
                        val navHostFragment = currentFragment as NavHostFragment
                        val navController = navHostFragment.navController
                        if (navController.currentDestination?.id == com.bridatix.login.R.id.reservationStartFR) {
                            // Aktif child fragment'a sinyal gönder
                            val activeChild = findActiveChildFragment()
                            activeChild?.getParentResult("selectedType",
                                bundleOf(
                                    "paymentType" to viewModel.selectedCardType
                                )
                            )
                        } else {
                            navController.navigate(
                                com.bridatix.login.R.id.action_start_reservationFR,
                                bundleOf(Pair("argsModel", ReservationStartArgsModel(
                                    argsModel = current.code,
                                    duration = current.getReservationTimeMillis(),
                                    selectedType = viewModel.selectedCardType,
                                    clusterItem = vehicle)))
                            )
                        }
                        // Shows the ride container and flow page and hides the super member swipe
                        // banner while the reservation is on screen.
                        binding.llRideContainer.visible()
                        binding.rideFlowFragmentContainerView.visible()

                        binding.swipeContainerSuperMember.root.gone()
                    }
                }
            }

            // Each unhandled event opens the verify-identity sheet once.
            collectFlow(idNotVerifiedFlow) {
                it?.getContentIfNotHandled()?.let {
                    showUnverifiedUserBottomSheet()
                }
            }

            // Example: "12.50" opens the pay-debt dialog. "0.00" and "" open nothing, and a null
            // total fails the length test and also opens nothing. The test compares the string, so
            // "0.0" or "0" would count as debt.
            collectFlow(getCustomerDebtsStateFlow) {
                it?.getContentIfNotHandled()?.let {
                    if (it.totalAmount != "0.00" && it.totalAmount?.length?.compareTo(0) == 1) {
                        safeNavigate(
                            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                                argsModel = DynamicDialogsArgsModel(
                                    icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                    descriptionText = String.format(
                                        PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                        it.totalAmount?.formatForDisplay()
                                    ),
                                    approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                    isApproveClickVisibility = true,
                                    key = "rideCustomerHasDebt",
                                    iconWidthDp = 120,
                                    iconHeightDp = 120
                                )
                            )
                        )
                    }
                }
            }

            // Opens the licence verification sheet once per event.
            collectFlow(licenceNoUploadFlow) {
                it?.getContentIfNotHandled()
                    ?.let {
                        showLicenceNoUploadSheet()
                    }
            }

            // Opens the payment-failed sheet once per event.
            collectFlow(ccFailedErrorFlow) {
                it?.getContentIfNotHandled()
                    ?.let {
                        showCcFailedSheet()
                    }
            }

            // Maps each card-link result to the next step. OTP and 3-D Secure open their screens,
            // a card list or a linked status runs the pre-ride check, not linked opens the method
            // picker as NOT_LINKED, and every other result opens it as NOT_REGISTERED.
            collectFlow(masterpassResult) { state ->
                state?.getContentIfNotHandled()?.let {
                    when (it) {
                        is MasterpassResult.Success.Verification.OtpRequired -> {
                            navigateOtpRequired()
                        }

                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                            navigateThreeDRequired()
                        }

                        is MasterpassResult.Success.CardList,
                        is MasterpassResult.Success.UserStatus.Linked -> {
                            // Runs the pre-ride check with the current position and battery level.
                            // Missing values are sent as 0.0 and 0, and the result arrives in
                            // checkBeforeRideStateFlow.
                            checkBeforeRide(
                                lat = currentLocation.value?.latitude ?: 0.0,
                                lon = currentLocation.value?.longitude ?: 0.0,
                                batteryLvl = batteryLevel.value?.toInt() ?: 0
                            )
                        }

                        is MasterpassResult.Success.UserStatus.NotLinked -> {
                            actionAddPaymentView(
                                masterpassType = MasterpassType.NOT_LINKED,
                            )
                        }

                        else -> {
                            actionAddPaymentView(
                                masterpassType = MasterpassType.NOT_REGISTERED,
                            )
                        }
                    }
                    // Re-enables the ride-start click after any card-link result, whichever branch
                    // ran.
                    rideButtonClickable = true
                }
            }

            // Only a true event fetches the cards again. false and null are ignored.
            collectFlow(noCcFoundError) { data ->
                data?.getContentIfNotHandled()
                    ?.takeIf { it }
                    ?.let {
                        viewModel.fetchCards(true)
                    }
            }

            // The banner shows only for an explicit false. null, meaning not yet known, keeps it
            // hidden.
            collectFlow(viewModel.isUserVerified) { isVerified ->
                if (isVerified == false) {
                    binding.idNotVerifiedContainer.visible()
                } else {
                    binding.idNotVerifiedContainer.gone()
                }
            }

            // Stores the ride state and derives the page type. A ride wins over a reservation.
            // Example: hasRide false and hasReservation true gives RESERVATION_START, and both
            // false gives RESERVATION. Free start is cleared whenever there is no ride.
            collectFlow(customerHasRideStateFlow) {
                it?.let {
                    if (it.hasRide == false) {
                        viewModel.setIsFreeStart(false)
                    }

                    viewModel.customerHasRideData = it
                    val type =
                        if (it.hasRide == true) RiderFragmentType.RIDE_START else if (it.hasReservation == true) RiderFragmentType.RESERVATION_START else RiderFragmentType.RESERVATION
                    viewModel.setRideType(type)
                    navigationSelector(type, it)

                    // slowSpeedAreaInfoCalled lives in the view model, so the slow-speed lookup
                    // runs at most once per view model. It runs 1500 ms after the first
                    // ride-active state.
                    if (it.hasRide == true && !viewModel.slowSpeedAreaInfoCalled) {
                        viewModel.slowSpeedAreaInfoCalled = true

                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.getSlowSpeedAreaInfo()
                        }, 1500)
                    }

                    // Sends the same ride and reservation flags to the home-screen widget on every
                    // ride-state result.
                    viewModel.triggerWidgetUpdate(
                        CustomerHasRideData(
                            hasRide = it.hasRide,
                            hasReservation = it.hasReservation
                        )
                    )
                }
            }

            // Opens the slow-speed sheet only when the area info reports a slow area. Otherwise it
            // only logs.
            collectFlow(slowSpeedAreaInfoStateFlow) { event ->
                event?.getContentIfNotHandled()?.data?.let { area ->
                    if (area.anySlowSpeedArea == true) {
                        showSlowSpeedAreaBottomSheet(area.slowSpeedArea)
                    } else {
                        Timber.d("No slow speed area detected")
                    }
                }
            }

            // Shows the wallet insufficient-balance dialog once per event.
            collectFlow(walletInsufficientBalance) { event ->
                event?.getContentIfNotHandled()?.let {
                    actionWalletInsufficientBalance()
                }
            }
        }
    }

    // Opens the payment method picker after a short delay, unless it is already shown.
    private fun actionAddPaymentView(masterpassType: MasterpassType?) {
        // Visibility is checked when the delayed block runs, so two calls 300 ms apart still open
        // the picker only once if the first is already showing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isCurrentDialogVisible(R.id.paymentMethodSelectionDialogFR)) {
                return@postDelayed
            }
            safeNavigate(
                R.id.action_riderMainFR_to_paymentMethodSelectionDialogFR,
                bundleOf(
                    "rider" to true,
                    "msterpassType" to masterpassType
                )
            )
        }, DELAY_TIME)
    }

    /**
     * Opens the payment OTP screen.
     */
    private fun navigateOtpRequired() {
        val direction = RiderMainFRDirections.actionGlobalPaymentOtpFR()
        safeNavigate(direction)
    }

    /**
     * Opens the 3-D Secure screen.
     */
    private fun navigateThreeDRequired() {
        val direction = RiderMainFRDirections.actionGlobalPaymentThreeDFR()
        safeNavigate(direction)
    }

    /**
     * Uses the reservation graph's global action. The "verifyLicence" key is answered in both
     * getChildResult and getParentResult, and only a true result opens licence verification.
     */
    private fun showLicenceNoUploadSheet() {
        val direction = ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                icon = ResR.drawable.ic_id_verification_verified,
                titleText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertTitle),
                titleTextColor = ResR.color.text_primary,
                descriptionText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage),
                descriptionColor = ResR.color.text_primary,
                approveButtonText = PoKeys.get(PoKeyProperties.micromobilityVerifyAlertButtonTitle),
                isCanceledOnTouchOutside = true,
                isCancelable = false,
                isApproveClickVisibility = true,
                isCloseable = true,
                key = "verifyLicence"
            )
        )
        safeNavigate(direction)
    }

    /**
     * Its "ccFailedError" key opens payment methods through getParentResult when approved.
     */
    private fun showCcFailedSheet() {
        val direction = ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                icon = ResR.drawable.ic_cc_failed,
                titleText = PoKeys.get(PoKeyProperties.paymentFailedTitle),
                titleTextColor = ResR.color.text_primary,
                descriptionText = PoKeys.get(PoKeyProperties.searchDriverPaymentFailedDescription),
                descriptionColor = ResR.color.text_primary,
                approveButtonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
                isCanceledOnTouchOutside = true,
                isCancelable = false,
                isApproveClickVisibility = true,
                isCloseable = true,
                key = "ccFailedError"
            )
        )
        safeNavigate(direction)
    }

    // Tells the user that no vehicles can be used at this location, unless a bottom sheet is already shown.
    private fun listAvailableEmptyList() {
        // Returns early while any dynamic bottom sheet is showing, so repeated empty lists do not
        // stack sheets.
        if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
            return
        }
        val direction = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(
            DynamicDialogsArgsModel(
                icon = ResR.drawable.ic_marti_not_used_at_this_location,
                titleText = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetHeader),
                titleTextColor = ResR.color.text_primary,
                descriptionText = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetDescription),
                approveButtonText = PoKeys.get(PoKeyProperties.outOfRangeBottomSheetButtonTitle),
                isCanceledOnTouchOutside = true,
                isApproveClickVisibility = true,
                isCloseable = true,
                key = "rideListAvailableEmptyList",
                approveButtonTextColor = ResR.color.text_on_color,
                iconWidthDp = 120,
                iconHeightDp = 120
            )
        )
        safeNavigate(direction)
    }

    /**
     * Icons are marked decorative and each container is announced as a button named after its
     * title. Labels take the text present when this runs, so a title changed later, such as the
     * support title in ride mode, keeps the earlier label. The super member banner is read as
     * "title, subtitle" while its own parts stay silent.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding -> with(binding) {
            ivLocate.accessibility { decorative() }
            ivFilter.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityFilterButtonText))
            }
            rideStart.ivScan.accessibility {
                decorative()
            }
            rideAcademyContainer.ivItem.accessibility {
                decorative()
            }
            ringContainer.ivItem.accessibility {
                decorative()
            }
            rideGuideContainer.ivItem.accessibility {
                decorative()
            }
            rideSupportContainer.ivItem.accessibility {
                decorative()
            }
            llRideGuideContainer.accessibility {
                asButton(rideGuideContainer.tvItemTitle.text.toString())
            }
            llRideAcademyContainer.accessibility {
                asButton(rideAcademyContainer.tvItemTitle.text.toString())
            }
            llRideSupportContainer.accessibility {
                asButton(rideSupportContainer.tvItemTitle.text.toString())
            }
            llRingContainer.accessibility {
                asButton(ringContainer.tvItemTitle.text.toString())
            }
            llRideStart.accessibility {
                asButton(rideStart.tvRideText.text.toString())
            }
            layoutSuperMember.rootLayout.accessibility {
                asButton(
                    layoutSuperMember.tvSuperMemberTitle.text.toString() + ", " +
                            layoutSuperMember.tvSuperMemberSubtitle.text.toString()
                )
            }
            layoutSuperMember.ivSuperMember.accessibility {
                decorative()
            }
            layoutSuperMember.tvSuperMemberTitle.accessibility {
                decorative()
            }
            layoutSuperMember.tvSuperMemberSubtitle.accessibility {
                decorative()
            }
        } }
    }

    /**
     * Keys and delays used only by this fragment.
     */
    companion object {
        /**
         * Delay in ms before the payment method picker opens.
         */
        private const val DELAY_TIME = 300L

        /**
         * Dialog key for zone warning sheets. No result listener here handles it, so their button
         * only closes the sheet.
         */
        private const val BUTTON_CLICK_KEY = "btnClicked"
        /**
         * Dialog key for the slow-speed area sheet.
         */
        private const val SLOW_SPEED_AREA_INFO = "SLOW_SPEED_AREA_INFO"
        /**
         * Key sent to the map host to remove the walking route line.
         */
        private const val CLEAR_ROUTE_POLYLINE = "clearRoutePolyline"
        /**
         * Bundle key read by openRideStartWarningSheet. Its default of -1 leads to the MOBILET
         * icon and text.
         */
        private const val VEHICLE_TYPE = "vehicleType"
    }

    // Opens the ride-flow page for the given state and updates the bottom bar and banners for it.
    private fun navigationSelector(pageType: RiderFragmentType, customerHasRideModel: CustomerHasRideModel) {
        // Switches the child page and bottom bar to the given state. The ride state is stored in
        // currentModel first, because the reservationVehicle collector waits for it before showing
        // the reservation page.
        val navHostFragment =
            childFragmentManager.findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController
        viewModel.currentModel = customerHasRideModel
        bindingOrNull?.tvRideStartedTitle?.gone()
        // On the card variant every state change starts from the default equal-width bar, and the
        // ride-started case then rearranges it again.
        if (viewModel.isScooterCardCtaVariant()) {
            resetVariantBottomBarLayout()
        }
        when (pageType) {
            // Browse mode: the reserved vehicle is cleared. If the child is already on the
            // reservation page, only the card type is forwarded. Otherwise it navigates there with
            // the type.
            RiderFragmentType.RESERVATION -> {
                viewModel.clearReservationVehicle()
                if (navController.currentDestination?.id == com.bridatix.login.R.id.reservationFR) {
                    val currentChild = findActiveChildFragment()
                    currentChild?.getParentResult(
                        "selectedType", bundleOf("paymentType" to viewModel.selectedCardType)
                    )
                } else {
                    navController.navigate(
                        com.bridatix.login.R.id.reservationFR,
                        bundleOf("selectedType" to viewModel.selectedCardType)
                    )
                }
                safeViewBindingScope { binding -> with(binding) {
                    // The action grid shows only while no vehicle card is open.
                    llActionGridContainer.visibleIf(llRideContainer.visibility != View.VISIBLE)
                } }
                // After 300 ms the current selection, which may be null, is passed to the new
                // child page so it can show or clear its card.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        val child = findActiveChildFragment()
                        child?.getParentResult(
                            "martiRideClickItem", bundleOf("clickedItem" to clickedMarkerItem)
                        )
                    }
                }, 300)
            }

            // A pending reservation re-fetches the reserved vehicle and shows the action grid. On
            // the card variant the start button is hidden and the guide, ring and support buttons
            // are shown.
            RiderFragmentType.RESERVATION_START -> {
                viewModel.getReservationVehicle_2()
                safeViewBindingScope { binding -> with(binding) {
                    llActionGridContainer.visible()
                } }
                // Requests the same host sheet state, false and true, as the ride-started case.
                childToParentInterface?.onRiderSheetStateRequested(false, true)
                if (viewModel.isScooterCardCtaVariant()) {
                    viewBindingScope { binding -> with(binding) {
                        llRideStart.invisible()
                        llRideAcademyContainer.gone()
                        llRideGuideContainer.visible()
                        llRingContainer.visible()
                        llRideSupportContainer.visible()
                    } }
                }
            }

            // Ride in progress: the started title and action grid are shown and the host sheet
            // state is requested.
            RiderFragmentType.RIDE_START -> {
                bindingOrNull?.tvRideStartedTitle?.visible()
                safeViewBindingScope { binding -> with(binding) {
                    llActionGridContainer.visible()
                } }
                childToParentInterface?.onRiderSheetStateRequested(false, true)
                if (viewModel.isScooterCardCtaVariant()) {
                    safeViewBindingScope { binding -> with(binding) {
                        llRideGuideContainer.visible()
                        llRideSupportContainer.visible()
                        llRingContainer.gone()
                        llRideAcademyContainer.gone()
                        // Center the guide and support buttons with a fixed gap between them.
                        (llRideGuideContainer.parent as? LinearLayout)?.gravity = Gravity.CENTER
                        val guideParams = llRideGuideContainer.layoutParams as LinearLayout.LayoutParams
                        guideParams.weight = 0f
                        guideParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        guideParams.marginEnd = (resources.displayMetrics.density * 24f).toInt()
                        llRideGuideContainer.layoutParams = guideParams
                        val supportParams = llRideSupportContainer.layoutParams as LinearLayout.LayoutParams
                        supportParams.weight = 0f
                        supportParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        supportParams.marginStart = (24f * resources.displayMetrics.density).toInt()
                        llRideSupportContainer.layoutParams = supportParams
                    } }
                }
                (binding.rideSupportContainer.ivItem).setSafeDrawable(
                    if (viewModel.isChatBotActiveForRide()) {
                        com.bridatix.resource.R.drawable.ic_chatbot
                    } else {
                        com.bridatix.resource.R.drawable.ic_support_center
                    }
                )

                binding.rideSupportContainer.tvItemTitle.text =
                    if (viewModel.isChatBotActiveForRide()) {
                        PoKeys.get(PoKeyProperties.chatbotButtonName)
                    } else {
                        PoKeys.get(PoKeyProperties.micromobilitySupportCenterTitle)
                    }
                viewModel.clearReservationVehicle()
                childToParentInterface?.onRemovePolyline()
                // Looks up the riding vehicle in the current list by the ride code. Otherwise it
                // falls back to the stored active-ride vehicle, read with runBlocking. A vehicle
                // found either way is stored and shown as the map's only cluster item.
                val vehicleClusterItem = viewModel.listAvailables?.firstOrNull {
                    it.code == viewModel.customerHasRideData?.code
                } ?: runBlocking { viewModel.getActiveRideVehicle() }
                vehicleClusterItem?.let {
                    viewModel.saveActiveRideVehicle(it)
                    childToParentInterface?.onCluster(listOf(it))
                }

                when {
                    // Banner priority: free start first, then a positive incentive, then any
                    // non-null incentive amount. When none applies, both banners are hidden.
                    viewModel.getIsFreeStart() -> {
                        showActiveBanner(isTopBanner)
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text =
                            PoKeys.get(PoKeyProperties.micromobilitySuperMemberPackageActive)
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text =
                            PoKeys.get(PoKeyProperties.micromobilitySuperMemberPackageActive)
                    }

                    vehicleClusterItem?.isIncentivized == true && (vehicleClusterItem.incentivizeAmount ?: 0f) > 0f -> {
                        showActiveBanner(isTopBanner)
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(
                            firstPart = PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst),
                            boldPart = PoKeys.withArgs(
                                key = "micromobilityIncentivizedCampaignTextSecond",
                                vehicleClusterItem.incentivizeAmount?.formatPrice()
                            )
                        )
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text =
                            "${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst)} ${PoKeys.withArgs(
                                key = "micromobilityIncentivizedCampaignTextSecond",
                                vehicleClusterItem.incentivizeAmount?.formatPrice()
                            )}"
                    }

                    vehicleClusterItem?.incentivizeAmount != null -> {
                        showActiveBanner(isTopBanner)
                        val startTextOrEmpty = if (viewModel.getIsFreeStart()) {
                            " – ${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText)}"
                        } else {
                            ""
                        }
                        binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                            key = "micromobilityIncentivizedCampaignPerMinuteText",
                            vehicleClusterItem.incentivizeAmount?.formatPrice()
                        )}$startTextOrEmpty"
                        binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                            key = "micromobilityIncentivizedCampaignPerMinuteText",
                            vehicleClusterItem.incentivizeAmount?.formatPrice()
                        )}$startTextOrEmpty"
                    }

                    else -> {
                        binding.bottomSheetTopBanner.root.gone()
                        binding.bottomSheetDiscountBanner.root.gone()
                    }
                }

                // A missing ride id stores "-1", which makes photoAndPaymentCombinedFlow skip the
                // ride-end request.
                viewModel.activeRideId = customerHasRideModel.rideId ?: "-1"
                binding.llRideContainer.visible()
                setBottomSheetHeight()
                binding.rideFlowFragmentContainerView.visible()
                binding.swipeContainerSuperMember.root.gone()
                // Opens the ride-started page unless the child is already there, in which case
                // only the card type is forwarded. With no known vehicle a bare SCOOTER model is
                // passed, and the type falls back to the ride data's type and then to 0.
                if (navController.currentDestination?.id != com.bridatix.login.R.id.rideStartedFR) {
                    val vciSource = viewModel.listAvailables?.firstOrNull {
                        it.code == viewModel.customerHasRideData?.code
                    } ?: runBlocking { viewModel.getActiveRideVehicle() }
                    val vcItem = vciSource ?: ListAvailablesModel(vehicleType = MartiVehicleTypes.SCOOTER)
                    val pageItem = RideStartedArgsModel(
                        argsModel = viewModel.customerHasRideData?.code.orEmpty(),
                        selectedType = viewModel.selectedCardType,
                        clusterItem = vcItem,
                        vehicleType = vciSource?.vehicleType?.id ?: (viewModel.customerHasRideData?.vehicleType ?: 0),
                        rideId = viewModel.customerHasRideData?.rideId,
                    )
                    navController.navigate(
                        com.bridatix.login.R.id.rideStartedFR,
                        bundleOf("argsModel" to pageItem)
                    )
                } else {
                    val currentChild = findActiveChildFragment()
                    currentChild?.getParentResult(
                        "selectedType", bundleOf("paymentType" to viewModel.selectedCardType)
                    )
                }
            }
        }
    }

    /**
     * Handles the filter sheet's pop-back list. An empty selection clears the filter and sets
     * allVehiclesEmpty. Any other selection becomes the filter. In both cases the location and the
     * vehicle list are refreshed afterwards.
     */
    private fun handleFilterData() {
        getPopBackBundle(
            key = "filterVehicleTypes",
            type = emptyList<Int>().javaClass
        ) { availableList ->
            when {
                availableList.isEmpty() -> {
                    viewModel.filteredVehicleTypes = emptyList()
                    getCurrentLocation()
                    viewModel.allVehiclesEmpty = true
                }
                else -> {
                    viewModel.allVehiclesEmpty = false
                    getCurrentLocation()
                    viewModel.filteredVehicleTypes = availableList
                }
            }
            viewModel.getListAvailables(listOf(MartiVehicleTypes.SCOOTER.id, MartiVehicleTypes.MOPED.id, MartiVehicleTypes.MOBILET.id))
            // Without cached fences they are loaded, otherwise the cached ones of the first matching type are drawn
            if (viewModel.allFenceCacheModel.isEmpty() || viewModel.bordersCacheModel.isEmpty()) {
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
                if (availableList.contains(MartiVehicleTypes.SCOOTER.id)) {
                    viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]?.let {
                        childToParentInterface?.drawFences(it)
                        // When a type has fences but no cached borders, this exits the whole
                        // pop-back handler after the fences are drawn.
                        val borderPoint = viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else if (availableList.contains(MartiVehicleTypes.MOPED.id)) {
                    viewModel.allFenceCacheModel[MartiVehicleTypes.MOPED.id]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else if (availableList.contains(MartiVehicleTypes.MOBILET.id)) {
                    viewModel.allFenceCacheModel[MartiVehicleTypes.MOBILET.id]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                } else {
                    viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]?.let {
                        childToParentInterface?.drawFences(it)
                        val borderPoint = viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id] ?: return@getPopBackBundle
                        childToParentInterface?.drawGeoFenceBorders(
                            borderPoint,
                            viewModel.currentLocation.value ?: LatLng(0.0, 0.0)
                        )
                    }
                }
            }
        }
    }

    /**
     * Prefers a copy of the view-model list when it is non-empty. Otherwise it copies the
     * navigation argument's list, and returns null when neither exists.
     */
    private fun getAvailablesList(): List<ListAvailablesModel>? = when {
        viewModel.listAvailables.isNullOrEmpty().not() -> viewModel.listAvailables?.toList()
        else -> argsModel?.listAvailables?.toList()
    }

    /**
     * Stores the distinct ids from "availableVehicleTypes". A missing list leaves the previous
     * value.
     */
    private fun getVehicleTypes(data: Bundle) {
        data.getIntegerArrayList("availableVehicleTypes")?.let { list ->
            val availableList = list.toList()
            viewModel.availableList = availableList.distinct()
        }
    }

    /**
     * Writes the host's location into the shared flow. A missing parcel writes null, which the
     * location collector ignores.
     */
    private fun handleCurrentLocation(bundle: Bundle) {
        viewModel.currentLocation.value = bundle.getParcelable("currentLocation")
    }

    /**
     * Emits the device battery level into the view model's batteryLevel flow on the view lifecycle
     * scope.
     */
    private fun getBatteryPercent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batteryLevel.emit(getBatteryLevel())
        }
    }

    /**
     * Opens payment methods from the rider source. The campaign section is visible only when a
     * claimable campaign title is passed.
     */
    private fun actionPayment(claimableCampaignTitle: String? = null) {
        safeNavigate(
            RiderMainFRDirections.actionGlobalPaymentMethodFR(
                argsModel = PaymentMethodArgsModel(
                    source = "rider",
                    campaignVisible = claimableCampaignTitle != null,
                    selectedPaymentType = viewModel.selectedCardType,
                    claimableCampaignTitle = claimableCampaignTitle
                )
            )
        )
    }

    /**
     * Dispatches keys sent up by the child pages. Keys not listed are ignored, and the "action..."
     * keys replay a click on the matching bottom-bar button.
     */
    override fun getChildResult(key: String, data: Bundle) {
        when (key) {
            "masterpassStatus" -> when (data.getSerializable("result") as MasterpassType) {
                MasterpassType.OTP_REQUIRED -> navigateOtpRequired()
                MasterpassType.THREE_D_SECURE_REQUIRED -> navigateThreeDRequired()
                MasterpassType.NOT_LINKED -> actionAddPaymentView(MasterpassType.NOT_LINKED)
                else -> actionAddPaymentView(MasterpassType.NOT_REGISTERED)
            }

            "startRideWarningSheet" -> openRideStartWarningSheet(data)
            "navResPaymentPreview" -> navigateToPaymentPreview(data)
            "ccFailedError" -> showCcFailedSheet()
            "verifyLicence" -> {
                // Only an explicit true result opens licence verification.
                if (data.getBoolean("result", false))
                    navigateToLicenceVerificationFR()
            }

            "noCCFoundError" -> viewModel.fetchCards(true)
            "openWebView" -> {
                // Opens the web view only when a web view model is attached under "result".
                data.getParcelable<DynamicWebViewArgsModel>("result")?.let { webViewModel ->
                    safeNavigate(
                        RiderMainFRDirections.actionGlobalDynamicWebViewFR(argsModel = webViewModel)
                    )
                }
            }

            "triggerFenceHasRide" -> {
                // A missing type is stored as -1. The stored type then picks the borders in the
                // geo-fence collector, and the fences are loaded with hasRide true for just that
                // type.
                val vehicleType = data.getInt("vehicleType", -1)
                viewModel.triggerFenceHasRide = vehicleType

                viewModel.loadDynamicFences(
                    listOf(vehicleType),
                    LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    ),
                    hasRide = true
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

            "hideVariantBottomBar" -> safeViewBindingScope { binding -> with(binding) {
                // Restores the default action grid after the child hides its variant bar, with the
                // academy entry hidden.
                llActionGridContainer.visible()
                llReserveVariantContainer.gone()
                llRideAcademyContainer.gone()
                llRideGuideContainer.visible()
                llRingContainer.visible()
                llRideSupportContainer.visible()
            } }

            "calculateHeight" -> setBottomSheetHeight()
            "rideEndAction" -> rideEndAction(data)
            "goToMainPage" -> {
                // Tells the widget there is no ride or reservation, then clears the back stack and
                // opens the main page.
                viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
                clearBackStackAndNavigate(RiderMainFRDirections.actionGlobalMainFr())
            }

            "actionPayDebt" -> safeNavigate(RiderMainFRDirections.actionRiderMainFRToPayDebtFR())
            "actionQrCodeFr" -> viewModel.currentLocation.value?.let { location ->
                val availablesList = getAvailablesList()

                safeNavigate(
                    RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                        argsModel = RiderQRCodeArgsModel(location, availablesList)
                    )
                )
            }

            "actionStartRide" -> safeViewBindingScope { binding -> with(binding) { llRideStart.performClick() } }
            "actionRideGuide" -> safeViewBindingScope { binding -> with(binding) { llRideGuideContainer.performClick() } }
            "actionRideAcademy" -> safeViewBindingScope { binding -> with(binding) { llRideAcademyContainer.performClick() } }
            "actionSupport" -> safeViewBindingScope { binding -> with(binding) { llRideSupportContainer.performClick() } }
            "actionPayment" -> actionPayment(data.getString("claimableCampaignTitle"))
            "actionRingBell" -> safeViewBindingScope { binding -> with(binding) { llRingContainer.performClick() } }
        }
    }

    /**
     * Maps each zone type to its own icon and description and opens a dismissible sheet. A null
     * zone opens nothing.
     */
    private fun navigateZoneBottomSheet(selectedZone: ZoneType?) {
        selectedZone?.let { zone ->
            val iconRes = when (zone) {
                ZoneType.NoParkingZone -> com.bridatix.resource.R.drawable.ic_no_park_zone_warning
                ZoneType.NoRideZone -> com.bridatix.resource.R.drawable.ic_no_speed_zone_warning
                ZoneType.NoSpeedZone -> com.bridatix.resource.R.drawable.ic_no_rider_zone_warning
                ZoneType.IncentivizedZones -> com.bridatix.resource.R.drawable.ic_incentivized_zone_warning
            }
            val description = when (zone) {
                ZoneType.NoParkingZone -> PoKeys.get(PoKeyProperties.noParkingRidingAreaDescription)
                ZoneType.NoRideZone -> PoKeys.get(PoKeyProperties.lowerSpeedRidingAreaDescription)
                ZoneType.NoSpeedZone -> PoKeys.get(PoKeyProperties.restrictedRidingAreaDescription)
                ZoneType.IncentivizedZones -> PoKeys.get(PoKeyProperties.incentivizedAreaDescription)
            }
            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                descriptionText = description,
                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                isApproveClickVisibility = true,
                isCloseable = true,
                isDismissOnBackPress = true,
                isCancelable = true,
                key = BUTTON_CLICK_KEY,
                iconWidthDp = 120,
                iconHeightDp = 120
            )

            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    /**
     * Opens the campaign detail for the given campaign.
     */
    private fun navigateCampaignDetail(campaignNavArgsModel: CampaignNavArgsModel) {
        val action = RiderMainFRDirections.actionRiderMainFRToCampaignDetailFR(campaignNavArgsModel)
        safeNavigate(action)
    }

    /**
     * Shown at most once per view model, because warningFirstView flips from false to true
     * atomically. A MOPED id gets the moped icon and text, and every other id, including the -1
     * default, gets the mobilet ones. The sheet has an empty key, so its button only closes it.
     */
    private fun openRideStartWarningSheet(data: Bundle) {
        if(viewModel.warningFirstView.compareAndSet(false, true)){
            val vehicleType  = data.getInt(VEHICLE_TYPE, -1)

            val iconRes = if (vehicleType == MartiVehicleTypes.MOPED.id)
                com.bridatix.resource.R.drawable.ic_moped_start_ride_warning
            else
                com.bridatix.resource.R.drawable.ic_mobilet_start_ride_warning

            val key = if (vehicleType == MartiVehicleTypes.MOPED.id)
                PoKeyProperties.MopedRideStartWarningButtomSheetDescription
            else
                PoKeyProperties.MobiletRideStartWarningButtomSheetDescription

            val actionRequestKey = ""

            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                titleText = null,
                descriptionText = PoKeys.get(key),
                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                isApproveClickVisibility = true,
                isCloseable = true,
                isDismissOnBackPress = true,
                isCancelable = true,
                key = actionRequestKey
            )
            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    /**
     * A map tap outside the reservation-start and ride-started pages returns to browse mode. It
     * restores the default bar, clears both selection fields and asks the host to remove the route
     * line. Taps during a reservation or ride change nothing.
     */
    private fun mapClick() {
        if (!isReservationModeEnabled() && !isRideStaredModeEnabled()){
            safeViewBindingScope { binding -> with(binding) {
                llActionGridContainer.visible()
                llRingContainer.gone()
                llRideGuideContainer.visible()
                llRideContainer.gone()
                swipeContainerSuperMember.root.visible()
                llRideStart.visible()
                llReserveVariantContainer.gone()
                llRideAcademyContainer.visibleIf(viewModel.isRideAcademyActive())
            } }

            if (viewModel.isScooterCardCtaVariant()) {
                resetVariantBottomBarLayout()
            }
            setBottomSheetHeight()
            childToParentInterface?.onRiderSheetStateRequested(false, false)
            clickedMarkerItem = null
            lastClickedVehicleCode = null
            childToParentInterface?.getChildResult(CLEAR_ROUTE_POLYLINE, Bundle())
        }
    }

    /**
     * Restores the shared bottom bar to the default layout
     */
    private fun resetVariantBottomBarLayout() = safeViewBindingScope { binding -> with(binding) {
        llReserveVariantContainer.gone()

        (llRideGuideContainer.parent as? android.widget.LinearLayout)?.gravity = android.view.Gravity.NO_GRAVITY

        // Gives the four bar buttons equal weight with zero width and no margins, so each takes a
        // quarter of the row. This undoes the centered layout set in the ride-started case.
        listOf(llRideGuideContainer, llRingContainer, llRideSupportContainer, llRideAcademyContainer)
            .forEach { view ->
                val lp = view.layoutParams as android.widget.LinearLayout.LayoutParams
                lp.weight = 1f
                lp.width = 0
                lp.marginStart = 0
                lp.marginEnd = 0
                view.layoutParams = lp
            }
    } }

    /**
     * Matches the tapped polygon's tag string against each zone's zoneTag. An unknown or missing
     * tag gives null, and no sheet opens.
     */
    private fun handlePolygonClick(data: Bundle) {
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

    /**
     * Only a successful result updates state. It stores the position, fetches council parking and
     * area center points, and sends the customer demand on the first success only. Any other
     * result leaves everything unchanged.
     */
    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val data = getBaseCurrentLocation()
            if (data is LocationResult.Success) {
                val loc = data.location
                viewModel.currentLocation.value = LatLng(loc.latitude, loc.longitude)
                viewModel.getCouncilParkingPoints_2()
                viewModel.loadAreaCenterPoints()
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

    /**
     * Picks the icon and description for low- or zero-speed areas. A null type opens nothing.
     */
    private fun showSlowSpeedAreaBottomSheet(speedAreaType: SpeedAreaType?) {
        speedAreaType?.let { type ->
            val iconRes = when (type) {
                SpeedAreaType.LOW_SPEED_AREA -> com.bridatix.resource.R.drawable.ic_no_speed_zone_warning
                SpeedAreaType.ZERO_SPEED_AREA -> com.bridatix.resource.R.drawable.ic_no_rider_zone_warning
            }
            val description = when (type) {
                SpeedAreaType.LOW_SPEED_AREA -> PoKeys.get(PoKeyProperties.lowSpeedRidingAreaDescription)
                SpeedAreaType.ZERO_SPEED_AREA -> PoKeys.get(PoKeyProperties.noSpeedRidingAreaDescription)
            }
            val model = DynamicDialogsArgsModel(
                icon = iconRes,
                descriptionText = description,
                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                isApproveClickVisibility = true,
                isCloseable = true,
                isDismissOnBackPress = true,
                isCancelable = true,
                key = SLOW_SPEED_AREA_INFO,
                iconWidthDp = 120,
                iconHeightDp = 120
            )
            val action = RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(model)
            safeNavigate(action)
        }
    }

    /**
     * Makes the bundled "clickedItem" the selection and updates the banner, fences, borders,
     * bottom bar, route and child card to match. cardChanged skips the fence redraw and route
     * request. isMarkerClick enables the vehicle-clicked analytics event.
     */
    private fun clickMarkerAction(
        data: Bundle,
        cardChanged: Boolean = false,
        isMarkerClick: Boolean = false
    ) {
        // The old selection is captured before the overwrite, so the analytics check can tell
        // whether a different vehicle was tapped.
        val oldClicked = clickedMarkerItem
        var clickedVehicle = oldClicked?.vehicle
        // Overwritten even when the bundle has no item, which leaves the selection null and hides
        // the flow container at the end.
        clickedMarkerItem = data.getParcelable("clickedItem")

       // Tracks only real marker taps on a vehicle whose code differs from the previous selection.
       // Tapping the same vehicle again sends no event.
       if (isMarkerClick && clickedMarkerItem?.vehicle?.code != clickedVehicle?.code) {
           clickedVehicle = clickedMarkerItem?.vehicle
           clickedVehicle?.let { vehicle ->
               val clickedLatLng = Location("").apply {
                   latitude = vehicle.latitude ?: 0.0
                   longitude = vehicle.longitude ?: 0.0
               }

               val currentLatLng = viewModel.currentLocation.value?.let { latLng ->
                   Location("").apply {
                       latitude = latLng.latitude
                       longitude = latLng.longitude
                   }
               }

               // Straight-line distance in meters from Location.distanceTo, truncated to an int.
               // It is 0 when the user's location is unknown.
               val distanceToClickedInMeters = currentLatLng?.distanceTo(clickedLatLng)?.toInt() ?: 0
               // The discount flag is "false" when unitPriceWithoutDiscount is null or 0F and
               // "true" otherwise. Missing numeric fields are sent as empty strings.
               viewModel.trackEvent(
                   eventName = EventTypesNew.MARTI_MAIN_PAGE_VEHICLE_CLICKED,
                   eventProperties = mapOf(
                       PropertyName.CLICKED_VEHICLE_CODE.toString() to (vehicle.code ?: ""),
                       PropertyName.CLICKED_VEHICLE_TYPE.toString() to vehicle.vehicleType.id.toString(),
                       PropertyName.CLICKED_VEHICLE_STARTING_PRICE.toString() to (vehicle.startingPrice?.toString() ?: ""),
                       PropertyName.CLICKED_VEHICLE_PRICE_PER_MINUTES.toString() to (vehicle.unitPrice?.toString() ?: ""),
                       PropertyName.IS_DISCOUNT_ENABLE_FOR_CLICKED_VEHICLE.toString() to if ((vehicle.unitPriceWithoutDiscount ?: 0F) == 0F) "false" else "true",
                       PropertyName.DISTANCE_FOR_CLICKED_VEHICLE.toString() to distanceToClickedInMeters.toString(),
                       PropertyName.CLICKED_VEHICLE_BATTERY_LEVEL.toString() to (vehicle.batteryPercentage?.toString() ?: ""),
                       PropertyName.VEHICLE_CARD_DISCOUNT_INSIDE.toString() to isTopBanner.toTF(),
                       PropertyName.VEHICLE_RANGE_INFO.toString() to viewModel.getVehicleInfoType(),
                       PropertyName.CARD_CTA_VARIANT.toString() to viewModel.isScooterCardCtaVariant().toString()
                   )
               )
           }
       }


        // Banners change only in browse state. An unknown ride state compares false, so the
        // banners are left unchanged.
        val hasNoActiveRide = viewModel.customerHasRideData?.hasRide == false &&
                viewModel.customerHasRideData?.hasReservation == false

        if (hasNoActiveRide) {
            val vehicle = clickedMarkerItem?.vehicle
            val isIncentivized = vehicle?.isIncentivized ?: false
            val incentiveAmount = vehicle?.incentivizeAmount ?: 0f
            when {
                // Example: isIncentivized true with an amount of 1.5f shows the styled two-part
                // campaign text. The same vehicle with 0f falls through to the per-minute text
                // branch below.
                isIncentivized && incentiveAmount > 0f -> {
                    showActiveBanner(isTopBanner)
                    val title = PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignTextFirst)
                    val subtitle = PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignTextSecond",
                        clickedMarkerItem?.vehicle?.incentivizeAmount?.formatPrice()
                    )
                    binding.bottomSheetTopBanner.bottomSheetTopViewTextView.setStyledText(title, subtitle)

                    binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "$title $subtitle"
                }

                clickedMarkerItem?.vehicle?.incentivizeAmount != null -> {
                    showActiveBanner(isTopBanner)
                    // A startingPrice of exactly 0F adds the free-start suffix after a dash. Any
                    // other price, or null, adds nothing.
                    val isFreeStart = clickedMarkerItem?.vehicle?.startingPrice == 0F
                    val additionalFreeText = if (isFreeStart) {
                        " – ${PoKeys.get(PoKeyProperties.micromobilityIncentivizedCampaignFreeStartText)}"
                    } else ""
                    binding.bottomSheetTopBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignPerMinuteText", clickedMarkerItem?.vehicle?.incentivizeAmount?.formatPrice())}$additionalFreeText"

                    binding.bottomSheetDiscountBanner.bottomSheetTopViewTextView.text = "${PoKeys.withArgs(
                        "micromobilityIncentivizedCampaignPerMinuteText", clickedMarkerItem?.vehicle?.incentivizeAmount?.formatPrice()
                    )}$additionalFreeText"
                }

                else -> {
                    binding.bottomSheetTopBanner.root.gone()
                    binding.bottomSheetDiscountBanner.root.gone()
                }
            }
        }

        val vehicleTypeId = clickedMarkerItem?.vehicle?.vehicleType?.id

        // Redraws only when the selection really changed and this is not a card-type refresh. The
        // comparison uses VehicleClusterItem equality.
        if (!cardChanged && lastClickedVehicleCode != clickedMarkerItem) {
            lastClickedVehicleCode = clickedMarkerItem

            // MOPED and MOBILET use their own cached fences. Every other type, including EBIKE or
            // no selection, uses the SCOOTER fences.
            val fencesModel = when (vehicleTypeId) {
                MartiVehicleTypes.MOPED.id -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOPED.id]
                MartiVehicleTypes.MOBILET.id -> viewModel.allFenceCacheModel[MartiVehicleTypes.MOBILET.id]
                else -> viewModel.allFenceCacheModel[MartiVehicleTypes.SCOOTER.id]
            }

            fencesModel?.let {
                childToParentInterface?.drawFences(it)
            }

            // lastClickedVehicleCode was just set to the same item, so the fallback branch sees
            // the same type. Any type other than the three listed resolves to SCOOTER borders.
            val bordersData = when (vehicleTypeId) {
                MartiVehicleTypes.SCOOTER.id -> viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                MartiVehicleTypes.MOPED.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id]
                MartiVehicleTypes.MOBILET.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id]
                else -> {
                    val lastType = lastClickedVehicleCode?.vehicle?.vehicleType?.id
                    when (lastType) {
                        MartiVehicleTypes.MOPED.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOPED.id]
                        MartiVehicleTypes.MOBILET.id -> viewModel.bordersCacheModel[MartiVehicleTypes.MOBILET.id]
                        else -> viewModel.bordersCacheModel[MartiVehicleTypes.SCOOTER.id]
                    }
                }
            }

            bordersData?.let {
                childToParentInterface?.drawGeoFenceBorders(
                    it, LatLng(
                        viewModel.currentLocation.value?.latitude ?: 0.0,
                        viewModel.currentLocation.value?.longitude ?: 0.0
                    )
                )
            }
        }

        // With a selection the ride container and flow page are shown. The layout then depends on
        // which child page is active.
        clickedMarkerItem?.let { clickedVehicle ->
            safeViewBindingScope { binding -> with(binding) {
                llRideContainer.visible()
                rideFlowFragmentContainerView.visible()
            } }

            val navHostFragment =
                childFragmentManager.findFragmentById(com.bridatix.login.R.id.rideFlowFragmentContainerView) as? NavHostFragment
            val currentDestinationId = navHostFragment?.navController?.currentDestination?.id
            val isReservationStart = currentDestinationId == com.bridatix.login.R.id.reservationStartFR
            val isRideStarted = currentDestinationId == com.bridatix.login.R.id.rideStartedFR

            // During a reservation or ride the action grid with the ring button is shown. On the
            // card variant the start button is removed, and on the reservation page the guide,
            // ring and support buttons are restored.
            if (isReservationStart || isRideStarted) {
                safeViewBindingScope { binding -> with(binding) {
                    llActionGridContainer.visible()
                    llRideGuideContainer.gone()
                    swipeContainerSuperMember.root.gone()
                    llRingContainer.visible()
                } }
                if (viewModel.isScooterCardCtaVariant()) {
                    safeViewBindingScope { binding -> with(binding) {
                        llRideStart.gone()

                        if (isReservationStart) {
                            llReserveVariantContainer.gone()
                            llRideAcademyContainer.gone()
                            llRideGuideContainer.visible()
                            llRingContainer.visible()
                            llRideSupportContainer.visible()
                        }
                    } }
                }
            } else {
                // In browse mode the vehicle card replaces the action grid, and the host is asked
                // to switch its sheet to the card state with true and true.
                safeViewBindingScope { binding -> with(binding) {
                    llActionGridContainer.gone()
                    swipeContainerSuperMember.root.gone()
                    llRideStart.visible()
                } }
                childToParentInterface?.onRiderSheetStateRequested(true, true)
            }

            // The walking route is requested only for a new selection with a known user position
            // and vehicle coordinates, and only when the ride state explicitly says there is no
            // ride.
            if (!cardChanged) {
                val currentLatLng = viewModel.currentLocation.value

                val vehicle = clickedVehicle.vehicle

                if (currentLatLng != null && vehicle?.latitude != null && vehicle.longitude != null) {
                    // Unknown ride state counts as having a ride, so no route is requested
                    val hasRide = viewModel.customerHasRideData?.hasRide ?: true
                    if (!hasRide) {
                        viewModel.getRouteToSelectedVehicle(
                            userLat = currentLatLng.latitude,
                            userLon = currentLatLng.longitude,
                            vehicleLat = vehicle.latitude!!,
                            vehicleLon = vehicle.longitude!!
                        )
                    }
                }
            }

            // After 300 ms the selection is forwarded to the active child page so its card shows
            // the same vehicle. The isAdded check drops it after detachment.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    findActiveChildFragment()?.getParentResult(
                        "martiRideClickItem",
                        bundleOf("clickedItem" to clickedMarkerItem)
                    )
                }
            }, 300)

            // Lets the map host mark the selected marker as the last selected one.
            childToParentInterface?.getChildResult(
                "autoClickLastSelectedMarker",
                bundleOf("clickedItem" to clickedMarkerItem)
            )

            setBottomSheetHeight()

        } ?: run {
            // With no selection the flow page is hidden and the host is told the new container
            // state.
            binding.rideFlowFragmentContainerView.gone()
            setBottomSheetHeight()
        }
    }

    /**
     * Picks a handler for the key, then runs it. Unknown keys run an empty lambda. The three
     * result listeners below are registered again on every call, after the dispatch.
     */
    override fun getParentResult(key: String, data: Bundle) {
        val result: () -> Unit = when (key) {
            "mapOnClickListener" -> { { mapClick() } }
            "keyZoneType" -> { { handlePolygonClick(data) } }
            "back_press_result" -> { { navigateBack() } }
            "current_location" -> { { handleCurrentLocation(data) } }
            "vehicleTypes" -> { { getVehicleTypes(data) } }
            "martiRideClickItem" -> {
                {
                    // "isFromMainFr" marks a real marker tap. Only those send the clicked-vehicle
                    // event and, for the closest vehicle, the vehicle-viewed event.
                    val isFromMainFr = data.getBoolean("isFromMainFr", false)
                    clickMarkerAction(data, isMarkerClick = isFromMainFr)

                    if (isFromMainFr) {
                        data.getParcelable<VehicleClusterItem>("clickedItem")?.let { clusterItem ->
                            clusterItem.vehicle?.let { vehicle ->
                                if (vehicle.isClosestVehicle == true) {
                                    trackVehicleViewed(vehicle)
                                }
                            }
                        }
                    }
                }
            }

            else -> { {} }
        }
        result()

        getParentResultExt(
            "verifyNow",
        ) {
            if (it?.getBoolean("result") == true) {
                // Closes the current sheet first, then opens identity verification.
                findNavController().popBackStack()
                navigateToVerificationFR()
            }
        }

        getParentResultExt("verifyLicence") {
            if (it?.getBoolean("result") == true) {
                // The licence sheet's approve result opens licence verification, the same action
                // as the "verifyLicence" key in getChildResult.
                navigateToLicenceVerificationFR()
            }
        }

        getParentResultExt("ccFailedError") {
            if (it?.getBoolean("result") == true) {
                // The payment-failed sheet's approve result opens the payment methods screen.
                actionPayment()
            }
        }
    }

    /**
     * Opens the in-app web view with the URL and title. The right icon is optional, and the result
     * key is empty.
     */
    private fun navigateWebView(
        url: String,
        description: String,
        rightIcon: Int? = null,
    ) {
        val action =
            RiderMainFRDirections.actionGlobalDynamicWebViewFR(
                argsModel =
                DynamicWebViewArgsModel(
                    url,
                    description,
                    null,
                    false,
                    rightIcon,
                    key = "",
                ),
            )
        safeNavigate(action)
    }

    /**
     * Asks the root to lay out again and tells the map host whether the ride container is visible,
     * so the host can resize its sheet.
     */
    private fun setBottomSheetHeight() {
        viewBindingScope { binding -> with(binding) {
            root.requestLayout()
            childToParentInterface?.onRideContainerVisibilityChanged(llRideContainer.isVisible)
        } }
    }

    /**
     * Clears the selection and the reserved vehicle, then reads the battery level, with -1f when
     * unknown, and the reserved vehicle's code. It opens the reservation payment screen only when
     * "resEndData" is present, after telling the widget nothing is active.
     */
    private fun navigateToPaymentPreview(it: Bundle) {
        clickedMarkerItem = null
        lastClickedVehicleCode = null
        viewModel.clearReservationVehicle()
        val resEndData = it.getParcelable<CancelReservationModel>("resEndData")
        val batteryLevel = viewModel.batteryLevel.value ?: -1f
        val vehicleId = viewModel.reservationVehicle.value?.code.orEmpty()
        resEndData?.let {
            viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
            safeNavigate(
                direction = RiderMainFRDirections.actionReservationPayment(
                    ReservationPaymentArgsModel(batteryLevel, vehicleId, it),
                ),

            )
        }
    }

    /**
     * Keeps the previous card type when "paymentType" is missing or of another type, because the
     * failed cast is caught.
     */
    private fun rideEndAction(it: Bundle) {
        viewModel.selectedCardType = try {
            it.getSerializable("paymentType") as PaymentTypes
        } catch (e: Exception) {
            viewModel.selectedCardType
        }

        // Example: 3 maps to MOPED, 4 to MOBILET and 2 to EBIKE. Any other value, including the -1
        // default, maps to SCOOTER.
        val martiVehicleTypes = when (it.getInt("vehicleTypes", -1)) {
            2 -> MartiVehicleTypes.EBIKE
            3 -> MartiVehicleTypes.MOPED
            4 -> MartiVehicleTypes.MOBILET
            else -> {
                MartiVehicleTypes.SCOOTER
            }
        }

        val rideId = it.getString("rideId")
        viewModel.triggerWidgetUpdate(CustomerHasRideData(false, false))
        // Scooters end with a photo taken through the camera screen. Every other type goes through
        // the ride-end checklist, with the ride id parsed to an int, or 0 when missing or not
        // numeric.
        when (martiVehicleTypes) {
            MartiVehicleTypes.SCOOTER -> {
                safeNavigate(
                    R.id.action_riderMainFR_to_cameraFR,
                    bundleOf(
                        "camera_type" to CameraType.RIDE_END,
                        "vehicle_type_key" to martiVehicleTypes,
                    ),
                )
            }

            else -> {
                safeNavigate(
                    R.id.action_riderMainFR_to_rideEndChecklist,
                    bundleOf(
                        "argsModel" to RideEndChecklistArgsModel(
                            vehicleType = martiVehicleTypes,
                            rideId = rideId?.toIntOrNull() ?: 0,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Sends the ride-end request. Its result arrives in rideEndStateFlow, which opens the review
     * screen.
     */
    private fun endRideAction(it: RideEndRequest) {
        viewModel.rideEndRequest(it)
    }

    /**
     * True only while the nested flow is on the reservation-start page. A missing NavHost gives
     * false.
     */
    override fun isReservationModeEnabled(): Boolean {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as? NavHostFragment
        return navHostFragment?.navController?.currentDestination?.id == R.id.reservationStartFR
    }

    /**
     * True only while the nested flow is on the ride-started page. A missing NavHost gives false.
     */
    override fun isRideStaredModeEnabled(): Boolean {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.rideFlowFragmentContainerView) as? NavHostFragment
        return navHostFragment?.navController?.currentDestination?.id == R.id.rideStartedFR
    }

    /**
     * Works only while a reserved vehicle exists. It sends the route and the vehicle's detail
     * position to the host as "enableReservationMode". Without detail coordinates or a user
     * position, nothing is sent.
     */
    private fun handleRouteForReservation(routeModel: GetRouteSelectedVehicleModel) {
        viewModel.reservationVehicle.value?.code?.let { code ->
            val userLocation = viewModel.currentLocation.value
            val vehicleLocation = viewModel.vehicleDetailStateFlow.value?.let { vehicleDetail ->
                if (vehicleDetail.latitude != null && vehicleDetail.longitude != null) {
                    LatLng(vehicleDetail.latitude?.toDouble() ?: 0.0, vehicleDetail.longitude?.toDouble() ?: 0.0)
                } else null
            }

            if (userLocation != null && vehicleLocation != null && viewModel.reservationVehicle.value != null) {
                val args = bundleOf(
                    "vehicleCode" to code,
                    "userLocation" to userLocation,
                    "vehicleLocation" to vehicleLocation,
                    "route" to routeModel.route,
                    "distance" to routeModel.distance,
                    "duration" to routeModel.duration,
                    "clusterItem" to VehicleClusterItem(viewModel.reservationVehicle.value!!),
                )
                childToParentInterface?.getChildResult("enableReservationMode", args)
            }
        }
    }

    /**
     * Same handoff as handleRouteForReservation without route, distance or duration. All three
     * values and a reserved vehicle must be present.
     */
    private fun enableReservationModeWithoutRoute(vehicleCode: String?, userLocation: LatLng?, vehicleLocation: LatLng?) {
        if (vehicleCode != null && userLocation != null && vehicleLocation != null && viewModel.reservationVehicle.value != null) {
            val args = bundleOf(
                "vehicleCode" to vehicleCode,
                "userLocation" to userLocation,
                "vehicleLocation" to vehicleLocation,
                "clusterItem" to VehicleClusterItem(viewModel.reservationVehicle.value!!),
            )
            childToParentInterface?.getChildResult("enableReservationMode", args)
        }
    }

    /**
     * The sheet's "verifyNow" key is answered in getParentResult, which closes it and opens
     * identity verification on approve.
     */
    internal fun showUnverifiedUserBottomSheet() {
        val bottomSheetArgs = (
            DynamicDialogsArgsModel(
                titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
                descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
                approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
                isCancelable = true,
                isCloseable = true,
                isApproveClickVisibility = true,
                isCancelClickVisibility = false,
                key = "verifyNow",
                titleTextColor = com.bridatix.resource.R.color.text_primary,
                descriptionColor = com.bridatix.resource.R.color.text_primary
            )
            )
        safeNavigate(RiderMainFRDirections.actionGlobalDynamicBottomSheetFR(bottomSheetArgs))
    }

    /**
     * Navigates directly with findNavController rather than safeNavigate.
     */
    private fun navigateToVerificationFR() {
        findNavController().navigate(
            RiderMainFRDirections.actionRiderMainFRToVerificationFR(),
        )
    }

    /**
     * Opens the card verification screen, which is the destination used for licence verification.
     */
    private fun navigateToLicenceVerificationFR() {
        findNavController().navigate(
            RiderMainFRDirections.actionRiderMainFRToCardVerificationFR(),
        )
    }

    /**
     * Writes the fixed texts for the start button, the super member banner and the not-verified
     * banner. The start button uses the start-ride title key shared with the debt dialog.
     */
    private fun setupInitialTexts() {
        binding.rideStart.tvRideText.setText(
            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle),
        )
        binding.layoutSuperMember.apply {
            tvSuperMemberTitle.setText(PoKeys.get(PoKeyProperties.micromobilitySuperMemberBannerTitle))
            tvSuperMemberSubtitle.setText(PoKeys.get(PoKeyProperties.micromobilitySuperMemberBannerSubtitle))
        }
        binding.idNotVerifiedView.apply {
            tvTitleText.setText(PoKeys.get(PoKeyProperties.dashboardVerifyIDTitle))
            tvButtonText.setText((PoKeys.get(PoKeyProperties.dashboardVerifyIDText)))
        }
    }

    // Refreshes location-based features every minute while the view lifecycle is active.
    private fun startUpdateTimer() {
        // Cancels any earlier loop so that a second call never leaves two loops refreshing
        // together.
        updateJob?.cancel()
        updateJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // The first refresh comes 60000 ms after start, not at once. A null location at
                // that moment makes the pass do nothing.
                delay(60000L)
                updateLocationBasedFunctions(viewModel.currentLocation.value)
            }
        }
    }

    /**
     * Updates
     * - Available vehicles,
     * - Dynamic fences,
     * - WalkingRoute based on location
     */
    private fun updateLocationBasedFunctions(currentLatLng: LatLng?) {
        // Browse state refreshes the vehicle list and stamps lastUpdateTime. During a reservation
        // or ride, only the selected vehicle's fences and walking route are refreshed. With no
        // ride state yet, it retries every 1000 ms with the same location until the state arrives.
        currentLatLng?.let { location ->
            try {
                viewModel.customerHasRideData?.let { customerHasRideData ->
                    if (!customerHasRideData.hasRide && !customerHasRideData.hasReservation) {
                        // Requests the list for the three ids written here. This list differs from
                        // the one used by the filter and trigger paths.
                        viewModel.getListAvailables(
                            listOf(
                                1,
                                3,
                                4,
                            )
                        )
                        lastUpdateTime = System.currentTimeMillis()
                    } else {
                        // With no selected vehicle during a ride or reservation, no fences are
                        // reloaded here.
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
                            // The route is requested only when the selected vehicle has both
                            // coordinates.
                            if (latitude != null && longitude != null) {
                                viewModel.getRouteToSelectedVehicle(
                                    location.latitude,
                                    location.longitude,
                                    latitude,
                                    longitude
                                )
                            } else {
                                null
                            }
                        }
                    }
                } ?: run {
                    // Ride state not loaded yet; retry shortly
                    if (viewModel.customerHasRideData == null) {
                        // Example: if the ride state arrives 2.5 s after the first call, the
                        // retries at 1 s and 2 s find it missing, and the retry at 3 s does the
                        // refresh.
                        Handler(Looper.getMainLooper()).postDelayed({
                            updateLocationBasedFunctions(location)
                        }, 1000)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * With the chatbot flag on, the chatbot opens in the given mode. Otherwise the help center URL
     * is built from the domain in the saved base-URL JSON. A missing or blank value, the text
     * "null", or JSON that fails to parse all give a null domain.
     */
    private fun setSupportCenterClickListener(
        config: Boolean,
        chatBotNavigateType: ChatBotNavigateType
    ) {
        if (config) {
            navigateTo(RiderMainFRDirections.actionGlobalChatbotFr(ChatBotArgs(type = chatBotNavigateType)))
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
                description = PoKeys.get(PoKeyProperties.micromobilitySupportCenterTitle),
                rightIcon = com.bridatix.resource.R.drawable.ic_arrow_left
            )
        }
    }

    /**
     * Builds the list model by position from the detail. The unknown fields are null and
     * lastUpdateTime's millis are stored as a string in the sixth slot.
     */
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
                // Any vehicle type other than 2, 3 or 4 falls back to SCOOTER.
                2 -> MartiVehicleTypes.EBIKE
                3 -> MartiVehicleTypes.MOPED
                4 -> MartiVehicleTypes.MOBILET
                else -> MartiVehicleTypes.SCOOTER
            },
            detail.isIncentivized,
            null,
            detail.startingPriceWithoutDiscount,
            detail.unitPriceWithoutDiscount
        )
    }

    /**
     * Shows the insufficient-funds dialog with an empty key, so its button only closes it.
     */
    private fun actionPaymentError() {
        findNavController().navigate(
            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.IBB_NOT_SUFFICIENT_FUNDS),
                    descriptionText = PoKeys.get(PoKeyProperties.NOT_SUFFICIENT_FUNDS),
                    approveButtonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
                    isApproveClickVisibility = true,
                    isCloseable = true, key = ""
                ),
            )
        )
    }

    /**
     * Uses findNavController directly, unlike most dialogs here, which use safeNavigate.
     */
    private fun actionWalletInsufficientBalance() {
        findNavController().navigate(
            RiderMainFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    titleText = null,
                    descriptionText = PoKeys.get(PoKeyProperties.WALLET_INSUFFICIENT_BALANCE),
                    approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    isApproveClickVisibility = true,
                    isCloseable = true, key = ""
                ),
            )
        )
    }

    /**
     * runCatching lets the view be destroyed even if the nav controller cannot be found, so
     * super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        kotlin.runCatching {
            findNavController().removeOnDestinationChangedListener(
                outerNavDestinationChangedListener
            )
        }
        super.onDestroyView()
    }

    /**
     * Marks the screen as leaving so the list collector stops, removes the route line, re-arms the
     * first-init fence load, clears applied coupons and stops the refresh loop. A failure in any
     * step is logged, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            isNavigatingAway = true

            childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())

            viewModel.saveIsFirstInit(true)

            // Clear applied coupons when leaving rider main screen
            viewModel.clearAppliedCoupons()

            // Cancel any ongoing update jobs
            updateJob?.cancel()

        } catch (e: Exception) {
            Timber.tag("GeoFenceDrawer").e("Error in onDestroy cleanup: ${e.message}")
        }
        super.onDestroy()
    }

    /**
     * Lets the host allow vehicle selection while this screen is shown.
     */
    override fun isVehicleSelectionEnabled(): Boolean = true

    /**
     * Treats the message as a localization key and falls back to the generic warning when the
     * lookup is blank. Texts containing "success" in any letter case are not shown. It always
     * reports the error as handled.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        val errorDescription = PoKeys.get(errorMessage).takeIf { it.isNotBlank() }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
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
        // Exactly one of the two banners is visible after this call, chosen by the given flag.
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
        // Opens the card without marker-tap analytics, so the vehicle-viewed event below is the
        // only one sent.
        clickMarkerAction(
            data = bundleOf(
                "clickedItem" to clusterItem
            )
        )
        
        // Track auto-open closest vehicle viewed event using the fetched vehicle data
        trackVehicleViewed(vehicle)
    }

    /**
     * Tracks auto-open closest vehicle viewed event.
     * Uses the vehicle data passed in, not fetched from viewModel state.
     */
    private fun trackVehicleViewed(vehicle: ListAvailablesModel) {
        // Tracking is skipped when either vehicle coordinate or the user's location is missing.
        // The distance is Location.distanceTo in meters, truncated to an int.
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
            userLocationObj.distanceTo(vehicleLocation).toInt()
        }
        
        viewModel.trackAutoOpenVariant(vehicle, distanceMeters)
    }
}
