/*
 * Drives the ride-in-progress panel: it reads the device location, uses it to start ride-status
 * polling, and shows vehicle info, elapsed time, an estimated price and the payment method from
 * view-model flows. Ride-end and payment taps go to the parent through
 * childToParentInterface.getChildResult with string keys, and results come back through
 * getParentResult or getParentResultExtOnce. The payment type is held in the view model as an
 * Event. Consuming it starts either a wallet balance fetch or a default card fetch, and the card
 * result enables the end-ride button. The price is worked out here from whole elapsed minutes and
 * the vehicle's prices, then checked against the wallet balance. Polling and the duration timer
 * are stopped in onStop.
 */
package com.bridatix.rider.startride

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideStatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.RideStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.getParentResultExtOnce
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.setScooterBatteryIcon
import com.bridatix.dialogs.domain.DynamicSwitchDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentRideStartedBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.menu.campaign.presentation.discountValueText
import com.bridatix.payment.utils.setPayment
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull

@AndroidEntryPoint
class RideStartedFR :
    Hilt_RideStartedFR<FragmentRideStartedBinding, RideStartedVM>() {

    private val args by navArgs<RideStartedFRArgs>()
    /**
     * Read lazily so navArgs is resolved only when first used. Its vehicleType, rideId and
     * selectedType steer most of the branches below.
     */
    private val argsModel by lazy {
        args.argsModel
    }

    /**
     * Written by setUpUi or getVehicleDetailsProcess once a start time is known. While it is null,
     * checkWalletAndEnableEndRide skips the wallet comparison.
     */
    private var lastCalculatedPrice: Float? = null

    /**
     * Set only when the first claimable campaign is ALREADY_CLAIMED. It goes to the parent with
     * actionPayment, so a tap before that arrives sends null.
     */
    private var claimableCampaignTitle: String? = null

    override fun initView() {
        // Started first because a successful result fills currentLocation, and the observer on it
        // is what starts ride-status polling.
        getCurrentLocation()
        viewBindingScope { binding -> with(binding) {
            btnRideEnd.btnCancel.text = PoKeys.get(PoKeyProperties.MopedRideStartWarningBottomSheetEndButton)
            // The bag button is hidden for MOBILET. It is labelled as the helmet button for MOPED
            // and as the lock button for every other type.
            btnOpenBag.root.visibleIf(argsModel.vehicleType!=MartiVehicleTypes.MOBILET.id)
            btnOpenBag.btnCancel.text = if (argsModel.vehicleType==MartiVehicleTypes.MOPED.id)
                PoKeys.get(PoKeyProperties.MobiletRideStartWarningBottomSheetHelmetButton)
            else{
               PoKeys.get(PoKeyProperties.MobiletRideStartWarningBottomSheetLockButton) }

            // The args value is used only when no type is held yet, so a choice already in the
            // view model is not overwritten each time the view is built.
            if (viewModel.selectedPaymentType.value.peekContent() == null) {
                viewModel.setSelectedPaymentType(argsModel.selectedType)
            }

        } }
        viewModel.claimableCampaign()
        // compareAndSet flips the flag only once per view-model instance, so the warning sheet is
        // requested a single time and never for scooters.
        if (argsModel.vehicleType!=MartiVehicleTypes.SCOOTER.id && viewModel.warningFirstView.compareAndSet(false,true)){
            childToParentInterface?.getChildResult(
                "startRideWarningSheet",
                bundleOf(
                    "vehicleType" to argsModel.vehicleType
                )
            )}

        // The end-ride button stays inert until checkWalletAndEnableEndRide runs, after a default
        // card arrives or the ride status has been processed.
        binding.btnRideEndLayout.isClickable = false
        binding.btnRideEndLayout.isFocusable = false
        binding.btnRideEndLayout.isEnabled = false

        childToParentInterface?.getChildResult(
            "calculateHeight", bundleOf(
            )
        )

        // Registers the one-shot listener for the "refund" result of the dialog opened by
        // navigateWalletRefundDialog.
        getDialogArgs()

    }

    override fun initListeners() {
        viewBindingScope { binding -> with(binding) {
            paymentLayout.root.setOnClickListener {
                childToParentInterface?.getChildResult(
                    "actionPayment", bundleOf(
                        "claimableCampaignTitle" to claimableCampaignTitle
                    )
                )
            }


            // peekContent reads the payment type without consuming the Event, so the
            // selectedPaymentType observer still gets it.
            btnRideEndLayout.setOnClickListener {
                childToParentInterface?.getChildResult(
                    "rideEndAction", bundleOf(
                        "vehicleTypes" to argsModel.vehicleType,
                        "rideId" to argsModel.rideId,
                        "paymentType" to viewModel.selectedPaymentType.value.peekContent()
                    )
                )
            }

            btnOpenBag.root.setOnClickListener {
                // Does nothing until ride status has loaded. A missing vehicle code is sent as an
                // empty string.
                viewModel.rideStatus?.let { vehicle ->
                    if (argsModel.vehicleType == MartiVehicleTypes.MOPED.id) {
                        viewModel.topCaseUnlock(vehicle.code.orEmpty())
                    } else {
                        viewModel.iotUnlock(vehicle.code.orEmpty())
                    }
                }
            }
        } }


    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun initObservers() {
        // Waits for both halves: the ride status drives vehicle details, price and timer, and the
        // second value fills the payment row.
        collectFlow(viewModel.combinedUiStateFlow) { state ->
            if (state.first != null && state.second != null) {
                state.first?.let { stateFirst ->
                    getVehicleDetailsProcess(
                        stateFirst
                    )
                }
                state.second?.let { stateSecond ->
                    viewBindingScope { binding -> with(binding) {
                        paymentLayout.setPayment(stateSecond)
                        paymentLayout.tvPrice.visible()
                    } }
                }
            }
        }
        collectFlow(viewModel.currentLocation) {
            // getContentIfNotHandled lets each location start polling once. triggerFenceHasRide is
            // sent even when rideId is null and no polling starts.
            it.getContentIfNotHandled()?.let { location ->
                argsModel.rideId?.let {
                    val rideStatusRequest = RideStatusRequest(
                        id = it,
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                    viewModel.startRideStatusPolling(rideStatusRequest)
                }
                childToParentInterface?.getChildResult(
                    "triggerFenceHasRide",
                    bundleOf(
                        "vehicleType" to argsModel.vehicleType
                    )
                )
            }

        }
        collectFlow(viewModel._getDefaultPaymentDetail) { card ->
            card?.let {
                // The coupon is fetched again only when the card id changes. lastCardId is updated
                // after the call, so repeated emissions of the same card only re-run the wallet
                // check.
                if (it.id != viewModel.lastCardId) {
                    viewModel.getAppliedCoupon_2()
                    viewModel.lastCardId = it.id
                }
                checkWalletAndEnableEndRide()
            }
        }
        collectFlow(viewModel.appliedCoupon) { state ->
            if (state?.hasCoupon == true) {
                binding.appliedCoupon.tvCouponTitle.text =
                    PoKeys.withArgs("martiMainCouponDisclaimer", state.couponCode)
                binding.llAppliedCoupon.visible()
                childToParentInterface?.getChildResult(
                    "calculateHeight", bundleOf(
                    )
                )
            }
        }
        collectFlow(viewModel.claimableCampaignFlow) { state ->
            val campaign = state?.firstOrNull()
            if (campaign?.claimStatus == ClaimStatusType.ALREADY_CLAIMED.value) {
                binding.llClaimableCampaign.visible()
                claimableCampaignTitle = campaign.discountValueText()
                binding.claimableCampaign.tvCouponTitle.text =
                    PoKeys.withArgs("rideDetailCampaignInfo", claimableCampaignTitle)
                childToParentInterface?.getChildResult(
                    "calculateHeight", bundleOf(
                    )
                )
            }
        }

        // Saving the scooter lets the next getVehicleDetailsProcess read it back through
        // getActiveRideVehicle instead of fetching vehicle details.
        collectFlow(viewModel.selectedScooter) {
            it?.let { scooter ->
                viewModel.saveActiveRideVehicle(scooter)
                setUpUi(scooter)
                scooter.code?.let { code ->
                    viewModel.getMaxVehicleDistance(code)
                }
            }
        }

        collectFlow(viewModel.invalidRideStateFlow) {
            if (it) {
                childToParentInterface?.getChildResult(
                    "goToMainPage", bundleOf()
                )
            }
        }

        collectFlow(viewModel.selectedPaymentType) {
            // Each selection is handled once. WALLET loads the balance, every other type loads the
            // default card, and a null type does nothing.
            it.getContentIfNotHandled()?.let { type ->
                when (type) {
                    PaymentTypes.WALLET -> viewModel.fetchWalletBalance()
                    else -> viewModel.getDefaultPaymentDetail()
                }
            }
        }

        collectFlow(viewModel.vehicleDetailStateFlow) { vehicle ->
            vehicle?.let {
                // Reached when no cached vehicle existed. The detail model is converted so the
                // same price code in setUpUi can be used.
                setUpUi(it.toListAvailables())
                viewModel.getMaxVehicleDistance(it.code.orEmpty())
            }
        }

        collectFlow(viewModel.getMaxVehicleDistanceStateFlow) { distance ->
            distance?.let {
                it.getFormattedMaxDistance().let { distance ->
                    setVehicleInfoType(distance)
                }
            }
        }

        collectFlow(viewModel.updateWalletRefundPermission) {
            // A toast is shown only when the update reports true.
            it?.getContentIfNotHandled()?.let { boolean ->
                if (boolean) {
                    showCustomToast(PoKeys.get(PoKeyProperties.preferencesSavedMessage))
                }
            }
        }

        collectFlow(viewModel.getWalletRefundPermission) {
            it?.getContentIfNotHandled()?.let { model ->
                if (model.isFirstTime) {
                    navigateWalletRefundDialog(model.walletRefundEnabled)
                }
            }
        }

    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope { binding -> with(binding) {
            btnOpenBag.root.accessibility {
                // The labels are taken from the button texts, so they match the PoKeys texts set
                // in initView.
                asButton(btnOpenBag.btnCancel.text.toString())
            }
            btnRideEndLayout.accessibility {
                asButton(btnRideEnd.btnCancel.text.toString())
            }
            // The inner button's descendants are hidden so a screen reader announces the clickable
            // outer layout only once.
            btnRideEnd.root.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        } }

    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun setUpUi(data: ListAvailablesModel) {
        // Price is whole elapsed minutes times the starting price (startingPriceWithoutDiscount
        // when it is non-null and non-zero, else startingPrice), plus unitPrice. For example,
        // "12:34" with 0 undiscounted, startingPrice 2.5 and unitPrice 10 gives 12*2.5+10 = 40,
        // shown as "₺40,00". A "-" duration parses to 0 minutes, so only unitPrice remains.
        viewModel.rideStatus?.startTimeMilliseconds()?.let { calculatedTime ->
            calculateDuration(calculatedTime)?.split(":")?.let { calculatedMinute ->
                val integerValue = calculatedMinute.getOrNull(0)?.toIntOrNull() ?: 0
                val finalPrice = integerValue * ((data.startingPriceWithoutDiscount.takeIf {
                    it != null && it != 0f  } ?: data.startingPrice)?.toFloat() ?: 0f) + (data.unitPrice?.toFloat() ?: 0f)
               lastCalculatedPrice = finalPrice
                binding.paymentLayout.tvPrice.apply {
                    // The default-locale format is followed by a '.' to ',' swap, so the decimal
                    // separator shows as a comma.
                    val price = String.format("₺%.2f", finalPrice).replace('.', ',')
                    text = price
                }
                applyVariantPriceStyleIfNeeded()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getVehicleDetailsProcess(
        rideStatusModel: RideStatusModel,
    ) = viewBindingScope { binding -> with(binding) {
        // runBlocking waits for the cached active-ride vehicle before anything else runs. If it
        // exists, assigning selectedScooter makes the observer run setUpUi. Otherwise the details
        // are fetched, and vehicleDetailStateFlow leads to the price.
        val vehicle= runBlocking {
            viewModel.getActiveRideVehicle()
        }
        if (vehicle != null) {
            viewModel.selectedScooter.value = vehicle
        } else {
            viewModel.getVehicleDetails(rideStatusModel.code.orEmpty())
        }
        // The charge text is blank when the info type is 3 or the battery is null. Otherwise it
        // reads "% " followed by the battery value.
        binding.vehicleInfoLayout.tvCharge.text =
            viewModel.getVehicleInfoType().takeIf { it != 3 }?.let {
                rideStatusModel.vehicleBattery?.let { battery -> "% " + battery.toString() }
            } ?: ""


        rideStatusModel.vehicleBattery?.let {
            binding.vehicleInfoLayout.tvCharge.setScooterBatteryIcon(it)
        }
        // The timer writes tvTime on each tick until stopDurationTimer is called in onStop.
        rideStatusModel.startTimeMilliseconds()?.let { startTime ->
            viewModel.startDurationTimer(startTime) { time ->
                binding.tvTime.text = time
            }
        }
        // The price is computed right away from the cached vehicle, with the same formula as
        // setUpUi, so it does not wait for the selectedScooter observer.
        vehicle?.let {vehicle->
            rideStatusModel.startTimeMilliseconds()?.let { calculatedTime ->
                calculateDuration(calculatedTime)?.split(":")?.let { calculatedMinute ->
                    val integerValue = calculatedMinute.getOrNull(0)?.toIntOrNull() ?: 0
                    val finalPrice = integerValue * ((vehicle.startingPriceWithoutDiscount.takeIf {
                        it != null && it != 0f  } ?: vehicle.startingPrice)?.toFloat() ?: 0f) + (vehicle.unitPrice?.toFloat() ?: 0f)
                    lastCalculatedPrice = finalPrice
                    binding.paymentLayout.tvPrice.apply {
                        val price = String.format("₺%.2f", finalPrice).replace('.', ',')
                        text = price
                    }
                    applyVariantPriceStyleIfNeeded()
                }

            }
        }
        checkWalletAndEnableEndRide()
    } }

    private fun checkWalletAndEnableEndRide() {
        // If the price exceeds the wallet balance while WALLET is chosen, the type becomes
        // CREDIT_CARD, and its observer then fetches the default card. For example, price 40 and
        // balance 25 switch; price 25 and balance 25 do not. The button is enabled in every case.
        if (lastCalculatedPrice != null
            && viewModel.walletBalance != null
            && lastCalculatedPrice!! > viewModel.walletBalance!!
            && viewModel.selectedPaymentType.value.peekContent() == PaymentTypes.WALLET
        ) {
            viewModel.setSelectedPaymentType(PaymentTypes.CREDIT_CARD)
        }

        viewBindingScope { binding -> with(binding) {
            btnRideEndLayout.isClickable = true
            btnRideEndLayout.isFocusable = true
            btnRideEndLayout.isEnabled = true
        } }
    }

    private fun applyVariantPriceStyleIfNeeded() {
        // Applies only for the card CTA variant; otherwise the price keeps its layout style.
        if (!viewModel.isScooterCardCtaVariant()) return
        viewBindingScope { binding -> with(binding) {
            paymentLayout.tvPrice.apply {
                setTextAppearance(com.bridatix.resource.R.style.display_L)
                // Applied after setTextAppearance so the appearance does not replace the bold
                // weight.
                setTypeface(typeface, Typeface.BOLD)
                val params =
                    paymentLayout.tvPrice.layoutParams as ConstraintLayout.LayoutParams
                // 4 dp is converted to pixels, for example 11 px at density 2.75.
                params.marginEnd = (4 * resources.displayMetrics.density).toInt()
                layoutParams = params
            }
        } }
    }

    private fun setVehicleInfoType(distance: String) {
        // Three layouts chosen by the view model's number. 2 shows the dot, range text and charge.
        // 3 shows the range text, hides the dot and blanks the charge, matching
        // getVehicleDetailsProcess. Any other value hides the range text and the dot.
        when (viewModel.getVehicleInfoType()) {
            2 -> {
                viewBindingScope { binding -> with(binding) {
                    vehicleInfoLayout.apply {
                        tvDot.visible()
                        tvVehicleInfo.setTextAppearance(com.bridatix.resource.R.style.label_S)
                        tvVehicleInfo.visible()
                        tvVehicleInfo.text = PoKeys.withArgs("distanceRangeInfo",distance)
                        tvCharge.visible()
                    }
                } }
            }

            3 -> {
                viewBindingScope { binding -> with(binding) {
                    vehicleInfoLayout.apply {
                        tvDot.gone()
                        tvVehicleInfo.setTextAppearance(com.bridatix.resource.R.style.label_S)
                        tvVehicleInfo.visible()
                        tvVehicleInfo.text =  PoKeys.withArgs("distanceRangeInfo",distance)
                        tvCharge.text = ""
                    }
                } }
            }

            else -> {
                viewBindingScope { binding -> with(binding) {
                    vehicleInfoLayout.apply {
                        tvDot.gone()
                        tvVehicleInfo.gone()
                        tvCharge.visible()
                    }
                } }
            }
        }
    }

    private fun getCurrentLocation() {
        // Runs in the view lifecycle scope, so it is cancelled with the view. Any non-success
        // result is ignored, and then polling never starts.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = getBaseCurrentLocation()) {
                is LocationResult.Success -> {
                    val location = result.location
                    viewModel.currentLocation.value =
                        Event(
                            LatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                }

                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-requested on every start. Repeat dialogs are held back by isFirstTime and by the
        // visibility check in navigateWalletRefundDialog.
        viewModel.getWalletRefundPermission()

    }

    override fun onStop() {
        super.onStop()
        // Nothing in onStart restarts these. They start only from the location observer and the
        // combined-state observer.
        viewModel.stopRideStatusPolling()
        viewModel.stopDurationTimer()
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // The error string is used as a PoKeys key. A blank lookup falls back to the generic
        // warning, and messages containing "success" are not shown. True is returned in every
        // case.
        val message = PoKeys.get(errorMessage).ifBlank { null }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
        if (!message.contains("success", ignoreCase = true)) {
            showCustomToast(message)
        }
        Timber.e("handleErrorStateFR: $errorMessage")
        return true

    }

    /**
     * Minutes are not wrapped at 60, so 75 minutes gives "75:00". For example, on a UTC+3 device
     * the offset cancels the added 3 hours, and a 754,000 ms difference yields "12:34". A null
     * start or a format IllegalArgumentException gives "-".
     */
    private fun calculateDuration(startTime: Long?): String? {
        return try {
            val date = Date()
            val timezoneOffsetMillis = TimeZone.getDefault().getOffset(date.time)
            // The whole device offset is used, half hours included. In UTC+1, for example, 2
            // hours are added to the current time before the start time is subtracted.
            if (startTime != null) {
                // Shift the current time to UTC+3 before comparing it with the start time
                val timeDifferenceMillis = (date.time + 3 * 60 * 60 * 1000 - timezoneOffsetMillis - startTime)
                val seconds = (timeDifferenceMillis / 1000) % 60
                val minutes = timeDifferenceMillis / (1000 * 60)
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            } else {
                "-"
            }
        } catch (e: IllegalArgumentException) {
            "-"
        }
    }

    /**
     * Keeps only the fields setUpUi and the rest of the screen read. distance is not known here
     * and stays null.
     */
    private fun VehicleDetailModel.toListAvailables(): ListAvailablesModel {
        return ListAvailablesModel(
            code = this.code,
            batteryPercentage = this.batteryPercentage,
            latitude = this.latitude,
            longitude = this.longitude,
            startingPrice = this.startingPrice,
            unitPrice = this.unitPrice,
            vehicleType = this.vehicleType.let { type ->
                when (type) {
                    // Any value other than 2, 3 or 4 maps to SCOOTER. Fields that
                    // VehicleDetailModel lacks are left null.
                    2 -> MartiVehicleTypes.EBIKE
                    3 -> MartiVehicleTypes.MOPED
                    4 -> MartiVehicleTypes.MOBILET
                    else -> MartiVehicleTypes.SCOOTER
                }
            },
            isIncentivized = this.isIncentivized,
            distance = null,
            startingPriceWithoutDiscount = this.startingPriceWithoutDiscount,
            unitPriceWithoutDiscount = this.unitPriceWithoutDiscount
        )
    }

    private fun updateCardLayout(data: Bundle) {
        // A true "cardChanged" selects CREDIT_CARD. A false or missing flag falls back to WALLET.
        if (data.getBoolean("cardChanged", false)) {
            viewModel.setSelectedPaymentType(PaymentTypes.CREDIT_CARD)
        } else {
            viewModel.setSelectedPaymentType(PaymentTypes.WALLET)
        }
    }

    private fun getDialogArgs() {
        // The "refund" key matches the dialog key set in navigateWalletRefundDialog. result_state
        // forwards the web-view args to the parent, and result sends the switch state as the new
        // refund permission.
        getParentResultExtOnce("refund") { bundle ->
            val result = bundle.getBoolean("result")
            // From TIRAMISU on, the typed getParcelable overload is used. Older versions use the
            // generic form.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                "openWebView",
                DynamicWebViewArgsModel::class.java
            ) else bundle.getParcelable<DynamicWebViewArgsModel>("openWebView")
            val state = bundle.getBoolean("result_state")
            val refundSwitch = bundle.getBoolean("refundSwitchChecked", false)
            if (state) {
                childToParentInterface?.getChildResult(
                    "openWebView", bundleOf("result" to data)
                )
            }
            if (result) {
                val request = UpdateWalletRefundPermissionRequest(walletRefundEnabled = refundSwitch)
                viewModel.updateWalletRefundPermission(request)
            }
        }
    }

    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "cardChanged"  -> updateCardLayout(
                data
            )

            "selectedType"  -> {
                    // The pop-back bundle is read once. A value that is not a PaymentTypes casts
                    // to null, and that null is passed on to setSelectedPaymentType.
                    getPopBackBundleOnce("selectedType", Bundle::class.java) { data ->
                        val selectedType = data.getSerializable("paymentType") as? PaymentTypes
                        viewModel.setSelectedPaymentType(selectedType)
                    }
            }
        }
    }

    private fun navigateWalletRefundDialog(isSwitchChecked: Boolean) {
        // Returns early if the switch sheet is already showing, so repeated permission emissions
        // do not stack dialogs.
        if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicSwitchBottomSheetDialogFR)) {
            return
        }
        // isCancelable is false, so the sheet is closed through its own buttons, whose result
        // reaches the "refund" listener.
        val dialogArgsModel = DynamicSwitchDialogsArgsModel(
            key = "refund",
            titleText = PoKeys.get(PoKeyProperties.refundWalletTrackTitle),
            tvSwitchTitle = PoKeys.get(PoKeyProperties.refundWalletTitle),
            tvSwitchDescription = PoKeys.get(PoKeyProperties.refundWalletDesc),
            approveButtonText = PoKeys.get(PoKeyProperties.savePreferencesButtonTitle),
            checkBoxTermsPoKey = PoKeyProperties.walletTermsAcceptTitle,
            isSwitchChecked = isSwitchChecked,
            checkBoxTermsBoldPoKey = PoKeyProperties.walletTermsAcceptTitleBold,
            agreementValue = AgreementType.WALLET_AGREEMENT,
            agreementTitle = PoKeyProperties.agreementsItemWalletAgreement,
            isCancelable = false
        )
        safeNavigate(
            RideStartedFRDirections.actionGlobalDynamicSwitchBottomSheetFR(dialogArgsModel)
        )
    }

}
