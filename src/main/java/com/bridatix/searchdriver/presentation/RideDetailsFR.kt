/*
 * Shows a summary of a pending ride, built from one navigation argument, and lets the user cancel
 * the ride or close the sheet. initView runs first. It picks the text strategy from the argument's
 * business type, using TAG when the argument or its type is missing, and then fills the views.
 * setupInitialTexts reads that strategy, so it must run after the assignment. The cancel button
 * posts a "trip_cancelled" result flagged as a manual action before dismissing. Price, campaign
 * and card views are all derived from the same argument model.
 */
package com.bridatix.searchdriver.presentation

import android.graphics.Paint
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentRideDetailsBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RideDetailsFR :
    Hilt_RideDetailsFR<FragmentRideDetailsBinding, RideDetailsVM>(

    ) {

    private val args: RideDetailsFRArgs by navArgs()

    /**
     * Assigned in initView; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy

    override fun initView() {
        val businessType = args.rideDetailArgsModel?.type ?: BusinessType.TAG
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(businessType)
        // Compares the raw argument type rather than the TAG fallback, so a missing argument never
        // records the courier event.
        if (args.rideDetailArgsModel?.type == BusinessType.COURIER) {
            viewModel.trackEvent(EventTypesNew.COURIER_SEARCH_DETAIL_BOTTOM_SHEET)
        }
        setupInitialTexts()
    }

    override fun initListeners() = with(binding) {
        clCancel.setOnClickListener {
            // The result bundle marks this cancellation as user-initiated through isManualAction =
            // true.
            sendResultAndDismiss(
                "trip_cancelled",
                bundleOf("isManualAction" to true)
            )
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initObservers() {}

    override fun configureAccessibility() {
        super.configureAccessibility()
        binding.ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        binding.clCancel.accessibility {
            // The label is read from tvCancelText when this runs, so it shows whatever text the
            // view holds at that moment.
            asButton(binding.tvCancelText.text.toString())
        }
    }

    private fun setupInitialTexts() = with(binding) {
        tvTitle.text = poKeyStrategy.drivingDetailsTitle
        tvCancelText.text = poKeyStrategy.cancelDrivingButtonText
        tvPrice.text = "₺${args.rideDetailArgsModel?.price}"

        // Only the first vehicle option's campaigns are considered; with no options this is null
        // and the campaign row is hidden.
        val campaigns = args.rideDetailArgsModel?.vehicleOptionsModel?.firstOrNull()?.campaigns

        val paymentMethod = args.rideDetailArgsModel?.cardDetails?.cardLabel
        // A non-empty card label selects the credit-card campaign, and a null or empty label
        // selects the cash one; for example, a label "Card 1" picks campaigns.creditCard.
        val campaignDetails =
            if (!paymentMethod.isNullOrEmpty()) {
                campaigns?.creditCard
            } else {
                campaigns?.cash
            }

        if (campaignDetails != null) {
            val amount = campaignDetails.discountAmount
            val name = campaignDetails.campaignName.orEmpty()
            clCampaign.visibleIf(true)
            // The PoKeys format string receives the discount amount as its first argument and the
            // campaign name as its second.
            tvCampaignText.text = String.format(
                PoKeys.get(PoKeyProperties.searchDriverCampaignTitle),
                amount,
                name
            )
        } else {
            clCampaign.visibleIf(false)
        }

        val originPrice = args.rideDetailArgsModel?.originPrice
        val finalPrice = args.rideDetailArgsModel?.price
        // The struck-through original price shows when a campaign applies or when originPrice is
        // positive and differs from price; originPrice 120 with price 100 shows it, while 100 with
        // 100 and no campaign hides it.
        val isVisible = when {
            campaignDetails != null -> true
            originPrice != null && originPrice > 0 && originPrice != finalPrice -> true
            else -> false
        }

        tvDiscountedPrice.apply {
            text = "₺$originPrice"
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            visibleIf(isVisible)
        }

        // A missing or empty card label falls back to the PoKeys cash label.
        val displayCardName = paymentMethod.takeIf { !it.isNullOrEmpty() }
            ?: PoKeys.get(PoKeyProperties.paymentOptionsCash)
        // Defaults to 0 when no card provider is present; setCreditCardImage maps this id to the
        // icon resource.
        val cardProviderId = args.rideDetailArgsModel?.cardDetails?.cardProvider ?: 0

        tvCardName.text = "$displayCardName"
        ivCardIcon.setImageResource(setCreditCardImage(cardProviderId))
    }
}
