/*
 * Runs the ride-start checklist screen: it shows the vehicle image, checklist rows and a
 * confirmation checkbox with agreement links, and starts the ride once the box is ticked. For
 * vehicles other than the scooter type, pressing start first signs the rental and privacy
 * agreements, then sends the checklist request, and only then reads battery and location. Scooters
 * skip straight to reading battery and location. When both values are known the view model starts
 * the ride. The result saves the active vehicle, sends a ride-started event and either returns to
 * the caller or opens the ride guide; error flows open one bottom sheet at a time.
 */
package com.bridatix.rider_checklist.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.request.RentalAgreementGenerateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStartCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.setBoldTerms
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.setOnNonLinkClick
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentRiderChecklistBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.reservation.ReservationFRDirections
import com.bridatix.resource.R as ResourceR
import com.bridatix.rider_checklist.start.model.ChecklistItem
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment bound to FragmentRiderChecklistBinding and RiderChecklistVM; its state lives in the
 * view model's flows, and this class turns their emissions into view updates and navigation.
 */
@AndroidEntryPoint
internal class RiderChecklistFR :
    Hilt_RiderChecklistFR<FragmentRiderChecklistBinding, RiderChecklistVM>() {

    /**
     * Ids of the two custom accessibility actions that setupAccessibleCheckbox adds and
     * performAccessibilityAction matches; both places must use the same values.
     */
    companion object {
        // Custom accessibility action ids for opening the agreement links
        private const val ACTION_OPEN_RENTAL_AGREEMENT =
            2131361793
        private const val ACTION_OPEN_PRE_INFO_FORM =
            2131361794

    }

    private val args by navArgs<RiderChecklistFRArgs>()

    /**
     * Read once on first use and reused everywhere below; vehicleStatus.response is the source of
     * the vehicle code, type, battery and price values.
     */
    private val argsModel by lazy {
        args.argsModel
    }

    override fun initView() {
        viewModel.setVehicleModel(argsModel.vehicleStatus.response)
        // Only vehicles other than the scooter type get a generated rental agreement; its
        // agreementUrl is later put into the checklist request, and an empty string is sent when
        // none was produced.
        if (argsModel.vehicleStatus.response.vehicleType != MartiVehicleTypes.SCOOTER.id) {
            viewModel.generateRentalAgreement(RentalAgreementGenerateRequest(argsModel.vehicleStatus.response.code))
        }
        // The start button stays disabled until the isConfirmed collector enables it for a ticked
        // checkbox.
        binding.btnStartRide.btnCancel.isEnabled = false
        // First attempt at building the terms text; it returns early until both
        // checkboxConfirmText and the vehicle type are set, and the checkboxConfirmText collector
        // calls it again.
        setupClickableTermsText()
    }
    override fun initListeners() {
        setupToolbar()

        binding.btnClose.setOnClickListener {
            navigateBack()
        }

        // Each tick or untick is pushed to the view model, which feeds it back through isConfirmed
        // to the button state.
        binding.cbConfirm.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setConfirmation(isChecked)
        }

        // The listener sits on the button's root view and checks the checkbox itself, so an
        // unticked box does nothing here. Non-scooter types start the signing chain; scooters
        // request battery and location right away.
        binding.btnStartRide.root.setOnClickListener {
            if (binding.cbConfirm.isChecked) {
                if(argsModel.vehicleStatus.response.vehicleType != MartiVehicleTypes.SCOOTER.id)
                    signSelectedAgreement()
                else {
                    getBatteryPercent()
                    getCurrentLocation()
                }
            }
        }
        // Result of the sheet opened by showCcFailedSheet, which uses the same "ccFailedError"
        // key; only a true "result" flag leads to the payment method screen.
        getParentResultExt("ccFailedError") { data ->
            if (data?.getBoolean("result") == true) {
                actionPayment()
            }
        }
    }

    /**
     * Opens the payment method screen with source "rider" after the card-failed sheet is approved.
     */
    private fun actionPayment() {
        navigateTo(
            RiderChecklistFRDirections.actionGlobalPaymentMethodFR(
                argsModel =
                PaymentMethodArgsModel(
                source = "rider"
                )
            )
        )
    }

    /**
     * Confirmed gives on-color text on the primary background; unconfirmed gives tertiary text on
     * the secondary background.
     */
    private fun btnStartRideTextColor(isConfirmed: Boolean) {
        binding.btnStartRide.btnCancel.setTextColor(if (isConfirmed) viewModel.resourceProvider.getColor(ResourceR.color.text_on_color) else viewModel.resourceProvider.getColor(ResourceR.color.text_tertiary))

        if(!isConfirmed)
            binding.btnStartRide.btnCancel.setBackgroundResource(ResourceR.drawable.background_rectangle_radius_full_8_color_button_secondary)
        else
            binding.btnStartRide.btnCancel.setBackgroundResource(ResourceR.drawable.background_rectangle_radius_full_8_color_button_primary)

    }

    override fun initObservers() {
        viewModelScope { vm -> with(vm) {
            collectFlow(vehicleTypeStateFlow) { vehicleType ->
                vehicleType?.let {
                    // Swaps the vehicle image each time the type changes; a null type leaves the
                    // current image.
                    updateVehicleImage(it)
                }
            }
            collectFlow(checklistItems) { items ->
                if (items.isNotEmpty()) {
                    // An empty list leaves the container as it is; a non-empty one replaces all
                    // rows.
                    setupChecklistItems(items)
                }
            }
            collectFlow(infoText) { text ->
                binding.tvInfoText.text = text
            }
            collectFlow(checkboxConfirmText) {
                // The emitted text is not used directly; setupClickableTermsText reads the current
                // value from the view model.
                setupClickableTermsText()
            }
            collectFlow(isConfirmed) { isChecked ->
                safeViewBindingScope { binding -> with(binding) {
                    // Writes the checkbox only when it differs from the state, so the change
                    // listener is not fired again for a value that came from it.
                    if (binding.cbConfirm.isChecked != isChecked) {
                        binding.cbConfirm.isChecked = isChecked
                    }
                    binding.btnStartRide.btnCancel.isEnabled = isChecked
                    btnStartRideTextColor(isChecked)
                } }
            }
            collectFlow(vehicleModel) {

            }
            collectFlow(rentalAgreementModel) {

            }
            collectFlow(startRideCheckListResponse) {
                if(it != null) {
                    getBatteryPercent()
                    getCurrentLocation()
                }
            }

            // The ride starts once both the battery level and the location are known
            collectFlow(viewModel.combinedFlow) { pair ->
                val batteryPct =  pair.first
                val location = pair.second
                // The ride starts only when both values are non-null. A failed location read
                // leaves location null, so no ride starts until a later emission supplies it.
                if (batteryPct != null && location != null) {
                    // Set before startRide so the startRideStateFlow handler can recognise the
                    // first result of this start.
                    triggerStartRideFlag.set(true)
                    viewModel.startRide(
                        code = argsModel.vehicleStatus.response.code.orEmpty(),
                        location = location,
                        batteryLvl = batteryPct.toInt()
                    )
                }
            }

            // Everything below runs only when the scanned code matches an entry in listAvailables;
            // with a null list or no match, a start result causes no navigation or event.
            collectFlow(startRideStateFlow) { startRideModel ->
                startRideModel?.let { rideModel ->
                    val selectedVehicle = argsModel.listAvailables?.firstOrNull { scooter ->
                        scooter.code == argsModel.vehicleStatus.response.code
                    }
                    selectedVehicle?.let { availableModel ->
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The vehicle is saved off the main thread, and the flag check and
                            // navigation wait until the save finishes.
                            withContext(Dispatchers.IO) {
                                viewModel.saveActiveRideVehicle(availableModel)
                            }
                            // compareAndSet runs before the rideId test, so the first result after
                            // a start always clears the flag. If that result has no rideId, the
                            // screen closes without an event. Otherwise the result goes on to the
                            // event and navigation below, as does any result seen with the flag
                            // already false.
                            if (viewModel.triggerStartRideFlag.compareAndSet(true, false) && rideModel.rideId == null) {
                                navigateBack()
                                return@launch
                            }
                            val battery = argsModel.vehicleStatus.response.batteryPercentage
                            // Missing prices are sent as the text "null" rather than left out of
                            // the event.
                            val pricePerMinute = argsModel.vehicleStatus.response.unitPrice?.toString() ?: "null"
                            val startingPrice = argsModel.vehicleStatus.response.startingPrice?.toString() ?: "null"
                            val vehicleCode = argsModel.vehicleStatus.response.code
                            val vehicleType = argsModel.vehicleStatus.response.vehicleType
                            val isDiscountEnable = argsModel.vehicleStatus.response.isIncentivized

                            val ts = System.currentTimeMillis()

                            val isFreeStart = rideModel.isFreeStart
                            // A free start counts only with a positive subscription duration. For
                            // example, isFreeStart true with a duration of 10 gives true, while a
                            // duration of 0 or null gives false.
                            val isStartFree = isFreeStart && (rideModel.subscriptionRideDuration ?: 0) > 0

                            viewModel.setIsFreeStart(isStartFree)

                            // The same property map goes to five event targets. The duration is
                            // always "0" because the ride has just begun, and the trigger point is
                            // fixed to the checklist.
                            viewModel.trackEvent(
                                eventName = EventTypesNew.MARTI_RIDE_STARTED,
                                eventProperties = mapOf(
                                    PropertyName.BATTERY_LEVEL.toString() to (battery?.toString() ?: "null"),
                                    PropertyName.IS_DISCOUNT_ENABLE.toString() to if (isDiscountEnable == true) true.toTF() else false.toTF(),
                                    PropertyName.IS_SUPER_MEMBER.toString() to if (isFreeStart) true.toTF() else false.toTF(),
                                    PropertyName.PRICE_PER_MINUTES.toString() to pricePerMinute,
                                    PropertyName.RIDE_DURATION_IN_SECONDS.toString() to 0L.toString(),
                                    PropertyName.STARTING_PRICE.toString() to startingPrice,
                                    PropertyName.TRIGGER_POINT.toString() to "Checklist",
                                    PropertyName.VEHICLE_CODE.toString() to vehicleCode.orEmpty(),
                                    PropertyName.VEHICLE_TYPE.toString() to when (vehicleType) {
                                        // Type ids map to fixed labels, and any other id,
                                        // including null, is reported as "unknown".
                                        MartiVehicleTypes.SCOOTER.id -> "scooter"
                                        MartiVehicleTypes.EBIKE.id -> "ebike"
                                        MartiVehicleTypes.MOPED.id -> "moped"
                                        MartiVehicleTypes.MOBILET.id -> "mobilet"
                                        else -> "unknown"
                                    }
                                ),
                                targets = listOf(
                                    EventTarget.AMPLITUDE,
                                    EventTarget.INSIDER,
                                    EventTarget.ADJUST,
                                    EventTarget.FIREBASE,
                                    EventTarget.DENGAGE
                                )
                            )

                            // On a returning rider the checklist pops back with
                            // "triggerCustomerHasRide" set to true. On a first ride the flag is
                            // cleared and the ride guide replaces this screen. With a null vehicle
                            // type, a first ride only clears the flag and does not navigate.
                            viewLifecycleOwner.lifecycleScope.launch {
                                if (!viewModel.isFirstRide()) {
                                    popBackWithBundle("triggerCustomerHasRide", true)
                                } else {
                                    viewModel.setIsFirstRide(false)

                                    argsModel.vehicleStatus.response.vehicleType?.let {
                                        navigateWebView(
                                            StaticUrls.getHowToRideURL(it,requireContext()),
                                            title = PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // An unknown vehicle status and an invalid ride both lead to the same invalid-QR
            // sheet.
            collectFlow(vehicleStatusNotFoundError) {
                it?.getContentIfNotHandled()?.let {
                    scooterNotFoundErrorSheet()
                }
            }

            collectFlow(invalidRideError) {
                it?.getContentIfNotHandled()?.let {
                    scooterNotFoundErrorSheet()
                }
            }

            collectFlow(vehicleStatusLowBattery) {
                it?.getContentIfNotHandled()?.let {
                    // Skips the sheet when a dynamic bottom sheet is already showing, so two error
                    // sheets never stack.
                    if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
                        return@collectFlow
                    }
                    // A non-cancelable sheet; its result comes back under the key
                    // "rideLowBattery".
                    navigateTo(
                        RiderChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            DynamicDialogsArgsModel(
                                icon = ResourceR.drawable.ic_mm_qr_not_found,
                                descriptionText = PoKeys.get(PoKeyProperties.OutOfBatteryBottomSheetDescription),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isCancelClickVisibility = true,
                                isCancelable = false,
                                isApproveClickVisibility = true,
                                approveButtonTextColor = ResourceR.color.text_on_color,
                                key = "rideLowBattery"
                            )
                        )
                    )
                }
            }
            collectFlow(vehicleStatusScooterUnavailable) {
                it?.getContentIfNotHandled()?.let {
                    if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
                        return@collectFlow
                    }
                    navigateTo(
                        RiderChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            DynamicDialogsArgsModel(
                                icon = ResourceR.drawable.ic_mm_bad_location,
                                descriptionText = PoKeys.get(PoKeyProperties.OutOfServiceBottomSheetDescription),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isCancelClickVisibility = true,
                                isApproveClickVisibility = true,
                                key = "rideScooterUnavailable",
                                approveButtonTextColor = ResourceR.color.text_on_color
                            )
                        )
                    )
                }
            }
            collectFlow(viewModel.vehicleStatusBadLocation) {
                it?.getContentIfNotHandled()?.let {
                    if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
                        return@collectFlow
                    }
                    navigateTo(
                        RiderChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            DynamicDialogsArgsModel(
                                icon = ResourceR.drawable.ic_mm_qr_not_found,
                                descriptionText = PoKeys.get(PoKeyProperties.micromobilityBadLocationError),
                                approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                                isCancelClickVisibility = true,
                                isApproveClickVisibility = true,
                                approveButtonTextColor = ResourceR.color.text_on_color,
                                key = "rideBadLocation",
                                iconWidthDp = 120,
                                iconHeightDp = 120
                            )
                        )
                    )
                }
            }
            // A failed card and a missing recurring payment instruction both open the same
            // card-failed sheet.
            collectFlow(viewModel.ccFailedErrorFlow) { state ->
                state?.getContentIfNotHandled()?.let {
                    showCcFailedSheet()
                }
            }
            collectFlow(viewModel.noRecurringPaymentInstructionFound) { state ->
                state?.getContentIfNotHandled()?.let {
                    showCcFailedSheet()
                }
            }
            // Insufficient funds skips the sheet and hands the error back to the main rider
            // screen.
            collectFlow(viewModel.notSufficientFundsFlow) { state ->
                state?.getContentIfNotHandled()?.let {
                    actionPaymentError()
                }
            }
            collectFlow(viewModel.signAgreementsStateFlow) { state ->
                if(state == true) {
                    viewModel.sendCheckListRequest(
                        rideStartCheckListRequest = RideStartCheckListRequest(
                            helmet = true,
                            topCase = true,
                            seatLocked = true,
                            hasDamage = false,
                            code = argsModel.vehicleStatus.response.code.orEmpty(),
                            agreementUrl = viewModel.rentalAgreementModel.value?.agreementUrl ?: ""
                        )
                    )
                }
            }
        } }
    }

    /**
     * The headings are built from each text view's current text, so they carry the texts from
     * setupToolbar only if that method has run first.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        binding.btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)

        binding.tvTitle.accessibility {
            heading(PoKeys.headingText(binding.tvTitle.text.toString()))
        }

        binding.ivVehicle.accessibility {
            // The vehicle image is marked decorative so screen readers skip it.
            decorative()
        }

        binding.tvChecklistTitle.accessibility {
            heading(PoKeys.headingText(binding.tvChecklistTitle.text.toString()))
        }

        binding.tvInfoText.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        binding.cbConfirm.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        binding.tvConfirmText.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        binding.btnStartRide.root.accessibility {
            // The button's spoken label comes from the inner text view's text.
            asButton(binding.btnStartRide.btnCancel.text.toString())
        }
    }

    private fun actionPaymentError() {
        // The result is set before navigating back, so the main rider screen receives the
        // "rideNotSufficientFunds" flag when it returns.
        setFragmentResult("rideNotSufficientFunds", bundleOf("rideNotSufficientFunds" to true))
        navigateBackTo(R.id.riderMainFR)
    }

    private fun showCcFailedSheet() {
        // Returns without navigating when any dynamic bottom sheet is already on screen.
        if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
            return
        }
        // The sheet's key "ccFailedError" is the one initListeners listens on; approving it opens
        // the payment method screen.
        navigateTo(
            navDirections = ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = ResourceR.drawable.ic_cc_failed,
                    titleText = PoKeys.get(PoKeyProperties.paymentFailedTitle),
                    titleTextColor = ResourceR.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.searchDriverPaymentFailedDescription),
                    descriptionColor = ResourceR.color.text_primary,
                    approveButtonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
                    isCancelClickVisibility = true,
                    isCancelable = false,
                    isApproveClickVisibility = true,
                    key = "ccFailedError"
                )
            )
        )
    }

    private fun scooterNotFoundErrorSheet() {
        if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
            return
        }
        // Cannot be dismissed by the user; it is shared by the not-found and invalid-ride error
        // flows.
        navigateTo(
            RiderChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    descriptionText = PoKeys.get(PoKeyProperties.InvalidQRCodeButtonSheetDescription),
                    approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                    icon = ResourceR.drawable.ic_mm_qr_not_found,
                    isCancelClickVisibility = true,
                    isCancelable = false,
                    isApproveClickVisibility = true,
                    key = "noSpeedZones",
                    iconWidthDp = 120,
                    iconHeightDp = 120
                )
            )
        )
    }

    /**
     * Opens a web page in place of this screen: the checklist is popped first, so going back from
     * the page does not return here. The approve button is hidden and the title falls back to
     * empty.
     */
    fun navigateWebView(url: String, title: String?) {
        val action = RiderChecklistFRDirections.actionGlobalDynamicWebViewFR(
            DynamicWebViewArgsModel(
                url = url,
                titleText = title.orEmpty(),
                approveButtonText = null,
                isApproveButtonVisible = false,
                key = ""
            )
        )
        findNavController().popBackStack()
        navigateTo(action)
    }

    private fun setupToolbar() {
        // The header, sub-header and button labels all come from PoKeys lookups.
        binding.tvTitle.text = PoKeys.get(PoKeyProperties.ScooterChecklistScreenHeader1)
        binding.tvChecklistTitle.text = PoKeys.get(PoKeyProperties.ScooterChecklistScreenHeader2)
        binding.btnStartRide.btnCancel.text = PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertStartRideButtonTitle)
    }

    private fun updateVehicleImage(vehicleType: MartiVehicleTypes) {
        // EBIKE and any other type fall back to the scooter image.
        val resId = when (vehicleType) {
            MartiVehicleTypes.SCOOTER -> ResourceR.drawable.ic_scooter_checklist
            MartiVehicleTypes.MOBILET -> ResourceR.drawable.ic_mobilet_checklist
            MartiVehicleTypes.MOPED -> ResourceR.drawable.ic_moped_checklist
            else -> ResourceR.drawable.ic_scooter_checklist
        }
        binding.ivVehicle.setImageResource(resId)
    }

    private fun signSelectedAgreement() {
        // When the box is ticked this holds the rental agreement for the vehicle type plus the
        // privacy policy, and when it is unticked both entries are null. It is only called after
        // the click listener has checked the box.
        val listOfAgreements = listOf(
            if (binding.cbConfirm.isChecked) {
                // EBIKE and a null type sign the scooter rental agreement, matching the terms text.
                val agreementType = when (viewModel.vehicleTypeStateFlow.value) {
                    MartiVehicleTypes.MOBILET -> AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOBILET
                    MartiVehicleTypes.MOPED -> AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOPED
                    MartiVehicleTypes.SCOOTER, MartiVehicleTypes.EBIKE, null -> AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_SCOOTER
                }
                viewModel.getAgreement(agreementType)
            } else null,
            if (binding.cbConfirm.isChecked) viewModel.getAgreement(AgreementType.PRIVACY_POLICY)
            else null
        )

        // Drops agreements that are missing or lack an id or latest version. For example, a rental
        // agreement with id 5 but no latestVersionId is skipped, so only the privacy policy is
        // signed.
        val list = listOfAgreements.filterNotNull().mapNotNull { agreement ->
            if (agreement.id != null && agreement.latestVersionId != null) {
                AgreementsSingList(agreement.id!!, agreement.latestVersionId!!)
            } else null
        }
        // The sign request is sent even if the list ends up empty; a true signAgreementsStateFlow
        // result then sends the checklist.
        viewModel.signAgreements(
            req = AgreementsSignRequest(list)
        )
    }

    private fun setupChecklistItems(items: List<ChecklistItem>) {
        // Cleared first so that a new list emission replaces rows instead of appending to them.
        binding.checklistContainer.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())

        items.forEach { item ->
            val itemView = inflater.inflate(R.layout.item_checklist, binding.checklistContainer, false)

            itemView.findViewById<android.view.View>(R.id.tvChecklistItem)?.let { textView ->
                if (textView is android.widget.TextView) {
                    textView.text = item.text
                }
            }

            binding.checklistContainer.addView(itemView)
        }
    }

    private fun getBatteryPercent(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the battery level in the view's lifecycle scope and emits it into the view
            // model, where it becomes one half of combinedFlow.
            viewModel.batteryLevel.emit(getBatteryLevel())
        }
    }

    private fun getCurrentLocation(){
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a successful result updates currentLocation, and any other result leaves the
            // previous value in place.
            when(val location = getBaseCurrentLocation()){
                is LocationResult.Success -> {
                    viewModel.currentLocation.value = LatLng(location.location.latitude,location.location.longitude)
                }
                else -> {}
            }
        }
    }

    private fun setupClickableTermsText() {
        // Returns early on empty confirmation text or an unknown vehicle type; it runs again when
        // checkboxConfirmText emits.
        val fullTextRaw = viewModel.checkboxConfirmText.value.takeIf { it.isNotEmpty() } ?: return
        val agreements = getAgreementIdsForVehicleType() ?: return

        // Screen-reader users get custom actions for the two agreements, while everyone else gets
        // tappable bold links in the text.
        if (accessibilityEnabled()) {
            setupAccessibleCheckbox(fullTextRaw,agreements)
        } else {
            setupClickableCheckbox(fullTextRaw, agreements)
        }
    }

    private fun getAgreementIdsForVehicleType(): AgreementIds? {
        // A null type gives no ids, which stops setupClickableTermsText. EBIKE and other types use
        // the scooter agreements.
        return when (viewModel.vehicleTypeStateFlow.value) {
            null -> null

            MartiVehicleTypes.MOBILET -> AgreementIds(
                rental = AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOBILET.value,
                preInfo = AgreementType.PRE_INFORMATION_FORM_MOBILET.value
            )

            MartiVehicleTypes.MOPED -> AgreementIds(
                rental = AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_MOPED.value,
                preInfo = AgreementType.PRE_INFORMATION_FORM_MOPED.value
            )

            MartiVehicleTypes.SCOOTER -> AgreementIds(
                rental = AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_SCOOTER.value,
                preInfo = AgreementType.PRE_INFORMATION_FORM_SCOOTER.value
            )

            else -> AgreementIds(
                rental = AgreementType.DISTANCE_VEHICLE_RENTAL_AGREEMENT_SCOOTER.value,
                preInfo = AgreementType.PRE_INFORMATION_FORM_SCOOTER.value
            )
        }
    }

    private fun setupClickableCheckbox(fullText: String, agreements: AgreementIds) {

        val rentalTerm = PoKeys.get(PoKeyProperties.distanceVehicleRentalAgreementStyledPart)
        val preInfoTerm = PoKeys.get(PoKeyProperties.preliminaryInformationFormStyledPart)

        // Each styled term is paired with its agreement id; tapping a term opens that agreement
        // under the term as title.
        binding.tvConfirmText.setClickableBoldLinks(
            fullText,
            listOf(
                rentalTerm to agreements.rental,
                preInfoTerm to agreements.preInfo
            )
        ) { title, id ->
            openAgreement(id, title)
        }

        // A tap outside the links toggles the checkbox, which fires the change listener and
        // updates the confirmation state.
        binding.tvConfirmText.setOnNonLinkClick {
            binding.cbConfirm.toggle()
        }

    }

    // With accessibility on, the agreement links are offered as custom accessibility actions
    private fun setupAccessibleCheckbox(fullText: String, agreements: AgreementIds) {

        val rentalTerm = PoKeys.get(PoKeyProperties.distanceVehicleRentalAgreementStyledPart)
        val preInfoTerm = PoKeys.get(PoKeyProperties.preliminaryInformationFormStyledPart)

        // The terms are only bolded here, not linked; the agreements are reached through the
        // custom actions added below.
        binding.tvConfirmText.setBoldTerms(
            fullText,
            listOf(rentalTerm, preInfoTerm)
        )

        // Clearing the movement method makes the whole text view one click target, which toggles
        // the checkbox.
        binding.tvConfirmText.movementMethod = null

        binding.tvConfirmText.setOnClickListener {
            binding.cbConfirm.toggle()
        }
        ViewCompat.setAccessibilityDelegate(
            binding.tvConfirmText,
            object : AccessibilityDelegateCompat() {

                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    // Each custom action is labelled with its styled term, so a screen reader
                    // announces the agreement name as the action.
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            ACTION_OPEN_RENTAL_AGREEMENT,
                            rentalTerm
                        )
                    )

                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            ACTION_OPEN_PRE_INFO_FORM,
                            preInfoTerm
                        )
                    )
                }

                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    try {
                        when (action) {
                            // Each matched action opens its agreement and reports the action as
                            // handled; unknown ids go to the default delegate.
                            ACTION_OPEN_RENTAL_AGREEMENT -> {
                                openAgreement(agreements.rental, rentalTerm)
                                return true
                            }

                            ACTION_OPEN_PRE_INFO_FORM -> {
                                openAgreement(agreements.preInfo, preInfoTerm)
                                return true
                            }

                            else -> return super.performAccessibilityAction(host, action, args)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                }
            }
        )
    }

    fun openAgreement(agreementId: Int, title: String) {
        // With no loaded agreements an empty model is passed, and getAgreementUrl builds the URL
        // from the id and that model.
        val agreements = viewModel.agreements ?: AgreementsAndCheckModel()

        val url = getAgreementUrl(agreementId, agreements,requireContext())

        // Unlike navigateWebView, this keeps the checklist on the back stack, shows a back arrow
        // and returns its result under "isAgreementApproved".
        val action = RiderChecklistFRDirections.actionGlobalDynamicWebViewFR(
            DynamicWebViewArgsModel(
                url = url,
                titleText = title,
                approveButtonText = PoKeys.get(PoKeyProperties.agreementsApproveButtonText),
                isApproveButtonVisible = false,
                startIcon = ResourceR.drawable.ic_arrow_left,
                key = "isAgreementApproved"
            )
        )

        navigateTo(action)
    }

    /**
     * Ids of the rental agreement and the pre-information form for one vehicle type, shared by the
     * link and accessibility variants of the terms text.
     */
    private data class AgreementIds(
        val rental: Int,
        val preInfo: Int
    )
}
