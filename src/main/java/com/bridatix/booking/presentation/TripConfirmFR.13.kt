package com.bridatix.booking.presentation

import android.view.View
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.main.domain.model.BannerState
import com.bridatix.menu.addcoupon.domain.AddCouponArgsModel
import com.bridatix.menu.addcoupon.domain.CouponInputMode
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.util.PromoCodeSessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    BaseFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var bookingOriginLat: Double = 0.0
    private var bookingOriginLon: Double = 0.0
    private var selectedVehicleType: TripVehicleTypes? = null
    private var isPromoCodeApplied: Boolean = false
    private var isPromoCodePageViewedSent: Boolean = false
    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null
    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null

    private fun updateCampaignBanner(state: BannerState) {
        viewBindingScope {
            // Invite and Campaign are exclusive: each branch shows its own views and hides the
            // other's.
            when (state) {
                is BannerState.Invite -> {
                    bottomSheetTopBanner.llBottomSheetTopView.visible()
                    bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                    bottomSheetTopBanner.llCampaignBannerContent.gone()
                    bottomSheetTopBanner.btnCampaignBannerAction.gone()
                }

                is BannerState.Campaign -> {
                    bottomSheetTopBanner.llBottomSheetTopView.gone()
                    bottomSheetTopBanner.bottomSheetTopViewButton.gone()

                    bottomSheetTopBanner.llCampaignBannerContent.visible()
                    bottomSheetTopBanner.btnCampaignBannerAction.visible()

                    bottomSheetTopBanner.tvCampaignBannerTitle.text = state.title
                    bottomSheetTopBanner.tvCampaignBannerSubtitle.text = state.subtitle

                    // Hide subtitle if empty
                    bottomSheetTopBanner.tvCampaignBannerSubtitle.visibility =
                        if (state.subtitle.isNotEmpty()) View.VISIBLE else View.GONE

                    bottomSheetTopBanner.btnCampaignBannerAction.text = state.buttonText
                }
            }
        }
    }


    private fun handlePromoCodeCampaign(campaign: HomeGreenWallCampaignModel, isMidas: Boolean) {
        currentPromoCodeCampaign = campaign

        // The campaign is stored even when no banner is shown, so a later banner click or promo
        // input still uses it.
        if (!isPromoCodeApplied &&
            campaign.isEligibleForVehicle(selectedVehicleType) &&
            selectedVehicleType != TripVehicleTypes.PUBLIC_TRANSPORT
        ) {
            showPromoBanner(campaign.name ?: "", showAddButton = true, isMidas = isMidas)
        }
    }


    private fun onPromoCodeVerified() {
        val campaignName = currentPromoCodeCampaign?.name ?: ""
        appliedGreenWallCampaign = currentPromoCodeCampaign
        isPromoCodeApplied = true

        showCustomToast(
            PoKeys.withArgs(
                PoKeyProperties.promoSuccessToastMessage.toString(),
                campaignName
            )
        )

        // The session is saved only when a campaign is held, but the toast above is still shown,
        // with an empty name if none.
        currentPromoCodeCampaign?.let {
            PromoCodeSessionManager.savePromoState(it, isApplied = true)
        }
        sendVehicleOptionsPageViewedEvent(currentPromoCodeCampaign)

        // Booking info is refetched here only when the flow did not come from coupons.
        if (!isCameFromCoupons()) {
            viewModel.getBookingInfo()
        }
    }

    private fun restorePromoStateFromSession() {
        PromoCodeSessionManager.getPromoState()?.let { session ->
            if (session.isApplied) {
                appliedGreenWallCampaign = session.campaign
                currentPromoCodeCampaign = session.campaign
                isPromoCodeApplied = true

                if (doesCurrentVehicleHavePromoDiscount()) {
                    val buttonText = PoKeys.withArgs(
                        PoKeyProperties.promoAppliedLabel.toString(),
                        session.campaign.buttonText ?: "",
                    )
                    showPromoBanner(
                        buttonText,
                        showAddButton = false,
                        isMidas = currentPromoCodeCampaign?.type == PromoCodeCampaignType.MIDAS.value
                    )
                } else {
                    // The vehicle has no discount, so the campaign shown is replaced by whatever
                    // the view model returns for this vehicle. The applied campaign and the
                    // applied flag stay set, so they can still be compared later.
                    currentPromoCodeCampaign = viewModel.onGreenWallContextChanged(
                        carModelId = selectedVehicleType?.id
                    )
                    updatePromoBannerVisibility()
                }
            }
        }
    }

    /**
     * The page-viewed flag and the stored session are left untouched.
     */
    private fun clearLocalPromoApplicationState() {
        appliedGreenWallCampaign = null
        isPromoCodeApplied = false
        currentPromoCodeCampaign = null
    }

    /**
     * Whether the current promo campaign is the one already applied for the selected vehicle.
     * Campaigns are matched by id, or by refId and case-insensitive name when neither has an id.
     */
    private fun shouldReuseAppliedGreenWallRowForSelection(): Boolean {
        // Reuse needs both an applied promo and a discount on the selected vehicle; otherwise the
        // row is rebuilt even when the campaigns match.
        if (!isPromoCodeApplied || !doesCurrentVehicleHavePromoDiscount()) return false
        val current = currentPromoCodeCampaign ?: return false
        val applied = appliedGreenWallCampaign ?: return false
        // If only one of the two ids is null, this branch is skipped and the id comparison below
        // returns false.
        if (current.id == null && applied.id == null) {
            return current.refId == applied.refId &&
                    current.name?.equals(applied.name, ignoreCase = true) == true
        }
        return current.id == applied.id
    }

    private fun navigateToPromoCodeInput() {
        // Does nothing when no campaign is held.
        currentPromoCodeCampaign?.let { campaign ->
            val args = AddCouponArgsModel(
                initialType = CouponInputMode.VERIFY_PROMO,
                campaignId = campaign.id,
                campaignName = campaign.name,
                originLat = bookingOriginLat,
                originLon = bookingOriginLon
            )
            this.safeNavigate(
                TripConfirmFRDirections.actionTripConfirmFRToAddCouponFR(
                    args
                )
            )
        }

    }

    private fun onPromoBannerButtonClicked() {
        viewModel.onPromoBannerClicked(currentPromoCodeCampaign)
    }

    private fun onVehicleOptionsCampaignClicked(
        campaign: CampaignDetailModel,
        fallbackArgs: CampaignNavArgsModel,
    ) {
        viewModel.onVehicleOptionsCampaignClicked(
            clickedCampaign = campaign,
            fallbackArgs = fallbackArgs,
        )
    }

    private fun showPromoBanner(text: String, showAddButton: Boolean, isMidas: Boolean) {
        // The banner height listener is always told the banner is visible, whichever layout
        // follows.
        notifyBannerHeightChanged(currentVisibility = true)
        viewBindingScope {
            bottomSheetTopBanner.root.visible()
            if (showAddButton) {
                // This button is hidden in the Campaign layout; its old listener is dropped so it
                // no longer holds the Invite handler.
                bottomSheetTopBanner.bottomSheetTopViewButton.setOnClickListener(null)
                // A non-blank campaign buttonText wins over the passed text. With buttonText "  "
                // and text "Spring", the title is "Spring".
                val buttonText =
                    currentPromoCodeCampaign?.buttonText?.takeIf { it.isNotBlank() } ?: text

                val addButtonText = if (isMidas) {
                    PoKeys.get(PoKeyProperties.midasgreenBannerButtonText)
                } else {
                    PoKeys.get(PoKeyProperties.promoAddButtonText)
                }

                updateCampaignBanner(
                    BannerState.Campaign(
                        title = buttonText,
                        subtitle = currentPromoCodeCampaign?.subtitle ?: "",
                        buttonText = addButtonText,
                        promoCode = currentPromoCodeCampaign?.promoCode ?: ""
                    )
                )
                // The detail-click event is tracked before the view model handles the click, and
                // the green-bar event after it.
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener {
                    viewModel.trackEvent(
                        type = EventTypesNew.CAMPAIGN_DETAIL_CLICKED,
                        properties = mapOf(
                            PropertyName.CAMPAIGN_NAME.toString() to buttonText
                        ),
                        targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
                    )


                    onPromoBannerButtonClicked()

                    viewModel.trackEvent(
                        type = EventTypesNew.GREEN_BAR_BUTTON_CLICKED,
                        targets = listOf(EventTarget.DENGAGE)
                    )
                }

                // The page-viewed event is sent at most once per fragment instance, however often
                // the banner is shown.
                if (!isPromoCodePageViewedSent) {
                    sendPromoCodePageViewedEvent()
                    isPromoCodePageViewedSent = true
                }
            } else {
                // Applied layout: the campaign action is hidden and its listener cleared, so the
                // banner shows only the check icon and text.
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener(null)

                bottomSheetTopBanner.llBottomSheetTopView.visible()
                bottomSheetTopBanner.tvShareGreenLineTitle.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
                bottomSheetTopBanner.llBottomSheetTopViewContent.visible()
                bottomSheetTopBanner.ivCheckIcon.visible()
                bottomSheetTopBanner.ivArrowBottomIcon.gone()
                bottomSheetTopBanner.bottomSheetTopViewTextView.text = text
            }
            configureBannerAccessibility()
        }
    }

    private fun setCampaignUiVisibility(isVisible: Boolean) {
        notifyBannerHeightChanged(currentVisibility = isVisible)
        viewBindingScope {
            if (isVisible) {
                bottomSheetTopBanner.ivCheckIcon.visible()
                bottomSheetTopBanner.ivArrowBottomIcon.visible()
                bottomSheetTopBanner.llBottomSheetTopViewContent.visible()

                bottomSheetTopBanner.tvShareGreenLineTitle.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
            } else {
                // Hidden state restores the Invite layout and drops the campaign action listener.
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener(null)


                bottomSheetTopBanner.tvShareGreenLineTitle.visible()
                bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                bottomSheetTopBanner.llBottomSheetTopViewContent.gone()
            }
        }
    }
}
