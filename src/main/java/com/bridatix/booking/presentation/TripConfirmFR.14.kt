package com.bridatix.booking.presentation

import android.view.View
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    ViewBindingChildFragment<FragmentTripConfirmBinding, TripConfirmVM>(FragmentTripConfirmBinding::inflate),
    ParentToChildInterface, ChildToParentInterface {

    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null
    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null
    private var isPromoCodeApplied: Boolean = false
    private var selectedVehicleType: TripVehicleTypes? = null

    private fun configureBannerAccessibility() {
        // Labels and roles are taken from the banner's current visibility and text, so this must
        // run after the banner content is set; otherwise stale text is announced.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            val banner = bottomSheetTopBanner
            // Icons are marked decorative so screen readers skip them.
            banner.ivCheckIcon.accessibility { decorative() }
            banner.ivArrowBottomIcon.accessibility { decorative() }
            when {
                // Hidden views are marked decorative so they are not announced.
                banner.tvShareGreenLineTitle.visibility == View.VISIBLE -> {
                    val label = bottomSheetTopBanner.tvShareGreenLineTitle.text.toString()
                    banner.tvShareGreenLineTitle.accessibility { describe(label) }
                }

                else -> banner.tvShareGreenLineTitle.accessibility { decorative() }
            }

            when {
                banner.bottomSheetTopViewButton.visibility == View.VISIBLE -> {
                    val buttonLabel = bottomSheetTopBanner.bottomSheetTopViewButton.text.toString()
                    banner.bottomSheetTopViewButton.accessibility { asButton(buttonLabel) }
                }

                else -> banner.bottomSheetTopViewButton.accessibility { decorative() }
            }

            when {
                banner.bottomSheetTopViewTextView.visibility == View.VISIBLE -> {
                    val label = bottomSheetTopBanner.bottomSheetTopViewTextView.text.toString()
                    banner.bottomSheetTopViewTextView.accessibility { describe(label) }
                }

                else -> banner.bottomSheetTopViewTextView.accessibility { decorative() }
            }
            when {
                banner.llBottomSheetTopViewContent.visibility == View.VISIBLE -> {
                    // The content row is announced as a button labelled with the banner text
                    val buttonLabel = bottomSheetTopBanner.bottomSheetTopViewTextView.text.toString()
                    banner.llBottomSheetTopViewContent.accessibility { asButton(buttonLabel) }
                }

                else -> {
                    banner.llBottomSheetTopViewContent.accessibility { decorative() }
                }
            }

        }
    }

    /**
     * Determine and show promo code banner according to:
     * - Promo code VALIDATION state (currentPromoCodeCampaign) takes PRIORITY
     * - Campaign eligibility (type and vehicle matching)
     * - Whether the applied campaign discount applies to the current vehicle
     */
    private fun updatePromoBannerVisibility() {
        val campaign = currentPromoCodeCampaign

        // Without a validated promo code, the banner depends only on the selected vehicle's cash
        // or credit card campaigns and is hidden when neither exists.
        if (campaign == null) {
            val vehicleOptions =
                (viewModel.bookingResponse.value?.peekContent()?.vehicleOptions?.find { it.vehicleType == selectedVehicleType })
            if (vehicleOptions != null &&
                (vehicleOptions.campaigns?.cash != null || vehicleOptions.campaigns?.creditCard != null)
            ) {
                viewBindingScope {
                    setCampaignUi(vehicleOptions)
                }
            } else {
                viewBindingScope {
                    bottomSheetTopBanner.root.gone()
                    // Hiding the banner is paired with reporting that it no longer takes height.
                    notifyBannerHeightChanged(false)
                }
            }
            return
        }

        val currentCampaign = campaign ?: return

        viewBindingScope {
            val vehicleOptions =
                (viewModel.bookingResponse.value?.peekContent()?.vehicleOptions?.find { it.vehicleType == selectedVehicleType })
            val isEligibleForVehicle = isEligibleForVehicle(currentCampaign, selectedVehicleType)
            // A promo code that does not cover the selected vehicle gives way to that vehicle's
            // own campaign banner.
            if (!isEligibleForVehicle) {
                if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    notifyBannerHeightChanged(false)
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // Public transport always falls back to the vehicle campaign banner
            if (selectedVehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
                if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    notifyBannerHeightChanged(false)
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // A promo is applied but gives this vehicle no discount, so the campaign name is shown
            // with its action button.
            val shouldShowCurrentMidasBanner =
                isPromoCodeApplied && !doesCurrentVehicleHavePromoDiscount()
            if (shouldShowCurrentMidasBanner) {
                if (isEligibleForVehicle(
                        campaign = currentCampaign,
                        selectedType = selectedVehicleType
                    ) &&
                    selectedVehicleType != TripVehicleTypes.PUBLIC_TRANSPORT
                ) {
                    showPromoBanner(
                        text = currentCampaign.name.orEmpty(),
                        showButton = true,
                        isMidas = currentPromoCodeCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
                    )
                } else if (vehicleOptions != null) {
                    setCampaignUi(vehicleOptions, true)
                } else {
                    bottomSheetTopBanner.root.gone()
                }
                return@viewBindingScope
            }

            // If the applied campaign discounts the current vehicle, show it as applied
            val hasDiscount = isPromoCodeApplied && doesCurrentVehicleHavePromoDiscount()
            // When the applied campaign has no name, the promo code's button text is used as the
            // label.
            val appliedCampaignName = appliedGreenWallCampaign?.name ?: currentPromoCodeCampaign?.buttonText

            val mainText =
                if (hasDiscount) {
                    PoKeys.withArgs(PoKeyProperties.promoAppliedLabel.toString(), appliedCampaignName.orEmpty())
                } else {
                    currentPromoCodeCampaign?.name.orEmpty()
                }

            // The action button is offered only while no discount applies to this vehicle.
            val showButton = !hasDiscount
            // The Midas flag follows the campaign whose text is shown: the applied one when
            // discounted, otherwise the validated promo code.
            val showMidasButton = if (hasDiscount) {
                appliedGreenWallCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
            } else {
                currentPromoCodeCampaign?.type?.equals(PromoCodeCampaignType.MIDAS.value) ?: false
            }
            showPromoBanner(
                mainText,
                showButton,
                showMidasButton
            )
        }
    }

    /**
     * Check if the current selected vehicle has discount from the applied campaign.
     * Returns true if the applied campaign matches the vehicle campaign for the default payment method.
     */
    private fun doesCurrentVehicleHavePromoDiscount(): Boolean {
        if (appliedGreenWallCampaign == null) return false
        // With no applied campaign or no name to compare, nothing counts as discounted.
        val appliedName = appliedGreenWallCampaign?.name ?: return false

        // Get vehicle options for current selected vehicle type
        val vehicleOptions = viewModel.bookingResponse.value?.peekContent()
            ?.vehicleOptions
            ?.find { it.vehicleType == selectedVehicleType }
            ?: return false

        // A vehicle without campaigns is never discounted.
        val campaigns = vehicleOptions.campaigns ?: return false

        // Pick the vehicle campaign that matches the default payment method
        val defaultPaymentMethod = viewModel.getDefaultPaymentMethod.value
        // The card or cash campaign follows the default payment method. With no default, or
        // another type, the credit card campaign is used and cash only when it is null. For
        // example, if credit card is null and cash is "X", the check compares against "X".
        val matchingCampaign = when {
            defaultPaymentMethod?.paymentType == PaymentMethodTypes.CREDIT_CARD.type ->
                campaigns.creditCard

            defaultPaymentMethod?.paymentType == PaymentMethodTypes.CASH.type -> campaigns.cash
            else -> campaigns.creditCard ?: campaigns.cash
        }

        // The match ignores case, and a null campaign name gives false.
        return matchingCampaign?.campaignName?.equals(appliedName, ignoreCase = true) == true
    }

    private fun isEligibleForVehicle(
        campaign: HomeGreenWallCampaignModel,
        selectedType: TripVehicleTypes?
    ): Boolean {
        // With no selected vehicle, no campaign is eligible, so the vehicle campaign fallback is
        // used.
        if (selectedType == null) return false
        val selectedVehicleTypeId = selectedType.id

        // vehicleType == null means the campaign applies to all vehicle types
        val vehicleTypeMatches = campaign.vehicleType?.equals(selectedVehicleTypeId) ?: true

        return vehicleTypeMatches
    }
}
