/*
 * Shows the bottom panel for a vehicle tapped on the map and runs the reservation request for it,
 * sending requests to its host through childToParentInterface keys and taking host events in
 * getParentResult. A tapped marker fills the code, prices, pricing box and photo, and asks the
 * view model for the vehicle image and maximum distance. Reserving runs as flow-driven steps:
 * battery and location reads, a card refresh once both are stored, a linked or card-list
 * masterpassResult that calls checkBeforeReservation, a pre-check that starts the reservation or
 * raises a debt dialog, and a non-zero reservation id that fetches the route, logs an event and
 * navigates on. The view model's reserveButtonClickableFlag is shared by these steps to block a
 * second start, while payment, coupon and campaign rows refresh from their own flows.
 */
package com.bridatix.reservation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import com.bridatix.base.basepackage.domain.entitiy.request.StartReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.formatForDisplay
import com.bridatix.base.utils.extensions.getBundleArgOnce
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.setScooterBatteryIcon
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.strikeThrough
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentReservationBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.campaign.presentation.discountValueText
import com.bridatix.menu.campaign.presentation.toClaimStatusType
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.utils.setPayment
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.reservation.domain.ReservationStartArgsModel
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import com.bridatix.widget.domain.model.CustomerHasRideData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.text.Regex

/**
 * Implements ParentToChildInterface so the host can push keyed events into getParentResult, and
 * answers through childToParentInterface with string keys and bundles. initView, initListeners,
 * initObservers and configureAccessibility override base class hooks; most work happens in
 * collectors registered in initObservers.
 */
@AndroidEntryPoint
class ReservationFR :
    Hilt_ReservationFR<FragmentReservationBinding, ReservationVM>(),
    ParentToChildInterface {
    /**
     * Built on first access rather than at construction, because viewLifecycleOwner is only
     * available once the view exists and throws IllegalStateException before that.
     */
    private val permissionHandler: PermissionHandler by lazy {
        PermissionHandler(
            viewModel.permissionManager,
            viewLifecycleOwner.lifecycleScope,
        )
    }

    /**
     * Chip icons and labels come first. A payment type passed in the arguments is then applied,
     * which makes the selectedPaymentType collector load either the wallet balance or the default
     * card. Last, claimable campaigns are requested, and their result fills the campaign rows.
     */
    override fun initView() {
        setupChips()
        getBundleArgOnce("selectedType", PaymentTypes::class.java, true) {
            viewModel.setSelectedPaymentType(it)
        }
        viewModel.claimableCampaign()
    }

    /**
     * All four action chips share one chip layout with an icon and a label. Only the support chip
     * varies: its icon and label both depend on isChatBotActiveForMM.
     */
    private fun setupChips() {
        viewBindingScope { binding -> with(binding) {
            chipReserve.ivChipIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_time)
            chipReserve.tvChipLabel.text = PoKeys.get(PoKeyProperties.micromobilityMakeReservationButtonTitle)

            chipRing.ivChipIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_rider_ring)
            chipRing.tvChipLabel.text = PoKeys.get(PoKeyProperties.micromobilityRingBellTitle)

            chipGuide.ivChipIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_ride_guide)
            chipGuide.tvChipLabel.text = PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)

            // Read once per call and used for both the icon and the label, so the two always
            // agree.
            val isChatbot = viewModel.isChatBotActiveForMM()
            chipSupport.ivChipIcon.setSafeDrawable(
                if (isChatbot) {
                    com.bridatix.resource.R.drawable.ic_chatbot
                } else {
                    com.bridatix.resource.R.drawable.ic_support_center
                },
            )
            chipSupport.tvChipLabel.text =
                if (isChatbot) {
                    PoKeys.get(PoKeyProperties.chatbotButtonName)
                } else {
                    PoKeys.get(PoKeyProperties.micromobilitySupportCenterTitle)
                }
        } }
    }

    override fun initListeners() {
        // Asks the host to open payment selection and passes the current claimableCampaignTitle,
        // which stays null until claimableCampaignFlow has delivered a campaign.
        binding.paymentLayout.root.setOnClickListener {
            childToParentInterface?.getChildResult(
                "actionPayment",
                bundleOf("claimableCampaignTitle" to claimableCampaignTitle),
            )
        }
        viewBindingScope { binding -> with(binding) {
            // Reserve goes through startReservationFlow, the same entry the host reaches with
            // actionReserveFromBar. The other three chips only forward a key to the host with an
            // empty bundle.
            chipReserve.root.setSafeOnClickListener { startReservationFlow() }
            chipRing.root.setSafeOnClickListener {
                childToParentInterface?.getChildResult("actionRingBell", bundleOf())
            }
            chipGuide.root.setSafeOnClickListener {
                childToParentInterface?.getChildResult("actionRideGuide", bundleOf())
            }
            chipSupport.root.setSafeOnClickListener {
                childToParentInterface?.getChildResult("actionSupport", bundleOf())
            }
        } }

        // The photo dialog opens only when a vehicle code, a photo link and a true hasPhoto flag
        // are all present. initUi sets the code and the vehicleImageStateFlow collector sets the
        // photo fields, so a tap before the image response arrives does nothing. The !! reads rely
        // on the checks just above.
        binding.ivVehicle.setOnClickListener {
            if (viewModel.selectedVehicleCode != null &&
                viewModel.selectedVehiclePhoto != null &&
                viewModel.selectedVehicleHasPhoto
            ) {
                safeNavigate(
                    ReservationFRDirections.actionVehicleDialogFR(
                        VehiclePhotoArgsModel(
                            scooterCode = viewModel.selectedVehicleCode!!,
                            vehiclePhotoLink = viewModel.selectedVehiclePhoto!!
                        ),
                    ),
                )
            }
        }

        // These keys match the bottom sheets opened by the vehicle status collectors in
        // initObservers. Their results are received here and ignored.
        getParentResultExt("rideLowBattery") {}
        getParentResultExt("rideNotSufficientFunds") {}
        getParentResultExt("rideNotSufficientFunds") {}
        // Result of the debt dialog raised by checkBeforeReservationStateFlow. A true result_key
        // sends the user to pay the debt. Any other result, including a null bundle, starts the
        // reservation anyway with the last stored battery level and location. With no stored
        // location, both coordinates are sent as 0.0.
        getParentResultExt("rideCustomerHasDebt") { result ->
            if (result?.getBoolean("result_key") == true) {
                childToParentInterface?.getChildResult("actionPayDebt", bundleOf())
            } else {
                viewModel.startReservation(
                    StartReservationRequest(
                        code = viewModel.selectedVehicleCode,
                        latitude = viewModel.lastLocation?.latitude ?: 0.0,
                        longitude = viewModel.lastLocation?.longitude ?: 0.0,
                        phoneBatteryPercentage = viewModel.lastBatteryLvl,
                        cardId = viewModel.getReservationCardId()
                    ),
                )
            }
        }
        getParentResultExt("rideScooterNotFound") {}

        getParentResultExt("rideScooterUnavailable") {}
        getParentResultExt("rideBadLocation") {}
        getParentResultExt("rideThisIsNotTheMartiYouAreLookingFor") {}
        // Answer from the sheet opened by showUnverifiedUserBottomSheet. Only an explicit true
        // result acts.
        getParentResultExt("verifyNow") { result ->
            if (result?.getBoolean("result") == true) {
                // navigate resolves the action against the current destination, so the top
                // back-stack entry is popped first. That makes this fragment's own verification
                // action the one that applies.
                findNavController().popBackStack()
                navigateToVerificationFR()
            }
        }
        // Same pattern for the licence sheet from showLicenceNoUploadSheet, except that the
        // following step hands navigation to the host.
        getParentResultExt("verifyLicence") { result ->
            if (result?.getBoolean("result") == true) {
                findNavController().popBackStack()
                navigateToLicenceVerificationFR()
            }
        }
        viewBindingScope { binding -> with(binding) {
            llClaimableCampaignRelated.setOnClickListener {
                // Only the first claimable campaign is used, matching what the
                // claimableCampaignFlow collector shows. With a null or empty list the tap does
                // nothing. Nullable detail fields fall back to empty strings, subtitle is always
                // null and the source is one fixed CampaignSource value.
                viewModel.claimableCampaignFlow.value?.firstOrNull()?.let { claimableCampaign ->
                    val navArgs =
                        CampaignNavArgsModel(
                            id = claimableCampaign.campaignId.toString(),
                            title = claimableCampaign.detailTitle.orEmpty(),
                            subtitle = null,
                            description = claimableCampaign.detailDescription.orEmpty(),
                            imageUrl = claimableCampaign.detailImageUrl.orEmpty(),
                            claimStatus = claimableCampaign.claimStatus.toClaimStatusType(),
                            campaignSource = CampaignSource.MARTI,
                            companyId = claimableCampaign.companyId,
                            monthlyRemainingDays = claimableCampaign.monthlyRemainingDays,
                            yearlyRemainingDays = claimableCampaign.yearlyRemainingDays,
                            discountType = claimableCampaign.discountType,
                            discountValue = claimableCampaign.discountValue
                        )
                    // The host opens the campaign detail. The arguments travel as a single bundle
                    // entry named campaignData.
                    childToParentInterface?.getChildResult(
                        "campaignData",
                        bundleOf("campaignData" to navArgs),
                    )
                }
            }
        } }
    }

    /**
     * No navigation happens here. The host receives verifyLicence with result true and decides
     * where to go.
     */
    private fun navigateToLicenceVerificationFR() {
        childToParentInterface?.getChildResult(
            "verifyLicence",
            bundleOf("result" to true),
        )
    }

    /**
     * Called from the verifyNow handler right after popBackStack, using the generated action from
     * this fragment.
     */
    private fun navigateToVerificationFR() {
        val action = ReservationFRDirections.actionReservationFRToVerificationFR()
        findNavController().navigate(action)
    }

    private fun setAppliedCouponView(coupon: AppliedCouponModel?) {
        // A null coupon or one with hasCoupon false hides the row.
        if (coupon != null && coupon.hasCoupon) {
            // The coupon code is inserted into a localized template through PoKeys.withArgs. The
            // row is made visible only after its text is set.
            binding.appliedCoupon.tvCouponTitle.text =
                PoKeys.withArgs(
                    "martiMainCouponDisclaimer",
                    coupon.couponCode,
                )
            binding.llAppliedCoupon.visible()
        } else {
            binding.llAppliedCoupon.gone()
        }
    }

    /**
     * Binds one vehicle to the panel and records its code on the view model. Prices go to one of
     * two layouts: a crossed and a current string when discounted, or a single string whose
     * non-price parts stylePart shrinks and greys. It then fills the pricing box and asks the host
     * to recompute the panel height, since texts and row visibility may have changed.
     */
    @SuppressLint("SetTextI18n")
    private fun initUi(vehicle: ListAvailablesModel) {
        viewBindingScope { binding -> with(binding) {
            // Stored first. clickMarkerAction compares against it to decide whether to refetch the
            // image, and every StartReservationRequest reads it.
            viewModel.selectedVehicleCode = vehicle.code
            // Only MOPED and MOBILET get their own prefix. EBIKE, SCOOTER and any other type fall
            // under the Scooter label.
            tvCode.text =
                when (vehicle.vehicleType) {
                    MartiVehicleTypes.MOPED -> "Moped ${vehicle.code}"
                    MartiVehicleTypes.MOBILET -> "Mobilet ${vehicle.code}"
                    else -> "Scooter ${vehicle.code}"
                }
            // A null battery clears the text but leaves the battery icon from the previous
            // vehicle, because setScooterBatteryIcon is only called with a value.
            vehicleInfoLayout.tvCharge.text =
                vehicle.batteryPercentage?.let { "% $it" } ?: ""
            vehicle.batteryPercentage?.let {
                vehicleInfoLayout.tvCharge.setScooterBatteryIcon(it)
            }
            // Exactly one of llDiscountedPrice and tvPrice is visible, chosen by isDiscounted.
            llDiscountedPrice.visibleIf(vehicle.isDiscounted())
            tvPrice.visibleIf(vehicle.isDiscounted().not())
            if (vehicle.isDiscounted()) {
                tvCrossedPrice.strikeThrough()
                // Both discounted strings use the same two-argument template, filled with the
                // starting price and then the per-unit price. The crossed string uses the prices
                // before discount.
                tvCrossedPrice.text =
                    String.format(
                        PoKeys.get(PoKeyProperties.micromobilityPriceTitle1),
                        vehicle.startingPriceWithoutDiscount,
                        vehicle.unitPriceWithoutDiscount,
                    )
                tvDiscountedPrice.text =
                    String.format(
                        PoKeys.get(PoKeyProperties.micromobilityPriceTitle1),
                        vehicle.startingPrice,
                        vehicle.unitPrice,
                    )
            } else {
                val priceText =
                    String.format(
                        PoKeys.get(PoKeyProperties.micromobilityPriceTitle1),
                        vehicle.startingPrice,
                        vehicle.unitPrice,
                    )
                val spannable = SpannableString(priceText)
                // Matches currency amounts: the lira sign, optional spaces, digits, and an
                // optional decimal part after a dot or comma. For a template result such as "₺10
                // start + ₺3,50 /min", the matches are "₺10" at indices 0..2 and "₺3,50" at
                // 12..16.
                val currencyMatches = Regex("""₺\s*\d+(?:[.,]\d+)?""").findAll(priceText).toList()
                // With fewer than two amounts, the text stays unstyled.
                if (currencyMatches.size >= 2) {
                    val startPlusStart = currencyMatches[0].range.last + 1
                    // The label between the first amount and the plus sign gets styled. In the
                    // example, startPlusStart is 3 and the plus is at 10, so " start " (indices 3
                    // to 9) is styled. A missing plus gives -1, which fails the check.
                    val plus = priceText.indexOf('+', startPlusStart)
                    if (plus > startPlusStart) {
                        stylePart(spannable, startPlusStart, plus)
                    }
                    // Everything after the second amount is styled too. In the example,
                    // perMinuteStart is 17, so " /min" is styled up to the end. If the second
                    // amount ends the string, nothing is styled here.
                    val perMinuteStart = currencyMatches[1].range.last + 1
                    if (perMinuteStart < priceText.length) {
                        stylePart(spannable, perMinuteStart, priceText.length)
                    }
                }
                // The SpannableString is assigned so that the spans set above are kept on the
                // view.
                binding.tvPrice.text = spannable
            }
            // Show reserve chip only if vehicle is reservable
            chipReserve.chipRoot.visibleIf(vehicle.reservable == true)
            // The pricing box is filled before the height request, so the host measures the final
            // layout.
            setupPricingBox(vehicle)
            childToParentInterface?.getChildResult("calculateHeight", bundleOf())
        } }
    }

    /**
     * Fills the separate pricing box with the opening and per-minute prices, plus the reservation
     * price for reservable vehicles. Crossed original prices are shown and struck through only
     * when the vehicle is discounted.
     */
    private fun setupPricingBox(vehicle: ListAvailablesModel) {
        viewBindingScope { binding -> with(binding) {
            val isDiscounted = vehicle.isDiscounted()
            tvPricingOpeningValue.text = priceText(vehicle.startingPrice)
            tvPricingPerMinuteValue.text = priceText(vehicle.unitPrice)

            tvPricingOpeningCrossed.visibleIf(isDiscounted)
            tvPricingPerMinuteCrossed.visibleIf(isDiscounted)

            if (isDiscounted) {
                tvPricingOpeningCrossed.text =
                    priceText(vehicle.startingPriceWithoutDiscount)
                tvPricingOpeningCrossed.strikeThrough()
                tvPricingPerMinuteCrossed.text =
                    priceText(vehicle.unitPriceWithoutDiscount)
                tvPricingPerMinuteCrossed.strikeThrough()
            }

            // A null reservable counts as false, so the row and its price appear only for an
            // explicit true, the same rule initUi uses for the reserve chip.
            llPricingReservationRow.visibleIf(vehicle.reservable == true)
            if (vehicle.reservable == true) {
                tvPricingReservationValue.text = priceText(vehicle.reservationPrice)
            }
        } }
    }

    /**
     * A null price shows as zero. The sign is prefixed here and the number is formatted by
     * toTurkishLiraPriceFormatter.
     */
    private fun priceText(value: Float?): String = "₺" + (value ?: 0f).toTurkishLiraPriceFormatter()

    /**
     * The divider under the payment row shows when either campaign row is visible. It reads the
     * views' current visibility, so callers run it after changing the payment or campaign rows.
     */
    private fun updatePaymentDivider() {
        viewBindingScope { binding -> with(binding) {
            paymentLayout.divider.visibleIf(
                llClaimableCampaign.visibility == View.VISIBLE ||
                    llClaimableCampaignRelated.visibility == View.VISIBLE,
            )
        } }
    }

    /**
     * Applies the secondary text colour and a 0.75 relative size to the half-open range from start
     * up to end. The price label parts in initUi use this.
     */
    private fun stylePart(
        spannable: SpannableString,
        start: Int,
        end: Int,
    ) {
        val color = ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.text_secondary)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            RelativeSizeSpan(0.75f),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Handles a marker tap forwarded by the host. The cluster item is stored even when null. A
     * null vehicle sets SCOOTER as the current type and leaves the panel content as it was.
     */
    private fun clickMarkerAction(data: Bundle) {
        val clickedItem: VehicleClusterItem? = data.getParcelable("clickedItem")
        val vehicle = clickedItem?.vehicle
        viewModel.currentVehicleClusterItem = clickedItem
        viewModel.currentVehicleType = vehicle?.vehicleType ?: MartiVehicleTypes.SCOOTER

        // This check must come before initUi, which overwrites selectedVehicleCode. Tapping the
        // same vehicle again skips the image request and keeps the current photo.
        if (viewModel.selectedVehicleCode != vehicle?.code) {
            vehicle?.code?.let { code ->
                viewModel.getVehicleImage(code)
            }
        }
        vehicle?.let { initUi(it) }
        // The answer arrives on getMaxVehicleDistanceStateFlow, whose collector passes the
        // formatted distance to setVehicleInfoType.
        vehicle?.code?.let { viewModel.getMaxVehicleDistance(it) }
    }

    /**
     * Launched on the view lifecycle scope, so it is dropped if the view goes away before
     * getBatteryLevel returns. It runs alongside getCurrentLocation, with no order between the
     * two.
     */
    private fun getBatteryPercent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batteryLevel.emit(getBatteryLevel())
        }
    }

    /**
     * On success, the coordinates are emitted on currentLocation as a LatLng. On any other
     * LocationResult, the reserve flag is set back to true so the user can tap again.
     */
    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                viewModel.currentLocation.emit(
                    LatLng(
                        result.location.latitude,
                        result.location.longitude,
                    ),
                )
            } else {
                viewModel.reserveButtonClickableFlag.set(true)
            }
        }
    }

    /**
     * Maps the numeric type id back to a vehicle type and stores it on the view model; an unknown
     * or null id counts as MOPED. A remote photo is loaded through getImage when the flag is true
     * and a URL exists. Otherwise a bundled drawable is chosen, with EBIKE sharing the MOBILET
     * image.
     */
    private fun ImageView.setVehicleImage(
        hasImageUrl: Boolean?,
        imageUrl: String?,
        vehicleType: Int?,
    ) {
        val vt = when (vehicleType) {
            MartiVehicleTypes.EBIKE.id -> MartiVehicleTypes.EBIKE
            MartiVehicleTypes.MOBILET.id -> MartiVehicleTypes.MOBILET
            MartiVehicleTypes.SCOOTER.id -> MartiVehicleTypes.SCOOTER
            else -> MartiVehicleTypes.MOPED
        }
        viewModel.currentVehicleType = vt
        if (hasImageUrl == true && imageUrl != null) {
            // getImage always targets binding.ivVehicle, which is also the receiver at the only
            // call site in this class.
            viewModel.getImage(imageUrl, binding.ivVehicle)
        } else {
            setImageResource(
                when (vehicleType) {
                    MartiVehicleTypes.MOBILET.id -> com.bridatix.resource.R.drawable.mobiletmap
                    MartiVehicleTypes.EBIKE.id -> com.bridatix.resource.R.drawable.mobiletmap
                    MartiVehicleTypes.SCOOTER.id -> com.bridatix.resource.R.drawable.scootermap
                    else -> com.bridatix.resource.R.drawable.mopedmap
                },
            )
        }
    }

    /**
     * Marks containers and icons as decorative so screen readers skip them. The four chips and the
     * payment row are announced as buttons, and the main blocks are chained into a fixed reading
     * order.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding -> with(binding) {
            root.accessibility { decorative() }
            llScooterDesc.accessibility { decorative() }
            llPayment.accessibility { decorative() }
            llDiscountedPrice.accessibility { decorative() }
            llAppliedCoupon.accessibility { decorative() }
            ivVehicle.accessibility { decorative() }
            appliedCoupon.ivCoupon.accessibility { decorative() }
            vehicleInfoLayout.tvDot.accessibility { decorative() }
            paymentLayout.apply {
                ivCardIcon.accessibility { decorative() }
                ivCardRecurringIcon.accessibility { decorative() }
                ivArrowRight.accessibility { decorative() }
                ivCardDefaultIcon.accessibility { decorative() }
                divider.accessibility { decorative() }
            }
            // Labels are read when this runs, so setupChips must already have filled them;
            // otherwise the announced text is whatever the label holds at that moment.
            chipReserve.root.accessibility {
                asButton(chipReserve.tvChipLabel.text.toString())
            }
            chipRing.root.accessibility {
                asButton(chipRing.tvChipLabel.text.toString())
            }
            chipGuide.root.accessibility {
                asButton(chipGuide.tvChipLabel.text.toString())
            }
            chipSupport.root.accessibility {
                asButton(chipSupport.tvChipLabel.text.toString())
            }
            paymentLayout.root.accessibility {
                asButton(PoKeys.get(PoKeyProperties.bottomSheetSelectPaymentMethodTitle))
            }
            // Resulting reading order: code, vehicle info, price, discounted price, chips, payment
            // row, coupon, pricing box. Each view is placed after the id of the one before it.
            vehicleInfoLayout.root
                .setAccessibilityTraversalAfter(tvCode.id)
            tvPrice.setAccessibilityTraversalAfter(vehicleInfoLayout.root.id)
            llDiscountedPrice.setAccessibilityTraversalAfter(tvPrice.id)
            llChipScroll.setAccessibilityTraversalAfter(llDiscountedPrice.id)
            paymentLayout.root.setAccessibilityTraversalAfter(llChipScroll.id)
            llAppliedCoupon.setAccessibilityTraversalAfter(paymentLayout.root.id)
            llPricingBox.setAccessibilityTraversalAfter(llAppliedCoupon.id)
        } }
    }

    override fun initObservers(){
        // loadingState and isLoading both toggle the reserve chip, so whichever emitted last
        // decides whether it is enabled.
        collectFlow(viewModel.loadingState) {
            viewBindingScope { binding -> with(binding) {
                chipReserve.root.isEnabled = !it
            } }
        }
        // Default card loaded after a non-wallet payment type or a cardChanged refresh. It is
        // drawn into the payment row, its coupon is requested by card id, and then the divider is
        // updated.
        collectFlow(viewModel.getDefaultPaymentDetail) {
            it.getContentIfNotHandled()?.let { creditCard ->
                binding.paymentLayout.setPayment(creditCard)
                viewModel.getCardCoupon(creditCard.id)
                updatePaymentDivider()
            }
        }
        // Stores the photo fields that gate the ivVehicle click, then draws the image using the
        // type that clickMarkerAction stored.
        collectFlow(viewModel.vehicleImageStateFlow) {
            it?.let {
                viewModel.selectedVehiclePhoto = it.photo
                viewModel.selectedVehicleHasPhoto = it.hasPhoto == true
                binding.ivVehicle.setVehicleImage(
                    hasImageUrl = it.hasPhoto,
                    imageUrl = it.photo,
                    vehicleType = viewModel.currentVehicleType.id,
                )
            }
        }
        // combined.first holds the battery level and combined.second the location. Nothing is
        // stored until a battery value exists. Each non-null location then becomes lastLocation
        // and forces a card refresh.
        collectFlow(viewModel.combinedFlow) { combined ->
            val batteryLevel = combined.first
            if (batteryLevel == null) return@collectFlow
            viewModel.lastBatteryLvl = batteryLevel.toInt()
            combined.second?.let { locationData ->
                viewModel.lastLocation = locationData
                viewModel.fetchCards(forceRefresh = true)
            }
        }
        // Pre-check result from checkBeforeReservation, keyed by isContinue. 0 starts the
        // reservation. 1 shows the debt dialog with both pay and reserve buttons. 2 shows it with
        // the pay button only. null or -1 does nothing.
        collectFlow(viewModel.checkBeforeReservationStateFlow) {
            it?.let {
                when (it.isContinue) {
                    null, -1 -> { }

                    // Same request as the decline path of the debt dialog in initListeners, with
                    // the card id taken from getReservationCardId.
                    0 -> {
                        viewModel.startReservation(
                            StartReservationRequest(
                                code = viewModel.selectedVehicleCode,
                                latitude = viewModel.lastLocation?.latitude ?: 0.0,
                                longitude = viewModel.lastLocation?.longitude ?: 0.0,
                                phoneBatteryPercentage = viewModel.lastBatteryLvl,
                                cardId = viewModel.getReservationCardId()
                            ),
                        )
                    }

                    1 -> {
                        // Skips when the dynamic dialog is already on screen, so a repeated
                        // emission does not stack a second dialog. The answer comes back under
                        // rideCustomerHasDebt.
                        if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicDialogFR)) return@collectFlow
                        // The cancel button reuses the reservation title. Choosing it returns a
                        // result other than true, which the rideCustomerHasDebt handler treats as
                        // "reserve anyway".
                        safeNavigate(
                            ReservationFRDirections.actionGlobalDynamicDialogFR(
                                DynamicDialogsArgsModel(
                                    icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                    descriptionText =
                                        String.format(
                                            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                            it.debtAmount.formatForDisplay(),
                                        ),
                                    approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                    cancelButtonText =
                                        PoKeys.get(PoKeyProperties.micromobilityMakeReservationButtonTitle),
                                    key = "rideCustomerHasDebt",
                                    isApproveClickVisibility = true,
                                    isCancelClickVisibility = true,
                                    isCancelable = true,
                                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                    cancelButtonTextColor = com.bridatix.resource.R.color.text_primary,
                                    iconWidthDp = 120,
                                    iconHeightDp = 120
                                ),
                            ),
                        )
                    }

                    // Pay-only variant: the cancel button is not made visible, but the dialog can
                    // still be dismissed.
                    2 -> {
                        if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicDialogFR)) return@collectFlow
                        safeNavigate(
                            ReservationFRDirections.actionGlobalDynamicDialogFR(
                                DynamicDialogsArgsModel(
                                    icon = com.bridatix.resource.R.drawable.ic_mm_error_money,
                                    descriptionText =
                                        String.format(
                                            PoKeys.get(PoKeyProperties.micromobilityPayYourDebtAlertMessage),
                                            it.debtAmount.formatForDisplay(),
                                        ),
                                    approveButtonText = PoKeys.get(PoKeyProperties.payDebtButton),
                                    key = "rideCustomerHasDebt",
                                    isApproveClickVisibility = true,
                                    isCancelable = true,
                                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                                    iconWidthDp = 120,
                                    iconHeightDp = 120
                                ),
                            ),
                        )
                    }
                }
            }
        }
        // A reservationId of 0 is treated as no reservation and ignored. Otherwise the widget is
        // told that a reservation exists and the route request goes out. If a cluster item is
        // stored, an event is logged, the vehicle is stored and navigation follows.
        collectFlow(viewModel.startReservationStateFlow) {
            it?.let {
                if (it.reservationId != 0) {
                    viewModel.triggerWidgetUpdate(CustomerHasRideData(hasRide = false, hasReservation = true))
                    fetchRouteAndEnableReservationMode()
                    viewModel.currentVehicleClusterItem?.let { clusterItem ->
                        val route =
                            viewModel.routeSelectedVehicleStateFlow.replayCache
                                .firstOrNull()
                                ?.duration
                        // The duration is taken from the first value in the route flow's replay
                        // cache, so it may come from a route cached before the request just sent.
                        // Missing battery, distance, duration or code are logged as the text null;
                        // the code prefers the cluster item over selectedVehicleCode. The event
                        // goes to four EventTarget destinations.
                        viewModel.trackEvent(
                            EventTypesNew.MARTI_RESERVATION_STARTED,
                            mapOf(
                                PropertyName.BATTERY_LEVEL.toString() to
                                    (viewModel.currentVehicleClusterItem?.vehicle?.batteryPercentage?.toString()
                                        ?: "null"),
                                PropertyName.DISTANCE.toString() to (clusterItem.vehicle.distance ?: "null"),
                                PropertyName.RESERVATION_DURATION.toString() to (route ?: "null"),
                                PropertyName.VEHICLE_CODE.toString() to
                                    (clusterItem.vehicle.code ?: viewModel.selectedVehicleCode ?: "null"),
                            ),
                            listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                            ),
                        )

                        viewModel.setReservationVehicle(clusterItem.vehicle)

                        // Navigation is posted 500 ms later on the main looper, so the code and
                        // payment type are read when the runnable runs. duration carries the
                        // current wall-clock milliseconds. The payment type uses peekContent so
                        // the selectedPaymentType event is not consumed, falling back to
                        // selectedCardType.
                        Handler(Looper.getMainLooper()).postDelayed({
                            safeNavigate(
                                ReservationFRDirections.actionStartReservationFR(
                                    ReservationStartArgsModel(
                                        argsModel = viewModel.selectedVehicleCode ?: "",
                                        duration = System.currentTimeMillis(),
                                        selectedType = viewModel.selectedPaymentType.value.peekContent() ?: viewModel.selectedCardType,
                                        clusterItem = clusterItem.vehicle,
                                    ),
                                ),
                            )
                        }, 500)
                    }
                }
            }
        }
        // Each route result reaches the host through enableReservationModeWithRoute, carrying the
        // route, distance and duration.
        collectFlow(viewModel.routeSelectedVehicleStateFlow) {
            it?.let { routeModel ->
                val lastReservation: ReservationStartModel? =
                    viewModel.startReservationStateFlow.replayCache.lastOrNull()
                enableReservationModeWithRoute(routeModel)
            }
        }
        // The next five collectors follow one pattern: an unhandled status event opens the shared
        // bottom sheet with its own icon, text and key, unless a bottom sheet is already visible.
        // Their keys are the ones registered with empty handlers in initListeners.
        collectFlow(viewModel.vehicleStatusScooterNotFound) { event ->
            event?.getContentIfNotHandled()?.let {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return@collectFlow
                safeNavigate(
                    ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                        DynamicDialogsArgsModel(
                            icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                            descriptionText = PoKeys.get(PoKeyProperties.scooterNotFoundErrorMessage),
                            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                            key = "rideScooterNotFound",
                            isApproveClickVisibility = true,
                            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                            isCancelable = true,
                            iconWidthDp = 120,
                            iconHeightDp = 120
                        ),
                    ),
                )
            }
        }
        collectFlow(viewModel.vehicleStatusLowBattery) { event ->
            event?.getContentIfNotHandled()?.let {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return@collectFlow
                safeNavigate(
                    ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                        DynamicDialogsArgsModel(
                            icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                            descriptionText = PoKeys.get(PoKeyProperties.OutOfBatteryBottomSheetDescription),
                            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                            key = "rideLowBattery",
                            isApproveClickVisibility = true,
                            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                            isCancelable = true,
                            iconWidthDp = 120,
                            iconHeightDp = 120
                        ),
                    ),
                )
            }
        }
        // The unavailable case uses the bad-location icon; the other four status sheets use the
        // not-found icon.
        collectFlow(viewModel.vehicleStatusScooterUnavailable) { event ->
            event?.getContentIfNotHandled()?.let {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return@collectFlow
                safeNavigate(
                    ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                        DynamicDialogsArgsModel(
                            icon = com.bridatix.resource.R.drawable.ic_mm_bad_location,
                            descriptionText = PoKeys.get(PoKeyProperties.OutOfServiceBottomSheetDescription),
                            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                            key = "rideScooterUnavailable",
                            isApproveClickVisibility = true,
                            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                            isCancelable = true,
                            iconWidthDp = 120,
                            iconHeightDp = 120
                        ),
                    ),
                )
            }
        }
        collectFlow(viewModel.vehicleStatusBadLocation) { event ->
            event?.getContentIfNotHandled()?.let {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return@collectFlow
                safeNavigate(
                    ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                        DynamicDialogsArgsModel(
                            icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                            descriptionText = PoKeys.get(PoKeyProperties.micromobilityBadLocationError),
                            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                            key = "rideBadLocation",
                            isApproveClickVisibility = true,
                            isCancelable = true,
                            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                            iconWidthDp = 120,
                            iconHeightDp = 120
                        ),
                    ),
                )
            }
        }
        collectFlow(viewModel.vehicleStatusNotTheMarti) { event ->
            event?.getContentIfNotHandled()?.let {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return@collectFlow
                safeNavigate(
                    ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                        DynamicDialogsArgsModel(
                            icon = com.bridatix.resource.R.drawable.ic_mm_qr_not_found,
                            descriptionText = PoKeys.get(PoKeyProperties.IncorrectVehicleReservationButtonSheetDescription),
                            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                            key = "rideThisIsNotTheMartiYouAreLookingFor",
                            isApproveClickVisibility = true,
                            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                            isCancelable = true,
                            iconWidthDp = 120,
                            iconHeightDp = 120
                        ),
                    ),
                )
            }
        }
        // The wallet is drawn as a CardListModel built here with id -2 and type CASH, so
        // setPayment can render it in the card layout. The balance is passed as text.
        collectFlow(viewModel.getWalletBalance) {
            it.getContentIfNotHandled()?.let { walletBalanceModel ->
                binding.paymentLayout.setPayment(
                    CardListModel(
                        id = -2,
                        nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                        type = PaymentMethodTypes.CASH,
                        balance = walletBalanceModel.walletBalance.toString()
                    ),
                )
                // A wallet coupon is requested instead of a card coupon, and its result reaches
                // the coupon row through appliedCoupon.
                viewModel.getWalletCoupon()
                updatePaymentDivider()
            }
        }
        // showUnverifiedUserBottomSheet also sets the reserve flag back to true.
        collectFlow(viewModel.idNotVerifiedFlow) {
            it?.getContentIfNotHandled()?.let { showUnverifiedUserBottomSheet() }
        }
        collectFlow(viewModel.isLoading) {
            viewBindingScope { binding -> with(binding) {
                chipReserve.root.isEnabled = !it
            } }
        }
        collectFlow(viewModel.licenceNoUploadFlow) {
            it?.getContentIfNotHandled()?.let { showLicenceNoUploadSheet() }
        }
        // Only a true payload is forwarded to the host. A false payload or an already handled
        // event is dropped; ccFailed below follows the same rule.
        collectFlow(viewModel.noCcFoundError) {
            it?.getContentIfNotHandled()?.takeIf { it }?.let {
                childToParentInterface?.getChildResult(
                    "noCCFoundError",
                    bundleOf("noCCFoundError" to true),
                )
            }
        }
        collectFlow(viewModel.ccFailed) {
            it?.getContentIfNotHandled()?.takeIf { it }?.let {
                childToParentInterface?.getChildResult(
                    "ccFailedError",
                    bundleOf("ccFailedError" to true),
                )
            }
        }
        // Any result first re-enables reserving. Linked or CardList continue to
        // checkBeforeReservation with the stored battery level, but only while currentLocation
        // holds a value. Every other result is mapped to a MasterpassType for the host: OTP, 3-D
        // Secure, not linked, and NOT_REGISTERED for anything else.
        collectFlow(viewModel.masterpassResult) { event ->
            event?.getContentIfNotHandled()?.let {
                viewModel.reserveButtonClickableFlag.set(true)
                if (it !is MasterpassResult.Success.UserStatus.Linked &&
                    it !is MasterpassResult.Success.CardList
                ) {
                    when (it) {
                        is MasterpassResult.Success.Verification.OtpRequired -> {
                            childToParentInterface?.getChildResult("masterpassStatus", bundleOf("result" to MasterpassType.OTP_REQUIRED))
                        }

                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                            childToParentInterface?.getChildResult("masterpassStatus", bundleOf("result" to MasterpassType.THREE_D_SECURE_REQUIRED))
                        }

                        is MasterpassResult.Success.UserStatus.NotLinked -> {
                            childToParentInterface?.getChildResult("masterpassStatus", bundleOf("result" to MasterpassType.NOT_LINKED))
                        }
                        else ->
                            childToParentInterface?.getChildResult(
                                "masterpassStatus",
                                bundleOf(
                                    "result" to MasterpassType.NOT_REGISTERED,
                                ),
                            )
                    }
                } else {
                    viewModel.currentLocation.value?.let {
                        viewModel.checkBeforeReservation(viewModel.lastBatteryLvl, it)
                    }
                }
            }
        }
        // Every emission, null included, redraws the coupon row.
        collectFlow(viewModel.appliedCoupon) {
            setAppliedCouponView(it)
        }
        // WALLET loads the balance; every other type loads the default card. Each answer is
        // handled by its own collector above.
        collectFlow(viewModel.selectedPaymentType) {
            it.getContentIfNotHandled()?.let {
                when (it) {
                    PaymentTypes.WALLET -> viewModel.fetchWalletBalance()
                    else ->
                        viewModel.getDefaultPaymentDetail()
                }
            }
        }
        collectFlow(viewModel.getMaxVehicleDistanceStateFlow) {
            it?.let { maxDistanceResponse ->
                maxDistanceResponse.getFormattedMaxDistance().let { formattedDistance ->
                    setVehicleInfoType(formattedDistance)
                }
            }
        }
        // Uses only the first campaign and stores its discount text for the payment click.
        // claimStatus 1 shows the related row, 3 shows the coupon-style row, and any other status
        // hides both; the host then recomputes the height. A null or empty list leaves the rows
        // and the title as they were, but the divider is still recomputed.
        collectFlow(viewModel.claimableCampaignFlow) {
            val claimableCampaignModel = it?.firstOrNull()
            claimableCampaignModel?.let { model ->
                claimableCampaignTitle = model.discountValueText()
                when (model.claimStatus) {
                    1 -> {
                        binding.llClaimableCampaign.gone()
                        binding.llClaimableCampaignRelated.visible()
                        binding.claimableCampaignRelated.tvClaimableText.text =
                            PoKeys.withArgs("shareholderCampaignDescription", claimableCampaignTitle)
                    }

                    3 -> {
                        binding.llClaimableCampaign.visible()
                        binding.llClaimableCampaignRelated.gone()
                        binding.claimableCampaign.tvCouponTitle.text = PoKeys.withArgs("rideDetailCampaignInfo", claimableCampaignTitle)
                    }

                    else -> {
                        binding.llClaimableCampaign.gone()
                        binding.llClaimableCampaignRelated.gone()
                    }
                }
                childToParentInterface?.getChildResult("calculateHeight", bundleOf())
            }
            updatePaymentDivider()
        }
    }

    /**
     * Entry point for host events, dispatched by key. Unknown keys are ignored.
     */
    override fun getParentResult(
        key: String,
        data: Bundle,
    ) {
        when (key) {
            "actionReserveFromBar" -> {
                startReservationFlow()
            }
            "selectedType" -> {
                // The bundle must hold a PaymentTypes under paymentType; the non-null cast fails
                // on a missing value.
                val type = data.getSerializable("paymentType",) as PaymentTypes
                viewModel.setSelectedPaymentType(type)
            }
            "cardChanged" -> {
                updateCardLayout(data)
            }

            "martiRideClickItem" -> {
                clickMarkerAction(data)
            }
        }
    }

    /**
     * Discount text of the first claimable campaign, set by claimableCampaignFlow and sent with
     * actionPayment.
     */
    private var claimableCampaignTitle: String? = null
    private fun startReservationFlow() {
        // Entry guard for both the reserve chip and "actionReserveFromBar". The flag is flipped to
        // false atomically, so repeated taps are ignored until something sets it back to true.
        // Shown code resets it when a masterpass result arrives, when the unverified-user sheet
        // opens and when the location fix fails. Any path that skips all of these leaves
        // reservation blocked.
        if (viewModel.reserveButtonClickableFlag.compareAndSet(true, false)) {
            viewModelScope { vm -> with(vm) {
                // Reached only once the flag was taken. An invalid check opens the verification
                // sheet, which gives the flag back. A valid one starts the battery and location
                // reads.
                if (viewModel.isTcknValid()) {
                    getBatteryPercent()
                    getCurrentLocation()
                } else {
                    showUnverifiedUserBottomSheet()
                }
            } }
        }
    }

    /**
     * Tells the host to enter reservation mode without a route. Nothing is sent unless both the
     * last user location and the vehicle coordinates exist. The cluster item is added when one is
     * stored.
     */
    private fun enableReservationMode() {
        val vehicle = viewModel.currentVehicleClusterItem?.vehicle
        val vehicleLocation =
            if (viewModel.currentVehicleClusterItem != null &&
                vehicle?.latitude != null &&
                vehicle.longitude != null
            ) {
                LatLng(
                    vehicle.latitude ?: 0.0,
                    vehicle.longitude ?: 0.0,
                )
            } else {
                null
            }

        // Only proceed if we have both user and vehicle location
        viewModel.lastLocation?.let { userLocation ->
            vehicleLocation?.let { vehicleLocation ->
                val data =
                    bundleOf(
                        "vehicleCode" to viewModel.selectedVehicleCode,
                        "userLocation" to userLocation,
                        "vehicleLocation" to vehicleLocation,
                    )

                // Only put clusterItem if it exists
                viewModel.currentVehicleClusterItem?.let {
                    // The key is added only for a stored item, so the host sees no clusterItem
                    // entry rather than a null one.
                    data.putParcelable("clusterItem", it)
                }

                childToParentInterface?.getChildResult("enableReservationMode", data)
            }
        }
    }

    /**
     * Requests a route from the user's last location to the vehicle. The answer returns through
     * routeSelectedVehicleStateFlow to enableReservationModeWithRoute. Without a stored user
     * location, nothing is sent.
     */
    private fun fetchRouteAndEnableReservationMode() {
        val vehicle = viewModel.currentVehicleClusterItem?.vehicle
        val vehicleLocation =
            if (viewModel.currentVehicleClusterItem != null &&
                vehicle?.latitude != null &&
                vehicle.longitude != null
            ) {
                LatLng(
                    vehicle.latitude ?: 0.0,
                    vehicle.longitude ?: 0.0,
                )
            } else {
                null
            }

        viewModel.lastLocation?.let { userLocation ->
            vehicleLocation?.let { vehicleLocation ->
                // Fetch route from user location to vehicle location
                viewModel.getRouteToSelectedVehicle(
                    userLocation.latitude,
                    userLocation.longitude,
                    vehicleLocation.latitude,
                    vehicleLocation.longitude,
                )
            } ?: run {
                // Runs when the vehicle has no coordinates; enableReservationMode applies the same
                // location checks before sending anything.
                enableReservationMode()
            }
        }
    }

    /**
     * Same location checks as enableReservationMode, but the bundle adds the route, distance and
     * duration from routeModel and carries no cluster item.
     */
    private fun enableReservationModeWithRoute(routeModel: GetRouteSelectedVehicleModel) {
        val vehicle = viewModel.currentVehicleClusterItem?.vehicle
        val vehicleLocation =
            if (viewModel.currentVehicleClusterItem != null &&
                vehicle?.latitude != null &&
                vehicle.longitude != null
            ) {
                LatLng(
                    vehicle.latitude ?: 0.0,
                    vehicle.longitude ?: 0.0,
                )
            } else {
                null
            }

        viewModel.lastLocation?.let { userLocation ->
            vehicleLocation?.let { vehicleLocation ->
                val data =
                    bundleOf(
                        "vehicleCode" to viewModel.selectedVehicleCode,
                        "userLocation" to userLocation,
                        "vehicleLocation" to vehicleLocation,
                        "route" to routeModel.route,
                        "distance" to routeModel.distance,
                        "duration" to routeModel.duration,
                    )
                childToParentInterface?.getChildResult("enableReservationMode", data)
            }
        }
    }

    private fun showUnverifiedUserBottomSheet() {
        // Gives the reserve flag back before opening the sheet, because this ends the current
        // reservation attempt. The answer returns under verifyNow.
        viewModel.reserveButtonClickableFlag.set(true)
        safeNavigate(
            ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
                    titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
                    descriptionColor = com.bridatix.resource.R.color.text_primary,
                    approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
                    key = "verifyNow",
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = false,
                    isCancelable = true
                ),
            ),
        )
    }

    private fun showLicenceNoUploadSheet() {
        // Skips when a bottom sheet is already visible. The answer returns under verifyLicence and
        // is handled in initListeners.
        if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return
        safeNavigate(
            ReservationFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
                    titleText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.micromobilityVerifyYourLicenceAlertMessage),
                    descriptionColor = com.bridatix.resource.R.color.text_primary,
                    approveButtonText = PoKeys.get(PoKeyProperties.micromobilityVerifyAlertButtonTitle),
                    key = "verifyLicence",
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = false,
                    isCancelable = true
                ),
            ),
        )
    }

    /**
     * Treats errorMessage as a PoKeys key; a blank lookup falls back to the generic warning. A
     * resolved text containing success, in any letter case, shows no toast. Returns true in every
     * case.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        val resolvedMessage =
            PoKeys.get(errorMessage)
                .takeIf { it.isNotBlank() }
                ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
        if (!resolvedMessage.contains("success", ignoreCase = true)) {
            showCustomToast(resolvedMessage)
        }
        return true
    }

    /**
     * A true cardChanged flag reloads the default card. A false or missing flag loads the wallet
     * balance instead.
     */
    private fun updateCardLayout(data: Bundle) {
        val shouldRefresh = data.getBoolean("cardChanged", false)
        if (shouldRefresh) {
            viewModel.getDefaultPaymentDetail()
        } else {
            viewModel.fetchWalletBalance()
        }
    }

    /**
     * Chooses the info line layout from getVehicleInfoType: 2 shows dot, distance and battery; 3
     * shows distance only; any other value shows battery only.
     */
    private fun setVehicleInfoType(formattedMaxDistance: String) {
        val vehicleInfoType = viewModel.getVehicleInfoType()
        when (vehicleInfoType) {
            2 -> {
                // Show distance info along with battery
                viewBindingScope { binding -> with(binding) {
                    vehicleInfoLayout.apply {
                        tvDot.visible()
                        tvVehicleInfo.visible()
                        tvVehicleInfo.text =
                            PoKeys.withArgs("distanceRangeInfo", formattedMaxDistance)
                        tvCharge.visible()
                    }
                } }
            }
            3 -> {
                // Show only distance info, hide battery
                viewBindingScope { binding -> with(binding) {
                    vehicleInfoLayout.apply {
                        tvDot.gone()
                        tvVehicleInfo.visible()
                        tvVehicleInfo.text =
                            PoKeys.withArgs("distanceRangeInfo", formattedMaxDistance)
                        // The charge view is not hidden, only emptied. initUi refills it for the
                        // next vehicle, and a later type-3 response clears it again.
                        tvCharge.text = ""
                    }
                } }
            }
            else -> {
                // Other types show only the battery level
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
}
