package com.bridatix.rider

import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.request.RequestVehicleRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RingBellRequest
import com.bridatix.base.basepackage.domain.entitiy.type.RiderFragmentType
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.base.utils.extensions.URLBuilder
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.RiderFilterArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentRiderMainBinding
import com.bridatix.map.domain.entitiy.RiderButtonVisibilityState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class RiderMainFR :
    Hilt_RiderMainFR<FragmentRiderMainBinding, RiderMainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    /**
     * Filter and locate buttons follow the state directly. The start button follows
     * state.startRideVisibility, except in the card CTA variant on RESERVATION_START while
     * llRideContainer is visible, where it is never hidden.
     */
    private fun updateButtonVisibility(state: RiderButtonVisibilityState) {
        binding.ivFilter.visibleIf(state.filterVisibility)
        binding.ivLocate.visibleIf(state.locationButtonVisibility)

        // Reads the container's current visibility; this method does not change llRideContainer.
        val isRideStartVisible = binding.llRideContainer.isVisible
        // With the card CTA variant the start button stays hidden while a reservation card is shown
        val shouldHideRideStart =
            if (viewModel.isScooterCardCtaVariant && viewModel.pageType == RiderFragmentType.RESERVATION_START && isRideStartVisible) false else state.startRideVisibility

        binding.llRideStart.invisibleIf(shouldHideRideStart)
    }

    private var clickedMarkerItem: VehicleClusterItem? = null

    var rideButtonClickable = true

    override fun initListeners() {

        // Does nothing unless a nearest-vehicle code was stored, is non-empty and matches a
        // vehicle in the current available list.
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

        handleFilterData()

        viewBindingScope {
            ivLocate.setOnClickListener {
                childToParentInterface?.onAnimateToLocation(17f, false, false, true)
            }

            ivFilter.setOnClickListener {
                val vehicles = getAvailablesList()
                // Distinct vehicle type ids of the available vehicles, e.g. types [1, 1, 3] give
                // [1, 3]; a vehicle without a type adds a null id.
                val availables = vehicles?.map { it.vehicleType?.id }?.distinct() ?: emptyList()
                // An empty filter means no filter, so the sheet opens with every available type
                // selected.
                val selected =
                    viewModel.filteredVehicleTypes.ifEmpty {
                        availables
                    }
                // With no vehicles, the empty-list flow runs instead of opening a sheet with
                // nothing to pick.
                if (availables.isNotEmpty()) {
                    val args = RiderFilterArgsModel(
                        selectedIds = selected.toList(),
                        availableIds = availables.toList()
                    )
                    safeNavigate(
                        RiderMainFRDirections.actionRiderFilterBottomSheet(args)
                    )
                } else {
                    listAvailableEmptyList()
                }
            }

            llRingContainer.setOnClickListener {
                ensureLocationEnabled {
                    // Falls back to an empty code and 0.0 coordinates when no marker was clicked
                    // or no location is known yet.
                    viewModel.ringBell(
                        RingBellRequest(
                            code = clickedMarkerItem?.vehicle?.code ?: "",
                            lat = viewModel.currentLocation.value?.latitude ?: 0.0,
                            lng = viewModel.currentLocation.value?.longitude ?: 0.0
                        )
                    )
                }
            }

            llRideGuideContainer.setOnClickListener {
                navigateWebView(
                    StaticUrls.getHowToRideURL(1, requireContext()),
                    PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)
                )
            }

            llRideAcademyContainer.setOnClickListener {
                val baseUrl = StaticUrls.updateAcademyWebViewURL(
                    "release",
                    runBlocking {
                        this@RiderMainFR.staticUrl()
                    }
                )
                val token = runBlocking {
                    this@RiderMainFR.token()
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

            llRideSupportContainer.setOnClickListener {
                // Nothing happens while pageType is null; only RIDE_START uses the ride chatbot
                // flag, every other page type uses the MM one.
                viewModel.pageType?.let { pageType ->
                    when (pageType) {
                        RiderFragmentType.RIDE_START -> {
                            setSupportCenterClickListener(
                                viewModel.isChatBotActiveForRide,
                                ChatBotNavigateType.RIDER
                            )
                        }

                        else -> {
                            setSupportCenterClickListener(
                                viewModel.isChatBotActiveForMM,
                                ChatBotNavigateType.MM
                            )
                        }
                    }
                }
            }

            llRideStart.setSafeOnClickListener {
                if (rideButtonClickable) {
                    ensureLocationEnabled {
                        val href = argsModel?.listAvailables
                        // Either list is enough to go on; the empty-list flow runs only when both
                        // the args list and the view model list are null or empty.
                        if (href.isNullOrEmpty() && viewModel.listAvailables.isNullOrEmpty()) {
                            listAvailableEmptyList()
                            return@ensureLocationEnabled
                        }
                        viewModel.trackEvent(
                            eventTypes = EventTypesNew.MARTI_START_TO_RIDE_CLICKED,
                            propertyFilterType = mapOf(
                                PropertyName.CARD_CTA_VARIANT.toString() to viewModel.isScooterCardCtaVariant.toString()
                            ),
                            eventTargets = listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.DENGAGE
                            )
                        )
                        // Tied to the view lifecycle, so the start flow is cancelled if the view
                        // is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            startRideCoroutine(this@RiderMainFR)
                        }
                    }
                }
            }
            layoutSuperMember.rootLayout.setOnClickListener {
                safeNavigate(RiderMainFRDirections.actionSuperMemberFR())
            }
            idNotVerifiedContainer.setOnClickListener {
                safeNavigate(RiderMainFRDirections.actionRiderMainFRToVerificationFR())
            }
        }

        setFragmentResultListener("camera_result") { _, bundle ->
            bundle.getByteArray("photoBitmap")?.let { bytes ->
                val safeDataUri = PhotoUtils.buildSafeBase64JpegFromBytes(bytes)
                if (safeDataUri != null) {
                    viewModel.uploadRideEndPhoto(safeDataUri)
                } else {
                    // When the helper returns null, the raw bytes are sent as a JPEG data URI,
                    // encoded without line breaks.
                    val fallback = "data:image/jpeg;base64," +
                            android.util.Base64.encodeToString(
                                bytes,
                                android.util.Base64.NO_WRAP
                            )
                    viewModel.uploadRideEndPhoto(fallback)
                }
            }
        }

        setFragmentResultListener("triggerListAvailables") { _, _ ->
            getCurrentLocation()
            // The vehicle fetch runs 500 ms after the location request, on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.getListAvailables(listOf(1, 3, 4))
            }, 500)
        }

        // getString gives null when "code" is absent, which clears the stored code so the
        // nearest-vehicle handler above does nothing.
        setFragmentResultListener("keyActionNearestVehicle") { _, result ->
            viewModel.nearestVehicle = result.getString("code")
        }

        getParentResultExt("rideListAvailableEmptyList") {
            viewModel.riderRequestMoped(
                RequestVehicleRequest(
                    lat = viewModel.currentLocation.value?.latitude ?: 0.0,
                    lng = viewModel.currentLocation.value?.longitude ?: 0.0,
                    vehicleTypeId = viewModel.listAvailables?.getOrNull(index = 0)?.vehicleType?.id
                )
            )
        }

        getParentResultExt("rideLowBattery") {}

        getParentResultExt("keyRideNotSufficientFunds") {
            actionPayment()
        }

        getParentResultExt("rideNotSufficientFunds") {
            actionPaymentError()
        }

        getParentResultExt("rideScooterUnavailable") { }

        getParentResultExt("rideBadLocation") {}

        getParentResultExt("rideThisIsNotTheMartiYouAreLookingFor") {}

        getParentResultExt("rideCustomerHasDebt") {
            // A true "result_key" starts the debt flow; anything else, including a missing bundle,
            // goes to the QR screen.
            if (it?.getBoolean("result_key") == true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    riderDebtCoroutine(this@RiderMainFR)
                }
            } else {
                // The QR screen opens only once a location is known; the vehicle list is read
                // before the 300 ms delay.
                viewModel.currentLocation.value?.let {
                    val vehicles = getAvailablesList()
                    Handler(Looper.getMainLooper()).postDelayed({
                        safeNavigate(
                            RiderMainFRDirections.actionRiderMainFRToRiderQRCodeFR(
                                RiderQRCodeArgsModel(
                                    currentLocation = it,
                                    listAvailables = vehicles
                                )
                            )
                        )
                    }, 300)
                }
            }
        }

        // Registered on the parent's manager with the view lifecycle owner, so it is removed when
        // this view is destroyed; the key must match the sender's spelling exactly.
        parentFragmentManager.setFragmentResultListener(
            "msterpassType",
            viewLifecycleOwner
        ) { _, bundle ->
            val isMasterPass = bundle.getBoolean("result")
            // A missing "result" reads as false, so no card is linked.
            if (isMasterPass){
                viewModel.linkCardToClient()
            }
        }
    }


}
